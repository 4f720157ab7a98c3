/*
 * Reacts to the dismissal of a Main_open dialog by finishing the activity, with kind choosing
 * when. Kind 0 finishes at once. Kinds 1 and 2 finish only while the activity's dialogMode is 0,
 * and any other kind only while it is 1. The Noti_add preference is read in those branches, but
 * both outcomes of that check finish the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import brinoria.telugu.calendar.activity.Main_open;

public final class MainOpenDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Main_open activity;

    public MainOpenDismissListener(Main_open activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Main_open activity = this.activity;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // When dialogMode holds any other value, the dismissal leaves the activity open.
                if (activity.dialogMode == 0) {
                    if (Main_open.preferences.getInt(activity, "Noti_add") != 0) {
                        activity.finish();
                        return;
                    } else {
                        activity.finish();
                        return;
                    }
                }
                return;
            }
            case 2: {
                if (activity.dialogMode == 0) {
                    if (Main_open.preferences.getInt(activity, "Noti_add") != 0) {
                        activity.finish();
                        return;
                    } else {
                        activity.finish();
                        return;
                    }
                }
                return;
            }
            default: {
                // Unlike kinds 1 and 2, this branch needs dialogMode 1 before it finishes.
                if (activity.dialogMode == 1) {
                    if (Main_open.preferences.getInt(activity, "Noti_add") != 0) {
                        activity.finish();
                        return;
                    } else {
                        activity.finish();
                        return;
                    }
                }
                return;
            }
        }
    }
}
