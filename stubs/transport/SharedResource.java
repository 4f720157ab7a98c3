// Stand-in for an SDK internal (renamed in the code): gRPC's SharedResourceHolder.Resource (close is
// named accept in one of the merged classes, which also clears its instance).
package transport;

public interface SharedResource {
    Object create();

    default void close(Object instance) {
    }

    default void accept(Object instance) {
    }

    default void clearInstance() {
    }
}
