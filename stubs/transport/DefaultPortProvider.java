// Stand-in for a gRPC internal (renamed transport.DefaultPortProvider in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

public interface DefaultPortProvider {
    int getPort();
}
