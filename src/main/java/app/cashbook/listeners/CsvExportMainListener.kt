/*
 * Handles a tap on an export option in the popup opened from Expense_MainActivity; the mode fixed
 * at construction picks the action. Mode 0 closes the popup and asks the first fragment, which
 * must be an ExpenseFragment, to print the transactions. Any other mode creates a CSV file and
 * writes its header first, then adds a row for each transaction of the active account in date
 * order, with a running balance. It then opens the file in an external viewer through
 * FileProvider. Because the header is written before the query runs, an account with no
 * transactions still produces a file with only the header, and that file is opened too.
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
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The activity serves as the Context for toasts, the source of the database and files directory,
 * and the starter of the viewer intent.
 */
class CsvExportMainListener(
    val popupWindow: PopupWindow,
    val activity: Expense_MainActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                Expense_MainActivity.DEFAULT_INDEX
                popupWindow.dismiss()
                Toast.makeText(activity, "Please wait...", Toast.LENGTH_LONG).show()
                // The cast and the index both throw if the first fragment is missing or is not an
                // ExpenseFragment.
                val fragment = activity.supportFragmentManager.fragments[0] as ExpenseFragment
                fragment.printTransactions(activity)
            }

            else -> {
                Expense_MainActivity.DEFAULT_INDEX
                popupWindow.dismiss()
                // The millisecond timestamp in the name makes every export write to a separate
                // file.
                val s = activity.filesDir.getPath() + "/Expense Manager/Expense Manager" + Calendar.getInstance().timeInMillis + ".csv"
                val csvFile = File(s)
                try {
                    // The file is created before the query, so it exists even when no rows are
                    // found.
                    val writer = FileWriter(csvFile)
                    val csv: CsvWriter = CsvWriterImpl(writer)
                    val columnNames = arrayOf("S.No", "Date", "Descripton", "Type", "Category", "Amount", "Balance")
                    var date: String
                    var description: String?
                    var income_expense: String?
                    var reason: String?
                    var amount: Float
                    // The running balance starts at zero for each export.
                    var totalBalance = 0.0f
                    csv.writeNext(columnNames as Array<String?>)
                    // Only the account whose isActive is '1' is exported, and its transactions are
                    // sorted by ascending date so the balance builds up in order.
                    val cursor: Cursor? = activity.database.rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date ASC", null)
                    // With no rows this block is skipped and the header-only file continues on to
                    // the viewer.
                    if (cursor != null && cursor.getCount() != 0) {
                        val cCount = cursor.getCount()
                        var i = 0
                        // Cursor row i becomes CSV line i+1, which is also its S.No value.
                        while (i < cCount) {
                            cursor.moveToPosition(i)
                            // The stored epoch-millisecond date is formatted as dd/MM/yyyy.
                            date = SimpleDateFormat("dd/MM/yyyy").format(
                                Date(
                                    cursor.getLong(
                                        cursor.getColumnIndexOrThrow("date")
                                    )
                                )
                            )
                            description = cursor.getString(cursor.getColumnIndexOrThrow("description"))
                            income_expense = cursor.getString(cursor.getColumnIndexOrThrow("transactionType"))
                            reason = cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                            amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))

                            // Only the exact text "Income" adds to the balance; any other value,
                            // null included, subtracts. Example: Income 50 then Expense 20 gives
                            // 50.00 then 30.00.
                            totalBalance = if (income_expense == "Income") {
                                totalBalance + amount
                            } else {
                                totalBalance - amount
                            }

                            // The balance is rounded to two decimals for display, while Amount
                            // keeps the Float text form, such as 20.0.
                            val value: String = String.format("%.2f", totalBalance)
                            // Columns follow the header order. A null column is written as the
                            // text "null".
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
                    }
                    // The cursor is closed before the writer, so the database read is finished
                    // before the file is handed to another app.
                    cursor?.close()
                    csv.close()
                    try {
                        // The package name is used as the FileProvider authority; the provider
                        // declared for this app must match it and include the files directory.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.packageName,
                            File(s),
                        )
                        println("FileProvider : $uri")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, "text/csv")
                        // The read grant lets the viewer open the file even though it sits in this
                        // app's private storage.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        println("souuuut : $e")
                        Toast.makeText(activity, "Excel viewer not found. Download Excel viewer from Playstore", Toast.LENGTH_LONG).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("csvvvvv", e.message.toString())
                    Toast.makeText(activity, "Unable to create the CSV file", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
