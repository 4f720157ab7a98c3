// Stand-in for gRPC's outbound byte buffer (an SDK internal).
package stream;

public final class StreamBuffer {
    public long size;
}
