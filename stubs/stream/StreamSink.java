// Stand-in for gRPC's byte sink (an SDK internal).
package stream;

import java.io.IOException;

public interface StreamSink {
    void write(StreamBuffer buffer, long byteCount) throws IOException;

    void close() throws IOException;
}
