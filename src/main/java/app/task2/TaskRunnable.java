/*
 * Runs one of many deferred actions through a single Runnable. The kind chosen at construction
 * selects a branch in run(), and target is cast to the type that branch expects. Most branches
 * pass the target to a static method on its screen class. A few do the work inline: persisting a
 * topic queue to SharedPreferences, ending a slow messaging intent, and refreshing the income,
 * expense and balance labels on two expense screens. The instance holds no state beyond its two
 * final fields.
 */
package app.task2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.brinoria.homam_services.activity.Homam_Payment_Activity;

import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Locale;


import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.activity.DiyaPrivacyPolicy$onCreate$2;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile$insilation$1;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile$insilation$1;
import brinoria.matrimony_lib.Fragments.Mat_Filter_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Other_Service;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_two_fragment;

import android.support.v4.media.MergedKindHolder;
import kotlin.jvm.internal.Intrinsics;
import app.debounce.DebouncedAction;
import app.expense.ExpenseBalanceFragment;
import app.expense.ExpenseFragment;
import flags.FlagHolder;
import app.payment.PurchaseResultHandler;
import storage.TopicStorage;
import subscription.SubscriptionEnabler;
import views.ExpenseBinding;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). A value with no case of its own falls to the default branch,
     * which treats target as a PurchaseResultHandler.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; it must be of the type that branch casts to, or run() fails
     * with ClassCastException.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 3 to 5, 7 and 11 named handlers those screens run inline (or keep private); nothing builds them.
            case 0:
                TopicStorage topicStorage = (TopicStorage) target;
                // Locks the same deque the storage object holds, so entries cannot change while
                // they are joined and written, and concurrent runs write one after another.
                synchronized (((ArrayDeque) topicStorage.topics)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) topicStorage.prefs).edit();
                    String key = (String) topicStorage.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) topicStorage.topics).iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        // The separator follows every entry, the last one included: topics a and b
                        // with separator "," are stored as "a,b,".
                        sb.append((String) topicStorage.separator);
                    }
                    // commit() writes synchronously on the calling thread, unlike apply(), so the
                    // joined value is saved before the lock is released.
                    editor.putString(key, sb.toString()).commit();
                }
                break;
            case 1:
                UpdateHandler updateHandler = (UpdateHandler) target;
                // Logged under the FirebaseMessaging tag with the intent's action, so the slow
                // intent can be identified.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + updateHandler.intent.getAction() + " finishing.");
                // Completing with null lets anything waiting on this completer go on without
                // waiting longer for the intent's work.
                updateHandler.completer.complete(null);
                break;
            case 2:
                Homam_Payment_Activity.showPaymentOptions((Homam_Payment_Activity) target);
                break;
            case 6:
                ((SubscriptionEnabler) target).setEnabled(true);
                break;
            case 8:
                ExpenseBalanceFragment balanceFragment = (ExpenseBalanceFragment) target;
                int balanceIndex = ExpenseBalanceFragment.DEFAULT_INDEX;
                // Throws if the fragment reference is null, before any field of it is read.
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                Dialog balanceDialog = balanceFragment.progressDialog;
                if (balanceDialog == null) {
                    // Throws UninitializedPropertyAccessException, so a fragment whose dialog was
                    // never set up stops here and the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                balanceDialog.dismiss();
                // Both totals are stored on the fragment before the difference is taken, so the
                // three labels agree: income 500 and expense 200 give a balance of 300.
                float balance = (balanceFragment.incomeTotal = balanceFragment.sumAmountByType("Income"))
                        - (balanceFragment.expenseTotal = balanceFragment.sumAmountByType("Expense"));
                MergedKindHolder balanceBinding = balanceFragment.binding;
                if (balanceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView balanceView = (TextView) balanceBinding.i;
                // Each amount is formatted as currency for the en-IN locale; the float is widened
                // to double by format().
                String balanceText = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(balance);
                Intrinsics.checkNotNullExpressionValue(balanceText, "formatter.format(Amount.toDouble())");
                balanceView.setText(balanceText);
                MergedKindHolder incomeBinding = balanceFragment.binding;
                if (incomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Label d of the binding shows the income total and label c the expense total; a
                // binding that was never set up throws as with the dialog.
                TextView incomeView = (TextView) incomeBinding.d;
                float totalIncome = balanceFragment.incomeTotal;
                String incomeText = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(totalIncome);
                Intrinsics.checkNotNullExpressionValue(incomeText, "formatter.format(Amount.toDouble())");
                incomeView.setText(incomeText);
                MergedKindHolder expenseBinding = balanceFragment.binding;
                if (expenseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView expenseView = (TextView) expenseBinding.c;
                float totalExpense = balanceFragment.expenseTotal;
                String expenseText = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(totalExpense);
                Intrinsics.checkNotNullExpressionValue(expenseText, "formatter.format(Amount.toDouble())");
                expenseView.setText(expenseText);
                break;
            case 9:
                ExpenseFragment expenseFragment = (ExpenseFragment) target;
                int defaultIndex = ExpenseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(expenseFragment, "this$0");
                Dialog progressDialog = expenseFragment.progressDialog;
                if (progressDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                // Unlike kind 8, no balance is computed here; only the two totals are refreshed
                // and shown.
                expenseFragment.totalIncome = expenseFragment.sumByType("Income");
                expenseFragment.totalExpense = expenseFragment.sumByType("Expense");
                ExpenseBinding binding = expenseFragment.getBinding();
                float income = expenseFragment.totalIncome;
                String formattedIncome = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(income);
                Intrinsics.checkNotNullExpressionValue(formattedIncome, "formatter.format(Amount.toDouble())");
                binding.incomeAmount.setText(formattedIncome);
                ExpenseBinding expenseRowBinding = expenseFragment.getBinding();
                float expense = expenseFragment.totalExpense;
                String formattedExpense = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(expense);
                Intrinsics.checkNotNullExpressionValue(formattedExpense, "formatter.format(Amount.toDouble())");
                expenseRowBinding.expenseAmount.setText(formattedExpense);
                // FlagHolder.enabled is static state shared across the app. When it is set, this
                // branch also reloads the list once and then clears it, so later runs only refresh
                // the totals.
                if (FlagHolder.enabled) {
                    // Layout 2 also records a filter click through the observers, with the
                    // fragment's context, before the list is reloaded.
                    if (expenseFragment.getLayout() == 2) {
                        Context context = expenseFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        expenseFragment.observers.saveFilterClick(context, Boolean.TRUE);
                    }
                    DebouncedAction debouncedAction = expenseFragment.enable;
                    if (debouncedAction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enable");
                        throw null;
                    }
                    // A checked action reapplies the filter named by its label; otherwise every
                    // transaction is loaded.
                    if (debouncedAction.isChecked()) {
                        DebouncedAction debouncedAction2 = expenseFragment.enable;
                        if (debouncedAction2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("enable");
                            throw null;
                        }
                        expenseFragment.applyFilter(debouncedAction2.getLabel());
                    } else {
                        expenseFragment.loadAllTransactions();
                    }
                    // Cleared only after the reload, so each setting of the flag causes one
                    // reload.
                    FlagHolder.enabled = false;
                    break;
                }
                break;
            case 10:
                DiyaActivitySplashScreen.startMainPage((DiyaActivitySplashScreen) target);
                break;
            case 12:
                DiyaPrivacyPolicy$onCreate$2.showLoading((DiyaPrivacyPolicy) target);
                break;
            case 13:
                // Kinds 10 through 28 each delegate to a static helper, passing the screen or
                // fragment as its only argument.
                Mat_Registration_New.setInitialPage((Mat_Registration_New) target);
                break;
            case 14:
                Mat_See_all_List.showGuideHints((Mat_See_all_List) target);
                break;
            case 15:
                Mat_Blocked_full_view_fragment.reloadOnVisible((Mat_Blocked_full_view_fragment) target);
                break;
            case 16:
                Mat_Blocked_profile$insilation$1.postLoadMore((Mat_Blocked_profile) target);
                break;
            case 17:
                Mat_Customer_Care.reloadSections((Mat_Customer_Care) target);
                break;
            case 18:
                Mat_Dontshow_full_view_fragment.reloadOnMenuVisible((Mat_Dontshow_full_view_fragment) target);
                break;
            case 19:
                Mat_Dontshow_profile$insilation$1.loadMoreFromListener((Mat_Dontshow_profile) target);
                break;
            case 20:
                Mat_Filter_full_view_fragment.runSetMenuVisibility((Mat_Filter_full_view_fragment) target);
                break;
            case 21:
                Mat_Filter_profile.runLoadMore((Mat_Filter_profile) target);
                break;
            case 22:
                Mat_Match_full_view_fragment.setMenuVisibilityHandler((Mat_Match_full_view_fragment) target);
                break;
            case 23:
                Mat_Other_Service.triggerLoadMore((Mat_Other_Service) target);
                break;
            case 24:
                Mat_See_full_view_fragment.onSetMenuVisibilityRunnable((Mat_See_full_view_fragment) target);
                break;
            case 25:
                Mat_Step_four_fragment.handleUpload((Mat_Step_four_fragment) target);
                break;
            case 26:
                Mat_Step_one_fragment.handleUpload((Mat_Step_one_fragment) target);
                break;
            case 27:
                Mat_Step_three_fragment.handleUpload((Mat_Step_three_fragment) target);
                break;
            case 28:
                Mat_Step_two_fragment.handleUpload((Mat_Step_two_fragment) target);
                break;
            default:
                // Reached for every kind without its own case, so target must then be a
                // PurchaseResultHandler.
                PurchaseResultHandler purchaseResultHandler = (PurchaseResultHandler) target;
                int defaultMode = PurchaseResultHandler.DEFAULT_MODE;
                purchaseResultHandler.handlePostExecute();
                break;
        }
    }
}
