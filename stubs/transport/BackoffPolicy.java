// Stand-in for a gRPC internal (renamed transport.BackoffPolicy in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

import java.util.Random;

public final class BackoffPolicy {
    public Random random;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
    public long nextBackoffNanos;
}
