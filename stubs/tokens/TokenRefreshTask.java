// Stand-in for the Firebase token refresher (an SDK internal): no token is stored here, so nothing is
// refreshed.
package tokens;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public final class TokenRefreshTask {
    public final TokenStore tokenStore = new TokenStore();
    public final Object clock = new Object();
    public Object source;
    public ScheduledExecutorService executor;
    public int scheduled;

    public boolean isTokenPresent() {
        return tokenStore.token != null;
    }

    public void scheduleRefresh() {
        scheduled++;
    }

    public static final class TokenStore {
        public Token token;

        public Token load() {
            return token;
        }
    }

    public static final class Token {
        public Date expiry;
    }
}
