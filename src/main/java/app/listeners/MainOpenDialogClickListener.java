/*
 * Handles the buttons of several dialogs shown by Main_open. Most types only close the dialog,
 * while others open the system date settings, open this app's store page, close the activity or
 * start the billing screen. The dialog is dismissed in every branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.modules.billing.Billing_Activity;

public final class MainOpenDialogClickListener implements View.OnClickListener {
    // Selects which of the dialog actions this listener performs.
    public final int type;
    public final Main_open activity;
    public final Dialog dialog;

    public MainOpenDialogClickListener(Main_open main_open, Dialog dialog, int i) {
        this.type = i;
        this.activity = main_open;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                // Opens the system date and time settings screen with request code 0, and the
                // dialog closes whether or not that screen starts.
                this.activity.startActivityIfNeeded(new Intent("android.settings.DATE_SETTINGS"), 0);
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                // The store link is built from this app's own package name. If no app handles the
                // market: scheme, the exception is swallowed, and the dialog still closes and the
                // activity still finishes.
                try {
                    String packageName = this.activity.getPackageName();
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (Exception e) {
                    System.out.println();
                }
                this.dialog.dismiss();
                this.activity.finish();
                return;
            case 4:
                this.dialog.dismiss();
                // The check avoids calling finish again when the activity is already closing.
                if (!this.activity.isFinishing()) {
                    this.activity.finish();
                }
                return;
            case 5:
                // Uses the same store link as type 3, but the activity stays open afterwards.
                try {
                    String packageName = this.activity.getPackageName();
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (Exception e) {
                    System.out.println();
                }
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                // The dialog closes before the network check, so it is gone in both outcomes.
                // Without a connection only a toast is shown and Billing_Activity is not started.
                this.dialog.dismiss();
                if (CalendarUtils.isNetworkAvailable(this.activity)) {
                    Intent intent = new Intent(this.activity, Billing_Activity.class);
                    this.activity.billingLauncher.launch(intent);
                } else {
                    CalendarUtils.showCenteredToast(this.activity,
                            "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
                }
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
