/*
 * Handles a tap in a share-app picker. The tapped position selects a ResolveInfo from the host
 * activity's shareApps list, which is passed with the stored label to ST_Activity.shareWithApp
 * before the dialog is dismissed.
 */
package app.adapters;

import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.ShareClickListener;

import brinoria.telugu.calendar.activity.ST_Activity;

public final class ShareTargetClickListener implements AdapterView.OnItemClickListener {
    public final Object dialog;
    public final Object host;
    public final Object label;

    public ShareTargetClickListener(Object host, String label, Dialog dialog) {
        this.host = host;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // host must be a ShareClickListener, and position indexes shareApps directly, so that list
        // must be in the same order as the rows shown.
        ST_Activity activity = ((ShareClickListener) this.host).activity;
        ST_Activity.shareWithApp(activity, (ResolveInfo) activity.shareApps.get(position), (String) this.label);

        Dialog d = (Dialog) this.dialog;
        d.dismiss();
    }
}
