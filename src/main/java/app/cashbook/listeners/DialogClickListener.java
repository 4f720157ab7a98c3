/*
 * Routes a click to one of several dialog-closing handlers, chosen by the action code fixed at
 * construction. Action 0 dismisses the held dialog itself. Codes 1 to 6 pass the dialog and the
 * clicked view to a static method on another screen class. Every other code, negative ones
 * included, goes to the last of those methods. Each branch returns right after its single call, so
 * no case falls into the next.
 */
package app.cashbook.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dialog.FilterDateDialog;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value takes
     * the default.
     */
    public final int action;

    public final FilterDateDialog dialog;

    public DialogClickListener(int action, FilterDateDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0:

                    int defaultInt = Expense_AddExpenseActivity.DEFAULT_INT;

                    // Throws before dismiss is reached if the dialog reference is null, so a
                    // missing dialog fails here and not inside dismiss.
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    dialog.dismiss();
                    return;


            case 1:
                DiyaMyAccount.onCloseDialogClick(dialog, view);
                return;
            case 2:
                Mat_Match_List_New.onSearchDialogCancelClicked(dialog, view);
                return;
            case 3:
                Mat_Customer_Care.dismissSheet(dialog, view);
                return;
            case 4:
                Mat_Dashboard.dismissSheet(dialog, view);
                return;
            case 5:
                Mat_Filter_profile.dismissSortDialog(dialog, view);
                return;
            case 6:
                Mat_Matched_profile.dismissSheet(dialog, view);
                return;
            default:
                Mat_See_profile.dismissDialog(dialog, view);
                return;
        }
    }
}
