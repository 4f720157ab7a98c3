package listeners;

import android.app.Activity;

/** Holds the activity whose UI thread a handler's result is posted to. */
public class ActivityHolder {
    public Activity activity;
}
