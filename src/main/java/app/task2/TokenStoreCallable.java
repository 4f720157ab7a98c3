/*
 * Builds a TokenManager when called, usually on a background executor. It first gets the shared
 * TokenStore, creating one if none is cached or the cached one was collected. The lookup and
 * creation run under the TokenStore class lock, so concurrent calls share a single store while it
 * is still referenced.
 */
package app.task2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.MergedPartsHolder;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import sync.SyncRegistry;

public final class TokenStoreCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final MergedPartsHolder helper;
    public final FirebaseMessaging messaging;
    public final SyncRegistry topicStore;

    public TokenStoreCallable(Context context, MergedPartsHolder helper, SyncRegistry syncRegistry, FirebaseMessaging firebaseMessaging, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.topicStore = syncRegistry;
        this.helper = helper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        SyncRegistry syncRegistry = this.topicStore;
        MergedPartsHolder helper = this.helper;
        TokenStore tokenStore;
        // The class lock makes the check and the creation one step; without it two threads could
        // each build a store over the same preferences file.
        synchronized (TokenStore.class) {
            WeakReference weakReference = TokenStore.instance;
            tokenStore = weakReference != null ? (TokenStore) weakReference.get() : null;
            if (tokenStore == null) {
                // The store uses the private "com.google.android.gms.appid" preferences file and
                // the same executor later handed to TokenManager.
                TokenStore tokenStore2 = new TokenStore(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE), scheduledExecutorService);
                // createStore() runs before the instance is published, so no caller gets a store
                // whose store field is still null.
                tokenStore2.createStore();
                TokenStore.instance = new WeakReference(tokenStore2);
                tokenStore = tokenStore2;
            }
        }
        // A new TokenManager is built on every call; only the TokenStore is shared between them.
        return new TokenManager(firebaseMessaging, syncRegistry, tokenStore, helper, context, scheduledExecutorService);
    }
}
