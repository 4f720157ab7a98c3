// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/PercentEncodingConverter.java, an R8-merged class, calls: the charsets it names.
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
