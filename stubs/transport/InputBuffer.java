// Stand-in for a gRPC internal (renamed transport.InputBuffer in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface InputBuffer {
    int readUnsignedByte();

    void readBytes(ByteBuffer dest);

    void readBytes(OutputStream dest, int length) throws IOException;

    void skipBytes(int length);
}
