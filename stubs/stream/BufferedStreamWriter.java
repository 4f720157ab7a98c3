// Stand-in for gRPC's buffered outbound writer (an SDK internal).
package stream;

import java.io.Closeable;

public final class BufferedStreamWriter {
    public final StreamBuffer buffer = new StreamBuffer();
    public StreamSink sink;
    public Closeable source;
    public Object executor;
}
