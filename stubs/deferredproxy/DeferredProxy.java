// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase components' OptionalProvider.
package deferredproxy;

import java.util.concurrent.atomic.AtomicReference;

public class DeferredProxy {
    public final AtomicReference<Object> delegate = new AtomicReference<>();
}
