/*
 * Runs when a dialog is dismissed and acts on an object captured at construction, with the branch
 * chosen by kind. With kind 0 it reads a status flag and, if the flag is still false, puts the
 * expense screen's spinner back on its stored selection. With any other kind it refills a list
 * with the preferred-location fragment's city entries.
 */
package app.cashbook.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;

import refs.ReasonStatus;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Its runtime type must match kind: the add-expense activity for 0 and the job-location
     * fragment otherwise. A mismatch makes the cast throw ClassCastException.
     */
    public final Object target;

    /**
     * A ReasonStatus for kind 0 and an ArrayList for any other kind, cast the same way as target.
     */
    public final Serializable payload;

    public final int kind;

    public DialogDismissListener(Serializable payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {

            case 0:

                    ReasonStatus reasonStatus = (ReasonStatus) payload;

                    Expense_AddExpenseActivity expense_AddExpenseActivity = (Expense_AddExpenseActivity) target;
                    Intrinsics.checkNotNullParameter(reasonStatus, "$dialogStatus");
                    Intrinsics.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
                    // When the flag is still false at dismiss time, the spinner returns to the
                    // activity's selectedIndex. When it is true, the current selection is left as
                    // it is.
                    if (!reasonStatus.value) {
                        expense_AddExpenseActivity.getMySpinner().setSelection(expense_AddExpenseActivity.selectedIndex);
                        return;
                    }
                    return;

            default:

                    int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;

                    ArrayList arrayList = (ArrayList) payload;
                    Job_lib_Preferred_Job_Location_Fragment job_lib_Preferred_Job_Location_Fragment = (Job_lib_Preferred_Job_Location_Fragment) target;
                    Intrinsics.checkNotNullParameter(arrayList, "$hashMap_list");
                    Intrinsics.checkNotNullParameter(job_lib_Preferred_Job_Location_Fragment, "this$0");
                    // The list is changed in place, so any holder of this same list object sees
                    // the city entries. Clearing first means the result holds only the city
                    // entries, with no leftover items before them.
                    arrayList.clear();
                    arrayList.addAll(job_lib_Preferred_Job_Location_Fragment.city);

        }
    }
}
