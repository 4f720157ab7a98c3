// Stand-in for an SDK internal (renamed in the code): gRPC's ReadOperation over a ReadableBuffer.
package transport;

import java.io.IOException;

public interface BufferReadOperation {
    int read(InputBuffer buffer, int length, Object dest, int value) throws IOException;
}
