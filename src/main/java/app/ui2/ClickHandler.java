/*
 * Routes a view click to one of many screens' handlers, picked by an integer code fixed when the
 * handler is built. Each code expects particular runtime types for target and payload, and onClick
 * casts them before use, so a mismatched pair fails with ClassCastException only when the view is
 * tapped. Most codes pass target, payload and the clicked view straight to a static method on the
 * owning screen; codes 0, 7, 8, 9 and 21 do their work inline. Snackbar.action builds one with
 * code 0 to wrap a caller's action listener.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_SecondUser_Details;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.adapter.Homam_Popup_adapter;
import com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample;
import com.brinoria.homam_services.model.Homam_GetHome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.model.TransactionEntry;
import expense.ExpenseAdapter;
import expense.TransactionAdapter;
import expense.TransactionViewHolder;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe;
import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaProductFullView;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.activity.DiyaSearchProduct;
import brinoria.jobs.career.placement.activity.Job_lib_Job_Search_Activity;
import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.matrimony_lib.Activity.Mat_Delete_accounts;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;

import retrofit2.Response;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch; any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int actionType; // Identifier for the click action
    public final Object target; // Primary object (e.g., Activity, Adapter, Dialog)
    public final Object payload; // Secondary object (e.g., Dialog, listener)

    /**
     * The argument order (target, payload, code) differs from the field order; swapping target and
     * payload still compiles but fails the casts at click time.
     */
    public ClickHandler(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                // Snackbar action: run the listener, then dismiss with the "action" event
                BaseTransientBottomBar bar = (Snackbar) target;
                // The caller's listener runs before dismissal, so it still sees the bar on screen;
                // if the listener throws, the exception propagates and dispatchDismiss is skipped.
                View.OnClickListener listener = (View.OnClickListener) payload;
                listener.onClick(v);
                bar.dispatchDismiss(1);
                break;
            }

            case 1:
                Homam_EditDetails.showConfirmationDialog((Homam_EditDetails) target, (Dialog) payload, v);
                break;

            case 2:
                Homam_Payment_Activity.showConfirmationDialog((Homam_Payment_Activity) target, (Dialog) payload, v);
                break;

            case 3:
                Homam_SecondUser_Details.setupBackPressHandler((Homam_SecondUser_Details) target, (Dialog) payload, v);
                break;

            case 4:
                Homam_View_more.onBookTicketClick((Homam_View_more) target, (Response) payload, v);
                break;

            case 5:
                Homam_Popup_adapter.onItemClick((String) target, (Homam_Popup_adapter) payload, v);
                break;

            case 6:
                Homam_SliderAdapterExample.adduser((Homam_GetHome.Slider) target, (Homam_SliderAdapterExample) payload, v);
                break;

            case 7: {
                Expense_AddExpenseActivity activity = (Expense_AddExpenseActivity) target;
                Dialog dialog = (Dialog) payload;
                // The spinner is put back to activity.selectedIndex before the dialog closes.
                activity.getMySpinner().setSelection(activity.selectedIndex);
                dialog.dismiss();
                break;
            }

            case 8: {
                ExpenseAdapter adapter = (ExpenseAdapter) target;
                HashMap map = (HashMap) payload;
                // A fresh map is built on every click, so the listener gets this row's values: the
                // adapter's view type, the row position read from the clicked view's tag, and the
                // account name and id from the row map.
                HashMap details = new HashMap<>();
                details.put("VIEW_TYPE", adapter.viewType);
                // requireNonNull throws NullPointerException when the row map lacks "ac_name" or
                // "acID", so every row map needs both keys; v must also carry a tag, or toString
                // on it fails.
                details.put("AC_NAME", Objects.requireNonNull(map.get("ac_name")));
                details.put("POSTION", v.getTag().toString());
                details.put("acID", Objects.requireNonNull(map.get("acID")));
                adapter.listener.update(details, v);
                break;
            }

            case 9: {
                TransactionAdapter adapter = (TransactionAdapter) target;
                TransactionViewHolder holder = (TransactionViewHolder) payload;
                Context context = adapter.context;
                Intent intent = new Intent(context, Expense_AddExpenseActivity.class);
                List entries = adapter.items;
                // The row is found by holder.getAdapterPosition(), which must be a valid index
                // into adapter.items; a holder no longer bound to a position gives -1 and get
                // throws. The date travels as the digit string of its getTime() value.
                String date = String.valueOf(((TransactionEntry) entries.get(holder.getAdapterPosition())).date.getTime());
                Log.i("almighty_push", "date : " + date);
                TransactionEntry entry = (TransactionEntry) entries.get(holder.getAdapterPosition());
                // Only the exact type "Income" takes the income branch; any other value, null
                // included, is opened as an expense edit and also carries the category.
                if ("Income".equals(entry.type)) {
                    intent.putExtra("from", "editIncome");
                    // Amount is turned into text by concatenating with "", so the receiving screen
                    // must read it as a string extra, not a number.
                    intent.putExtra("amount", "" + entry.amount);
                    intent.putExtra("description", entry.description);
                    intent.putExtra("Reason", entry.reason);
                    intent.putExtra("date", date);
                    System.out.println("hello :" + entry.reason);
                } else {
                    intent.putExtra("from", "editExpense");
                    intent.putExtra("amount", "" + entry.amount);
                    intent.putExtra("description", entry.description);
                    intent.putExtra("Reason", entry.reason);
                    intent.putExtra("date", date);
                    intent.putExtra("category", entry.category);
                }
                // The id is added after the branch, so both income and expense edits carry it.
                intent.putExtra("id", entry.id);
                // Started from the adapter's context with no FLAG_ACTIVITY_NEW_TASK, so that
                // context needs to be an Activity.
                context.startActivity(intent);
                break;
            }

            case 10:
                DiyaActivityPaymentUpiNewPhonePe.onDialogClick((Dialog) target, (DiyaActivityPaymentUpiNewPhonePe) payload, v);
                break;

            case 11:
                DiyaActivityPlaceOrder.onDialogClick((Dialog) target, (DiyaActivityPlaceOrder) payload, v);
                break;

            case 12:
                DiyaMainPage.onMenuItemClick((DiyaMainPage) target, (MenuItem) payload, v);
                break;

            case 13:
                DiyaMainPage.onViewClick((DiyaMainPage) target, (Context) payload, v);
                break;

            case 14:
                DiyaMyAccount.onMenuItemClick((DiyaMyAccount) target, (MenuItem) payload, v);
                break;

            case 15:
                DiyaMyCard.onMenuItemClick((DiyaMyCard) target, (MenuItem) payload, v);
                break;

            case 16:
                DiyaProductFullView.onMenuItemClick((DiyaProductFullView) target, (MenuItem) payload, v);
                break;

            case 17:
                DiyaProductFullView.onCartClick((Context) target, (DiyaProductFullView) payload, v);
                break;

            case 18:
                DiyaProductView.onMenuItemClick((DiyaProductView) target, (MenuItem) payload, v);
                break;

            case 19:
                DiyaProductView.onCartClick((Context) target, (DiyaProductView) payload, v);
                break;

            case 20:
                DiyaSearchProduct.onCartClick((DiyaSearchProduct.RecyclerViewAdapter) target,
                        (DiyaSearchProduct) payload, v);
                break;

            case 21: {
                // Copy the tapped suggestion into the search box and run the search
                Job_lib_Job_Search_Activity activity = (Job_lib_Job_Search_Activity) target;
                TextView tv = (TextView) payload;
                EditText search = activity.searchEditText;
                // The trimmed text sets both the content and the caret, so the cursor ends at the
                // last character, e.g. " java " becomes "java" with selection 4.
                search.setText(tv.getText().toString().trim());
                search.setSelection(tv.getText().toString().trim().length());
                // performClick fires textSearch's own click listener, so the search runs exactly
                // as if the user had tapped that view.
                activity.textSearch.performClick();
                break;
            }

            case 22:
                ((Job_lib_Single_Job_View_Activity_New) target).showLocations((ArrayList) payload);
                break;

            case 23:
                Job_lib_Helper.onTextViewClick((TextView) target, (Context) payload, v);
                break;

            case 24:
                Mat_Delete_accounts.onDialogClick((Mat_Delete_accounts) target, (Dialog) payload, v);
                break;

            case 25:
                Mat_Delete_accounts.onWebClick((String) target, (Mat_Delete_accounts) payload, v);
                break;

            case 26:
                Mat_Registration_New.onOptionClick((String) target, (Mat_Registration_New) payload, v);
                break;

            case 27:
                Mat_Blocked_full_view_fragment.onDialogClick((Dialog) target, (Mat_Blocked_full_view_fragment) payload, v);
                break;

            case 28:
                Mat_Blocked_profile.onDialogClick((Dialog) target, (Mat_Blocked_profile) payload, v);
                break;

            // Catches every code not listed above, not just 29, so an unknown code still casts
            // target to String and payload to Mat_Blocked_profile.
            default:
                Mat_Blocked_profile.onOptionClick((String) target, (Mat_Blocked_profile) payload, v);
                break;
        }
    }
}
