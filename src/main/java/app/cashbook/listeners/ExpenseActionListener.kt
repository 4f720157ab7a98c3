/*
 * Handles debounced taps for three screens, with mode choosing how payload and context are cast.
 * In mode 0, payload is the add/edit screen's binding and context is Expense_AddExpenseActivity.
 * Amount and description are checked, copied onto the activity, and then either inserted as a new
 * transactionTable row under the active account or used to update the row with the activity's
 * expenseId. After that a non-cancellable spinner is shown and a ProgressFinishRunnable is posted
 * 100 ms later on the current looper. In every other mode the roles swap: payload is a screen and
 * context is its binding, and the tap only opens that screen's export popup anchored on a view of
 * the binding.
 */
package app.cashbook.listeners

import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.ads.ExpenseActivityMainBinding
import com.google.android.gms.internal.ads.CalculatorFilterBinding
import databinding.ActivityBinding
import app.debounce.DebouncedClickListener
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import app.ui.AppThemeIds

/**
 * payload and context are typed Any. If either does not match what mode expects, the casts below
 * throw ClassCastException.
 */
class ExpenseActionListener(
    val payload: Any,
    val context: Any,
    val mode: Int,
) : DebouncedClickListener() {

    // mode 0 saves the transaction, 1 opens the export popup on the filter screen, others on the main screen
    override fun onDebouncedClick() {
        when (mode) {
            0 -> {
                val binding = payload as ActivityBinding
                val activity = context as Expense_AddExpenseActivity

                with(binding) {
                    // The empty and "." cases are checked before parseDouble, which would throw
                    // NumberFormatException on them. A value like "0.00" passes the text checks
                    // but parses to 0.0, so the last check rejects it.
                    if (amountInput.text.toString().trim().isEmpty() ||
                        amountInput.text.toString().trim() == "." ||
                        amountInput.text.toString().trim() == "0" ||
                        java.lang.Double.parseDouble(amountInput.text.toString().trim()) == 0.0
                    ) {
                        amountInput.requestFocus()
                        Toast.makeText(activity, "Amount cannot be empty or zero", Toast.LENGTH_SHORT)
                            .show()
                    } else if (descriptionInput.text.toString().trim().isEmpty()) {
                        descriptionInput.requestFocus()
                        Toast.makeText(activity, "Write some description", Toast.LENGTH_SHORT).show()
                    } else {
                        // The amount is copied to the activity only after every check has passed.
                        activity.amount = amountInput.text.toString().trim().toFloat()
                        // Single quotes are doubled because the description is placed inside
                        // single-quoted SQL literals below; for example, it's becomes it''s.
                        activity.description = descriptionInput.text.toString().replace("'", "''")
                        Log.i("almighty_push", "amount :  ${activity.amount}")
                        Log.i("almighty_push", "description :  ${activity.description}")
                        // The date is taken from the activity's myCalendar and stored below as
                        // epoch milliseconds through getTime().
                        activity.dateOfExpense = activity.myCalendar.getTime()
                        // The same value is written to both category and transactionType. The CSV
                        // exports add an amount to the balance only when transactionType is
                        // "Income".
                        activity.categoryOfExpense =
                            if (activity.intentFrom == "addIncome" || activity.intentFrom == "editIncome") "Income" else "Expense"

                        // Only the two add intents insert a row; every other intentFrom,
                        // editIncome and editExpense included, takes the update branch.
                        if (activity.intentFrom == "addIncome" || activity.intentFrom == "addExpense") {
                            // This finds the active account so the new transaction is attached to
                            // it. If no such row exists, acId stays empty and the insert still
                            // runs.
                            val acCursor: Cursor =
                                activity.database.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
                            val acId: String
                            acId = if (acCursor.getCount() != 0) {
                                if (acCursor.moveToFirst()) {
                                    acCursor.getString(acCursor.getColumnIndexOrThrow("acID"))
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                            acCursor.close()

                            // Only reason is bound through the ? placeholder, so it needs no quote
                            // doubling; the other values are joined into the statement text.
                            activity.helper.readableDatabase.execSQL(
                                "insert into transactionTable(amount,category,description,date,transactionType,reason,acID) values(" +
                                        activity.amount +
                                        ",'" +
                                        activity.categoryOfExpense +
                                        "','" +
                                        activity.description +
                                        "'," +
                                        activity.dateOfExpense.getTime() +
                                        ",'" +
                                        activity.categoryOfExpense +
                                        "',?,'" +
                                        acId + "')",
                                arrayOf<Any>(activity.reason.trim())
                            )
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(descriptionInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            Toast.makeText(activity, "Transaction Added", Toast.LENGTH_SHORT).show()
                        } else {
                            // This rewrites amount, category, description, date, type and reason
                            // for the row whose id is expenseId, and leaves its acID unchanged.
                            activity.helper.readableDatabase.execSQL(
                                "update transactionTable set amount=" +
                                        activity.amount +
                                        ",category='" +
                                        activity.categoryOfExpense +
                                        "',description='" +
                                        activity.description +
                                        "',date=" +
                                        activity.dateOfExpense.getTime() +
                                        ",transactionType='" +
                                        activity.categoryOfExpense +
                                        "',reason=? where id=" +
                                        activity.expenseId,
                                arrayOf<Any>(activity.reason.trim())
                            )
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(descriptionInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            Toast.makeText(activity, "Transaction Updated", Toast.LENGTH_SHORT).show()
                        }

                        // The dialog uses the app theme and cannot be cancelled, so the back key
                        // or a touch outside does not close it.
                        val MyTheme: Int = AppThemeIds.MyTheme
                        activity.progressDialog = ProgressDialog(activity, MyTheme)
                        activity.progressDialog.setCancelable(false)
                        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        activity.progressDialog.show()

                        // The !! requires a Looper on the current thread. The runnable, given the
                        // activity and the value 1, is posted to run after 100 ms.
                        Handler(Looper.myLooper()!!).postDelayed(
                            ProgressFinishRunnable(
                                activity,
                                1,
                            ),
                            100
                        )
                    }
                }
            }

            // Here payload is the filter screen and context is its binding, the reverse of mode 0;
            // binding.r is cast to AppCompatImageView and used as the popup anchor.
            1 -> {
                val activity = payload as Expense_Cashbook_Filter
                val binding = context as CalculatorFilterBinding
                activity.exportPopup(binding.r as AppCompatImageView)
            }

            else -> {
                // Every mode other than 0 and 1 takes the main screen as payload and uses
                // binding.pdfBtn as the anchor.
                val activity = payload as Expense_MainActivity
                val binding = context as ExpenseActivityMainBinding
                activity.exportPopup(binding.pdfBtn as AppCompatImageView)
            }
        }
    }
}
