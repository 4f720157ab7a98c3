// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's display callbacks (not served).
package fiamdisplay;

public final class DisplayCallbacks {
    public final Object message;
    public final String triggeringEvent;

    public DisplayCallbacks(Object impressionStorage, Object clock, Object schedulers, Object rateLimiter, Object campaignCache,
                            Object rateLimit, Object metricsLogger, Object dataCollection, Object message, String triggeringEvent) {
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
