// Stand-in for Firebase Analytics' trigger registration task (an SDK internal).
package measurement;

public final class TriggerRunnable implements Runnable {
    private final TriggerRegistry registry;

    public TriggerRunnable(TriggerRegistry registry, int kind) {
        this.registry = registry;
    }

    @Override
    public void run() {
        registry.logEventInternal("register_trigger");
    }
}
