// Stand-in for a gRPC internal (renamed transport.QuietBufferReadOperation in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

import java.io.IOException;

public interface QuietBufferReadOperation {
    int read(InputBuffer buffer, int length, Object dest, int value) throws IOException;
}
