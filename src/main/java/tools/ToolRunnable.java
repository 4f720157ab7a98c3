/*
 * Runs the UI step that follows a screen's background load, picking its work by the kind number
 * fixed at construction. It reaches the screen through the handler's target. Each branch casts
 * that target to its own activity type, so the target must match the kind or the cast throws.
 * Unknown kinds do nothing.
 */
package tools;

import android.view.View;

import adapter.MultiTypeListAdapter;
import app.adapters.MessageHandler;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;

/**
 * The UI step after a screen's background load, told apart by kind: 5 lists the world clock's
 * zones (or its empty view), 2 shows the shopping lists.
 */
public final class ToolRunnable implements Runnable {
    public final MessageHandler handler;
    public final int kind;

    public ToolRunnable(MessageHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // The empty check drives both visibilities together, so exactly one of the list
                // and the empty view shows: no zones hides the list and shows the empty view.
                Clock_Activity activity = (Clock_Activity) handler.target;
                boolean empty = activity.zoneList.isEmpty();
                activity.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
                activity.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                // A fresh adapter is built over the current zone list on each run and stored on
                // the activity before it is attached.
                activity.adapter = new MultiTypeListAdapter(activity, activity, activity.zoneList, 6);
                activity.listView.setAdapter(activity.adapter);
                break;
            }
            case 2:
                ((Shop) handler.target).showLists();
                break;
            default:
                break;
        }
    }
}
