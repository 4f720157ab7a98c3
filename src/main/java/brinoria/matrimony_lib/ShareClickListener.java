/*
 * Click handler that stores everything a share action needs (message, subject, title, footer,
 * images, items, intent, package manager, preferences and the dialog) and passes it all, with the
 * clicked view, to Mat_Utils.paymentDialogChooseClick on each click.
 */
package brinoria.matrimony_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final Intent intent;
    public final PackageManager manager;
    public final Mat_SharedPreference pref;
    public final String shareMsg;
    public final List images;
    public final List items;
    public final String title;
    public final String subject;
    public final String footer;

    /**
     * Items come first here but first in the call below too, unlike the field order; the
     * constructor stores the list references as given, so changes made to those lists after
     * construction are seen at click time.
     */
    public ShareClickListener(ArrayList items, Activity activity, Mat_SharedPreference pref, String shareMsg, String subject, List images, Intent intent, PackageManager manager, Dialog dialog, String title, String footer) {
        this.items = items;
        this.activity = activity;
        this.pref = pref;
        this.shareMsg = shareMsg;
        this.subject = subject;
        this.images = images;
        this.intent = intent;
        this.manager = manager;
        this.dialog = dialog;
        this.title = title;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        Mat_Utils.paymentDialogChooseClick(this.items, this.activity, this.pref, this.shareMsg, this.subject, this.images, this.intent, this.manager, this.dialog, this.title, this.footer, view);
    }
}
