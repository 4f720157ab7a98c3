/*
 * Inflates a balance layout with expense, income and total text views, and sums transaction
 * amounts of one type for the active account. onCreateView looks up seven required views and wraps
 * them with the root in a MergedKindHolder. It then creates the DatabaseHelper that
 * sumAmountByType queries, so sumAmountByType works only after onCreateView has run. Each onResume
 * shows a fresh non-cancelable progress dialog and posts a TaskRunnable in mode 8 to the current
 * looper 100 ms later.
 */
package app.expense;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MergedKindHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.database.DatabaseHelper;
import app.ui.AppIds;
import app.ui.AppLayouts;
import app.ui.AppThemeIds;
import app.task2.TaskRunnable;
import app.db.util.PaymentSdkUtils;

public final class ExpenseBalanceFragment extends Fragment {
   public static final int DEFAULT_INDEX;
   public ProgressDialog progressDialog;
   /**
    * Created in onCreateView and unset until then, which makes sumAmountByType throw if it is
    * called earlier.
    */
   public DatabaseHelper helper;
   public MergedKindHolder binding;
   public float incomeTotal;
   public float expenseTotal;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Returns the float sum of amount over transactionTable rows whose transactionType equals
    * accType and whose acID is the active account's. It returns 0 when the query yields no cursor
    * or no rows.
    */
   public final float sumAmountByType(String accType) {
      DatabaseHelper dbHelper = this.helper;
      if (dbHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("helper");
         throw null;
      }

      // Quotes are doubled so the type cannot break out of the SQL literal
      String escapedType = accType == null ? null : accType.replace("'", "''");
      // Example: a type of O'Brien becomes O''Brien inside the quotes, and a null type is
      // concatenated as the text null. The subquery selects the account whose isActive column is
      // '1'.
      Cursor cursor = dbHelper.query("select sum(amount) from transactionTable where transactionType ='" + escapedType
            + "' and acID =(select acID from accountTable where isActive = '1')");
      // A SUM query returns one row even when nothing matches, so the else branch mostly covers a
      // null cursor; the cursor is closed on both paths.
      if (cursor != null && cursor.getCount() != 0) {
         cursor.moveToPosition(0);
         float total = cursor.getFloat(0);
         cursor.close();
         return total;
      } else {
         if (cursor != null) {
            cursor.close();
         }
         return 0.0F;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching, because the fragment manager adds the returned root itself.
      View view = inflater.inflate(AppLayouts.expense_fragment_balance, container, false);
      // id always holds the identifier of the lookup in progress, so when any lookup returns null
      // the exception below names that exact view.
      int id = AppIds.amountForExpenseTextView;
      TextView amountForExpenseView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
      if (amountForExpenseView != null) {
         id = AppIds.amountForIncomeTextView;
         TextView amountForIncomeView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
         if (amountForIncomeView != null) {
            id = AppIds.expenseTextView;
            TextView expenseView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
            if (expenseView != null) {
               id = AppIds.incomeTextView;
               TextView incomeView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
               if (incomeView != null) {
                  id = AppIds.lin_layout;
                  LinearLayout linLayout = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(id, view);
                  if (linLayout != null) {
                     id = AppIds.totalAmount;
                     TextView totalAmountView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
                     if (totalAmountView != null) {
                        id = AppIds.totalAmountTextView;
                        TextView totalAmountLabelView = (TextView) PaymentSdkUtils.findViewByIdRecursive(id, view);
                        if (totalAmountLabelView != null) {
                           // The root is cast to RelativeLayout, so the inflated layout must have
                           // one as its top element. The helper is built against the hosting
                           // activity only once the binding exists.
                           this.binding = new MergedKindHolder((RelativeLayout) view, amountForExpenseView, amountForIncomeView,
                                 expenseView, incomeView, linLayout, totalAmountView, totalAmountLabelView, 8);
                           this.helper = new DatabaseHelper(this.requireActivity());
                           MergedKindHolder currentBinding = this.binding;
                           if (currentBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           RelativeLayout root = currentBinding.a();
                           Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when any required view is missing. For example, if the income label is absent, the
      // message carries the resource name of incomeTextView.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = this.getActivity();
      int theme = AppThemeIds.MyTheme;
      (this.progressDialog = new ProgressDialog(activity, theme)).setCancelable(false);
      ProgressDialog dialog = this.progressDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      }

      dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
      Dialog shownDialog = this.progressDialog;
      if (shownDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      }

      shownDialog.show();
      // onResume runs on the main thread, so myLooper returns the main looper and the check
      // passes; the task runs 100 ms after the dialog appears.
      Looper looper = Looper.myLooper();
      Intrinsics.checkNotNull(looper);
      new Handler(looper).postDelayed(new TaskRunnable(this, 8), 100L);
   }
}
