package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Receives the text a UrlFetchThread read (message.obj); kind 3 is the home's day and month view ad page. */
public final class ResponseHandler extends Handler {
    public static String dayMonthViewAds = "";
    public final int kind;

    public ResponseHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind == 3) {
            dayMonthViewAds = String.valueOf(message.obj);
        }
    }
}
