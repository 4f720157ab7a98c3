/*
 * Handles a tap on an export option in the popup opened from Expense_Cashbook_Filter; the mode
 * fixed at construction picks the action. Mode 0 closes the popup and passes printing to the
 * screen's first fragment, which must be an ExpenseFragment. Any other mode reads every
 * transaction of the account marked active, writes them in date order to a new CSV file with a
 * running balance, and opens that file in an external viewer through FileProvider. The filter
 * activity supplies the database, the files directory, the fragment manager and the Context for
 * toasts.
 */
package app.cashbook.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.FileProvider
import csvwriter.CsvWriter
import csvwriter.CsvWriterImpl
import app.expense.ExpenseFragment
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The popup is dismissed on every tap whatever the mode. The filter activity is used both as a
 * Context and as the source of the database.
 */
class CsvExportFilterListener(
    val popupWindow: PopupWindow,
    val filter: Expense_Cashbook_Filter,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                Expense_Cashbook_Filter.DEFAULT_INDEX
                popupWindow.dismiss()
                Toast.makeText(filter, "Please wait...", Toast.LENGTH_LONG).show()
                // fragments[0] throws if the screen holds no fragment, and the cast throws
                // ClassCastException if the first one is not an ExpenseFragment.
                val fragment = filter.supportFragmentManager.fragments[0] as ExpenseFragment
                fragment.printTransactions(filter)
            }

            else -> {
                Expense_Cashbook_Filter.DEFAULT_INDEX
                popupWindow.dismiss()
                // The current time in milliseconds is appended to the name, so each export goes to
                // a new file instead of overwriting an earlier one.
                val s = filter.filesDir.getPath() + "/Expense Manager/Expense Manager" + Calendar.getInstance().timeInMillis + ".csv"
                val csvFile = File(s)
                try {
                    // The subquery picks the acID of the account whose isActive is '1'. Ascending
                    // date order lets the running balance below build up in the order the
                    // transactions happened.
                    val cursor: Cursor? = filter.database.rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date ASC", null)
                    // When there are no matching rows, no file is written and only the "Data not
                    // found" toast is shown.
                    if (cursor != null && cursor.getCount() != 0) {
                        val writer = FileWriter(csvFile)
                        val csv: CsvWriter = CsvWriterImpl(writer)
                        val columnNames = arrayOf("S.No", "Date", "Descripton", "Type", "Category", "Amount", "Balance")
                        var date: String
                        var description: String?
                        var income_expense: String?
                        var reason: String?
                        var amount: Float
                        // The balance starts at zero on every export, so it covers only the rows
                        // written to this file.
                        var totalBalance = 0.0f
                        csv.writeNext(columnNames as Array<String?>)
                        val cCount = cursor.getCount()
                        var i = 0
                        // Rows are read by absolute position, so CSV line i+1 (the S.No value)
                        // matches cursor row i.
                        while (i < cCount) {
                            cursor.moveToPosition(i)
                            // The date column holds epoch milliseconds, which are shown here as
                            // day/month/year.
                            date = SimpleDateFormat("dd/MM/yyyy").format(Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))))
                            description = cursor.getString(cursor.getColumnIndexOrThrow("description"))
                            income_expense = cursor.getString(cursor.getColumnIndexOrThrow("transactionType"))
                            reason = cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                            amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))

                            // Only the exact text "Income" adds to the balance. Every other type,
                            // including null, subtracts. Example: Income 100 then Expense 30 gives
                            // balances 100.00 and 70.00.
                            totalBalance = if (income_expense == "Income") {
                                totalBalance + amount
                            } else {
                                totalBalance - amount
                            }

                            // The balance is written with two decimals, while the Amount column
                            // uses Float.toString, so 30 appears as 30.0.
                            val value: String = String.format("%.2f", totalBalance)
                            // A null column turns into the text "null" through toString and is
                            // written that way.
                            val dataString = arrayOf<String?>(
                                (i + 1).toString() + "",
                                date.toString() + "",
                                description.toString() + "",
                                income_expense.toString() + "",
                                reason.toString() + "",
                                amount.toString() + "",
                                value
                            )

                            csv.writeNext(dataString)
                            i++
                        }
                        // The writer is closed before the viewer is launched, so writing to the
                        // file has ended before another app opens it.
                        csv.close()
                        try {
                            // The authority passed is the package name, so the FileProvider
                            // declared for this app has to use that authority and cover the files
                            // directory.
                            val uri = FileProvider.getUriForFile(
                                filter,
                                filter.packageName,
                                File(s),
                            )
                            println("FileProvider : $uri")
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "text/csv")
                            // The read grant lets the receiving app open a file that otherwise
                            // sits in this app's private storage.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            filter.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            println("souuuut : $e")
                            Toast.makeText(filter, "Excel viewer not found. Download Excel viewer from Playstore", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(filter, "Data not found", Toast.LENGTH_SHORT).show()
                    }
                    cursor?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("csvvvvv", e.message.toString())
                    Toast.makeText(filter, "Unable to create the CSV file", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
