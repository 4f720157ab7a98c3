// Stand-in for Play Core's split-install receiver (an SDK internal): no split is ever installed here.
package splitloader;

public class BroadcastReceiverTask {
    public boolean started;

    public void start() {
        started = true;
    }
}
