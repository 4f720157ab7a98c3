/*
 * Click handler for the service detail page. Mode 0 behaves like back, and mode 1 posts a UiTask
 * with argument 10 to the page's content view after a 20 ms delay. Any other mode opens
 * HomepageActivity when the network is available and shows a toast otherwise.
 */
package app.calendar.listeners;

import android.content.Intent;
import android.view.View;

import app.calendar.util.CalendarUtils;
import app.handler.UiTask;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

public final class ServiceDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewServiceDetailPageNew activity;

    public ServiceDetailClickListener(ViewServiceDetailPageNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                View view = activity.contentView;
                // Posting to the view runs the task on the UI thread once the delay has passed.
                view.postDelayed(new UiTask(activity, view, 10), 20);
                break;
            default:
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    activity.startActivity(new Intent(activity, HomepageActivity.class));
                } else {
                    CalendarUtils.showToast(activity, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
        }
    }
}
