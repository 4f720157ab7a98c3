/*
 * Broadcast receiver bound to a Main_open activity. Action 0 forwards time tick broadcasts to
 * onTimeTick, and any other action refreshes the activity's list adapter when a connectivity
 * change broadcast arrives. In both modes, broadcasts carrying other actions are ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import brinoria.telugu.calendar.activity.Main_open;

/** Generic {@link BroadcastReceiver} for the {@code Main_open} screen. */
public final class MainOpenReceiver extends BroadcastReceiver {
    public final int action;
    public final Main_open activity;

    public MainOpenReceiver(Main_open activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (action) {
            case 0:
                // compareTo returns 0 only when the broadcast's action string exactly equals the
                // time tick action.
                if (intent.getAction().compareTo("android.intent.action.TIME_TICK") == 0) {
                    activity.onTimeTick();
                }
                break;
            default:
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = activity.adapter;
                    // A null adapter skips the refresh. Otherwise notifyDataSetChanged rebinds
                    // every visible row, so connectivity-dependent content is redrawn.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
