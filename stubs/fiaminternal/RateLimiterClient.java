// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's rate limiter (not served).
package fiaminternal;

public class RateLimiterClient {
    public final Storage storage = limit -> new maybe.MaybeSource() {
    };

    public interface Storage {
        maybe.MaybeSource load(RateLimit limit);
    }
}
