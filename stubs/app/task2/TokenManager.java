// Stand-in for a Firebase Messaging internal (renamed in the code) that app/task2/TokenStoreCallable.java, an
// R8-merged class, creates: compile-only, just the constructor called (Firebase Messaging does not run here).
package app.task2;

import android.content.Context;

import androidx.appcompat.widget.MergedPartsHolder;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import sync.SyncRegistry;

public class TokenManager {

    public TokenManager(FirebaseMessaging a0, SyncRegistry a1, TokenStore a2, MergedPartsHolder a3, Context a4, ScheduledExecutorService a5) {
    }
}
