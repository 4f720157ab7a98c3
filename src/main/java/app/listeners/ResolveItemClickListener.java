/*
 * Shares text with the app picked from a list, then closes the picker dialog. It reaches the
 * activity through the task's target, which must be a ResolveHandler. Both type branches do the
 * same thing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;

import brinoria.telugu.calendar.activity.ST_Activity;

public final class ResolveItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final ActivityTask task;
    public final String text;
    public final Dialog dialog;

    public ResolveItemClickListener(ActivityTask activityTask, String str, Dialog dialog, int i) {
        this.type = i;
        this.task = activityTask;
        this.text = str;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0: {
                ST_Activity st_Activity = ((ResolveHandler) this.task.target).activity;
                // The clicked position indexes resolveInfoList directly, so the list must be in
                // the same order as the rows shown; for example, position 2 shares through the
                // third ResolveInfo.
                ST_Activity.shareWithApp(st_Activity, (ResolveInfo) st_Activity.resolveInfoList.get(position), this.text);
                // The dialog is dismissed only after shareWithApp returns, so an exception there
                // leaves the picker open.
                this.dialog.dismiss();
                return;
            }
            default: {
                ST_Activity st_Activity = ((ResolveHandler) this.task.target).activity;
                ST_Activity.shareWithApp(st_Activity, (ResolveInfo) st_Activity.resolveInfoList.get(position), this.text);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
