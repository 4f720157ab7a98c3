/*
 * Reads and deletes a token pair kept in a TopicStorage backed by SharedPreferences, with one
 * process-wide instance held through a weak reference. createStore() must run before getToken() or
 * deleteToken(), which use the store field. All three methods are synchronized on the instance.
 */
package app.task2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import storage.TopicStorage;

public final class TokenStore {
    /**
     * Weak, so the store can be collected once no caller holds it; a later lookup then builds a
     * new one.
     */
    public static WeakReference instance;
    public final Executor executor;
    public final SharedPreferences preferences;
    public TopicStorage store;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.preferences = sharedPreferences;
    }

    public final synchronized TokenPair getToken() {
        String value = this.store.read();
        Pattern pattern = TokenPair.PATTERN;
        if (!TextUtils.isEmpty(value)) {
            // A limit of -1 keeps trailing empty parts. Only exactly two parts make a pair:
            // "abc!def" gives (abc, def), while "a!b!c" or a value without "!" returns null.
            String[] parts = value.split("!", -1);
            if (parts.length == 2) {
                return new TokenPair(parts[0], parts[1]);
            }
        }
        return null;
    }

    public final synchronized void createStore() {
        this.store = TopicStorage.create(this.preferences, this.executor);
    }

    public final synchronized void deleteToken(TokenPair tokenPair) {
        this.store.delete(tokenPair.key);
    }
}
