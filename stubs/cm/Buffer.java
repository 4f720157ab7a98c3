// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Okio's Buffer.
package cm;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Buffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Buffer writeUtf8(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(data, 0, data.length);
        return this;
    }

    public ByteString readByteString() {
        return new ByteString(bytes.toByteArray());
    }
}
