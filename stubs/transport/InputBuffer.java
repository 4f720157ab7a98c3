// Stand-in for an SDK internal (renamed in the code): gRPC's ReadableBuffer, bytes read in order.
package transport;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface InputBuffer {
    int readUnsignedByte();

    void skipBytes(int length);

    void readBytes(OutputStream dest, int length) throws IOException;

    void readBytes(ByteBuffer dest);
}
