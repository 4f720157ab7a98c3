// Stand-in for Firebase Analytics' session rate limiter (an SDK internal).
package measurement;

public final class RateLimiter {
    public long count;

    public void reset() {
        count = 0;
    }
}
