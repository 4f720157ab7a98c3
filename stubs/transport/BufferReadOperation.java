// Stand-in for an SDK internal (renamed in the code): gRPC's ReadOperation over a ReadableBuffer, in the
// three forms the R8-merged classes implement (read, readFrom, and writeBytes for the write side).
package transport;

import java.io.IOException;

public interface BufferReadOperation {
    default int read(InputBuffer buffer, int length, Object dest, int value) throws IOException {
        return readFrom(buffer, length, dest, value);
    }

    default int readFrom(InputBuffer buffer, int length, Object dest, int value) {
        return 0;
    }

    default int writeBytes(BufferSource buffer, int length, Object dest, int offset) {
        return offset;
    }
}
