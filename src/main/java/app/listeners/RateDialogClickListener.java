/*
 * Moves between the dialogs of a rating flow on Main_open_new. Each click dismisses one dialog,
 * shows the other and sets the activity's pageIndex to 1. The two dialog fields stand for
 * different dialogs per type, as the names in the null checks show. Types other than 0 also store
 * 1 under "ratecheckval" before switching dialogs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.Main_open_new;

public final class RateDialogClickListener implements View.OnClickListener {
    // Selects which rating dialog button this listener handles
    public final int type;
    public final Main_open_new activity;
    /**
     * Shown by type 0 and dismissed by the other types.
     */
    public final Dialog firstDialog;
    /**
     * Dismissed by type 0 and shown by the other types.
     */
    public final Dialog secondDialog;

    public RateDialogClickListener(Main_open_new main_open_new, Dialog dialog, Dialog dialog2, int i) {
        this.type = i;
        this.activity = main_open_new;
        this.firstDialog = dialog;
        this.secondDialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.secondDialog;
        Dialog dialog2 = this.firstDialog;
        Main_open_new main_open_new = this.activity;
        switch (type) {
            case 0:
                int defaultPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$feedratedialog");
                Intrinsics.checkNotNullParameter(dialog, "$yesratedialog");
                main_open_new.pageIndex = 1;
                // Type 0 shows the next dialog before dismissing the current one; the other types
                // dismiss first, then show.
                dialog2.show();
                dialog.dismiss();
                return;
            case 1:
                int defaultPosition2 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$ratedia");
                Intrinsics.checkNotNullParameter(dialog, "$yesratedialog");
                main_open_new.pageIndex = 1;
                // Type 1 and the default case run the same steps, differing only in whether
                // pageIndex or the "ratecheckval" write comes first.
                main_open_new.getSharedPreference().putInt(main_open_new.getApplicationContext(), "ratecheckval", 1);
                dialog2.dismiss();
                dialog.show();
                return;
            default:
                int defaultPosition3 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(main_open_new, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$ratedia");
                Intrinsics.checkNotNullParameter(dialog, "$feedratedialog");
                main_open_new.getSharedPreference().putInt(main_open_new.getApplicationContext(), "ratecheckval", 1);
                main_open_new.pageIndex = 1;
                dialog2.dismiss();
                dialog.show();
                return;
        }
    }
}
