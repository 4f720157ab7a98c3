// Stand-in for an SDK internal (renamed in the code): gRPC's SharedResourceHolder.Resource.
package transport;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
