// Stand-in for Firebase Messaging's intent-handling service entry (an SDK internal, renamed in the code):
// the intent being handled and the completer its timeout finishes.
package app.task2;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class UpdateHandler {
    public final Intent intent;
    public final CompletableFuture<Object> completer = new CompletableFuture<>();

    public UpdateHandler(Intent intent) {
        this.intent = intent;
    }
}
