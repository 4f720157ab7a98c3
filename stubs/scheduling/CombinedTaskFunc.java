// Stand-in for datatransport's scheduling task (renamed in the code): stores a prepared event for its
// request's upload.
package scheduling;

import transport.EventRequest;

public final class CombinedTaskFunc implements Runnable {
    private final TransportScheduler scheduler;
    private final Object event;

    public CombinedTaskFunc(TransportScheduler scheduler, EventRequest request, Object event, int kind) {
        this.scheduler = scheduler;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store.add(event);
    }
}
