// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/StatusCodeMarshaller.java, an R8-merged class, calls: the charset it names.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset ASCII = StandardCharsets.US_ASCII;
}
