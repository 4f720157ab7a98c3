package runnables;

import android.app.Activity;

import app.calendar.util.CalendarUtils;
import kotlin.jvm.internal.Ref;

/**
 * R8-merged runnable; kind picks the job. Kinds 15 (RunOnUiCoroutine) and 13 (ShowResultCoroutine): the home's fetched link on
 * the main thread: the loading dialog closes, then the link opens in a custom tab, or the user is
 * asked to try again when the fetch gave none.
 */
public final class FirebaseRegistrationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FirebaseRegistrationRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        String link = (String) ((Ref.ObjectRef) first).element;
        Activity activity = (Activity) second;
        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!link.isEmpty()) {
            CalendarUtils.openCustomTab(activity, link);
        } else {
            CalendarUtils.showCenteredToast(activity, "Please try again");
        }
    }
}
