// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's CCT backend.
package cct;

import java.io.IOException;
import java.io.Writer;

public class TransportBackend {
    public int readTimeout = 40000;
    public final DataEncoder dataEncoder = (body, writer) -> writer.write(String.valueOf(body));

    public interface DataEncoder {
        void encode(Object body, Writer writer) throws encoders.EncodingException, IOException;
    }
}
