/*
 * Runnable that hands a stored payload to the callback through a static method of the executor
 * class. Kind 0 passes the payload as a Response to deliverResponse; any other kind passes it as a
 * Throwable to deliverFailure, so the payload type must match the kind or the cast fails.
 */
package retrofit2;

public final class CallbackRunnable implements Runnable {

    // 0 delivers a response, any other value delivers a failure
    public final int kind;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 executor;

    public final Callback callback;

    public final Object payload;

    public CallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executor, Callback callback, Object payload, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverResponse(executor, callback, (Response) payload);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverFailure(executor, callback, (Throwable) payload);
                break;
        }
    }
}
