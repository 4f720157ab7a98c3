/*
 * Click handler that closes one dialog, with the int type fixed at construction deciding how.
 * Types 0, 4, 5 and 16 pass the dialog and clicked view to a static helper elsewhere that does the
 * closing. All other types call dismiss directly, some after reading a static field of an activity
 * or view class and some after a Kotlin non-null check on the dialog. Since type is final, one
 * instance always takes the same branch on every click.
 */
package brinoria.matrimony_lib;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import app.launcher.HomeActionHandler;
import adapters.SavedHomeAdapter;

import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2;
import brinoria.matrimony_lib.adapter.Mat_Filter_Adapter$MovieHolder$bindData$5$4;
import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Request_Adapter;
import brinoria.matrimony_lib.adapter.Mat_See_Adapter;
import brinoria.matrimony_lib.adapter.Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2;
import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.MainProductView;
import brinoria.telugu.calendar.activity.App_search_Activity1;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;
import brinoria.telugu.calendar.activity.Fav_Edit_Activity;
import brinoria.telugu.calendar.activity.Fav_List_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Captured once and closed by every branch; the constructor does not check it for null, so a
     * null dialog only shows up at click time, either in a non-null check or from the dismiss
     * call.
     */
    public final Dialog dialog;
    public final int type;

    /**
     * Argument order is type first, then dialog, the reverse of DialogClickListener, where type
     * comes last.
     */
    public DialogDismissListener(int type, Dialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any type above 28, or any negative type, lands in default, which behaves like case 28
        // apart from the name passed to the null check.
        switch (this.type) {
            case 0:
                // Case 0 does not call dismiss here; closing is left to
                // Mat_Utils.paymentDialogDismiss, which also receives the clicked view.
                Mat_Utils.paymentDialogDismiss(this.dialog, view);
                return;
            case 1:
                // Cases 1 to 3 and 6 to 15 dismiss with no prior check, so a null dialog fails
                // with a NullPointerException from dismiss itself.
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                // Cases 4, 5 and 16 delegate the same way case 0 does, to static helpers on
                // adapter holder classes, passing dialog and view.
                Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2.dismissConfirm(this.dialog, view);
                return;
            case 5:
                Mat_Filter_Adapter$MovieHolder$bindData$5$4.onCancelNoteClick(this.dialog, view);
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2.onCancelNoteClick(this.dialog, view);
                return;
            case 17:
                int i = MainActivity.INITIAL_STATE;
                // checkNotNullParameter throws before dismiss is reached if the dialog is null,
                // reporting the quoted string as the parameter name.
                Intrinsics.checkNotNullParameter(this.dialog, "$no_datefun");
                this.dialog.dismiss();
                return;
            // Cases 18 and 19 dismiss without the Intrinsics.checkNotNullParameter call that the neighbouring cases make
            // first.
            case 18:
                TabLayout tabLayout = MainProductView.tabLayout;
                this.dialog.dismiss();
                return;
            case 19:
                TabLayout tabLayout2 = MainProductView.tabLayout;
                this.dialog.dismiss();
                return;
            case 20:
                // The quoted names differ between cases ($no_datefun, $dialog, $restoreDia,
                // $backupDia) but only change the error message; each branch still dismisses the
                // same captured dialog.
                Intrinsics.checkNotNullParameter(this.dialog, "$no_datefun");
                this.dialog.dismiss();
                return;
            case 21:
                HomeActionHandler homeActionHandler = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(this.dialog, "$no_datefun");
                this.dialog.dismiss();
                return;
            case 22:
                HomeActionHandler homeActionHandler2 = App_search_Activity1.utils;
                Intrinsics.checkNotNullParameter(this.dialog, "$no_datefun");
                this.dialog.dismiss();
                return;
            case 23:
                SavedHomeAdapter adapter = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 24:
                SavedHomeAdapter adapter2 = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 26:
                int i3 = Fav_Edit_Activity.initialIndex;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 27:
                int i4 = Fav_List_Activity.selectedPosition;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 28:
                int i5 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.dialog, "$restoreDia");
                this.dialog.dismiss();
                return;
            default:
                int i6 = Main_open_new.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.dialog, "$backupDia");
                this.dialog.dismiss();
                return;
        }
    }
}
