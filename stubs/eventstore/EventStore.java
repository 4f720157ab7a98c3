// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's synchronized section.
package eventstore;

public interface EventStore {
    default Object execute() {
        return null;
    }
}
