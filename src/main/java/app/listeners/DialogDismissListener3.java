/*
 * Click listener that closes a dialog given at construction, with an int action code choosing one
 * of eight branches: codes 0 to 6 each have a case, and any other value, negatives included, takes
 * the default. Each branch reads a static value from an activity or holder class, then passes the
 * dialog through the Kotlin runtime's null check with a fixed parameter name, then dismisses it. A
 * null dialog makes that check throw before dismiss is reached, so a null dialog fails the same
 * way in every branch.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import adapter.SoundListHolder;
import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.BraridorActivity;
import brinoria.telugu.calendar.activity.PuranaluActivity;

/**
 * Every action dismisses the dialog. Only the name passed to Intrinsics.checkNotNullParameter differs, and actions 2, 5 and 6
 * pass the same one.
 */
public final class DialogDismissListener3 implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always takes the same branch each time it is clicked.
     */
    public final int action;
    /**
     * The dialog is held by reference, so dismissing it here closes the same window its creator
     * holds.
     */
    public final Dialog dialog;

    public DialogDismissListener3(int action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * The clicked view is never read; only the stored action and dialog decide what happens.
     */
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                int noDateFunPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$no_datefun");
                dialog.dismiss();
                break;
            case 1:
                int sharePosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$sharetc");
                dialog.dismiss();
                break;
            case 2:
                int dialogPosition = Main_open_new.DEFAULT_POSITION;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 3:
                int rateUsPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$rateUsDia");
                dialog.dismiss();
                break;
            case 4:
                int trackerPosition = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$trackerDialog");
                dialog.dismiss();
                break;
            case 5:
                int braridorPosition = BraridorActivity.DEFAULT_POSITION;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 6:
                int puranaluPosition = PuranaluActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();

                break;
            default:
                int soundKind = SoundListHolder.kind;
                Intrinsics.checkNotNullParameter(dialog, "$soundDia");
                dialog.dismiss();
                break;
        }

    }
}
