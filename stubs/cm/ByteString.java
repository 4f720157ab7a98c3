// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Okio's ByteString.
package cm;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    /** The text these bytes were made from, when known. */
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        if (utf8 == null) {
            utf8 = new String(data, StandardCharsets.UTF_8);
        }
        return utf8;
    }

    public int getSize() {
        return data.length;
    }

    public int lastIndexOf(ByteString other) {
        for (int i = data.length - other.data.length; i >= 0; i--) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + other.data.length), other.data)) {
                return i;
            }
        }
        return -1;
    }

    public ByteString substring(int beginIndex) {
        return new ByteString(Arrays.copyOfRange(data, beginIndex, data.length));
    }
}
