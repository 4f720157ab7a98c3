package tasks;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.telugu.calendar.activity.Webview_Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The book store coroutine of HomeActionHandler.showBookStoreDialog: opens the store page. */
public final class BookStoreTask implements Function2<Object, Object, Object> {
    public final String url;
    public final AppCompatActivity activity;

    public BookStoreTask(String url, AppCompatActivity activity, Object continuation) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, Webview_Activity.class)
                .putExtra("title", "Book store").putExtra("type", "other").putExtra("message", url)));
        return Unit.INSTANCE;
    }
}
