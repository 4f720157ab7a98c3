// Stand-in for a gRPC internal (renamed transport.BufferReadOperation in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

public interface BufferReadOperation {
    default int readFrom(InputBuffer buffer, int length, Object dest, int value) {
        return 0;
    }

    default int writeBytes(BufferSource buffer, int length, Object dest, int offset) {
        return offset;
    }
}
