/*
 * Acts as the coroutine body that HomeActionHandler.showBookStoreDialog starts. When invoked, it
 * posts one block to the activity's UI thread. That block closes the loading dialog and opens
 * Webview_Activity on the book store url, and invoke returns Unit without waiting for the block.
 */
package tasks;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.telugu.calendar.activity.Webview_Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The book store coroutine of HomeActionHandler.showBookStoreDialog: closes its loading dialog and opens the store page. */
public final class BookStoreTask implements Function2<Object, Object, Object> {
    public final String url;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public BookStoreTask(String url, AppCompatActivity activity, Dialog dialog) {
        this.url = url;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The view and activity calls must run on the main thread, and invoke may be called from a
        // background dispatcher.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            // Webview_Activity receives the title "Book store", type "other" and the page url
            // under the key "message".
            activity.startActivity(new Intent(activity, Webview_Activity.class)
                    .putExtra("title", "Book store").putExtra("type", "other").putExtra("message", url));
        });
        return Unit.INSTANCE;
    }
}
