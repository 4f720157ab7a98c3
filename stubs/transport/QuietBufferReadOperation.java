// Stand-in for an SDK internal (renamed in the code): gRPC's NoThrowReadOperation.
package transport;

public interface QuietBufferReadOperation extends BufferReadOperation {
}
