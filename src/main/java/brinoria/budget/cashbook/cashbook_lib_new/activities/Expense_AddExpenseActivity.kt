/*
 * Shows a form for adding or editing one expense or income entry. onCreate inflates the layout,
 * wraps its child views in PaymentViewHolder2, opens the local database myDB1 and calls
 * loadReasons. loadReasons fills the shared reasons list from ReasonTable, and that list backs the
 * spinner. The "from" intent extra picks both the reason type and one of four modes. Add modes
 * show SAVE, while edit modes show UPDATE and prefill amount, description, reason and date from
 * extras. Clicks go to listener objects that get this activity, and onDestroy closes the database.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.MergedItemSelectedListener

import app.ui.AppIds
import app.ui.AppLayouts

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.database.DatabaseHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import bindings.PaymentViewHolder2

import views.ViewFinder

import app.cashbook.listeners.ExpenseActionListener
import app.cashbook.listeners.ExpenseClickListener

class Expense_AddExpenseActivity
    : AppCompatActivity() {

    // Filled only by loadReasons and shared by reference with myAdapter, so the spinner's rows
    // follow its order.
    @JvmField
    val reasons = ArrayList<String>()
    // Starts at 1 in onCreate; edit modes replace it with the index of the matching reason, and it
    // stays 1 when none matches.
    @JvmField var selectedIndex: Int = 0
    lateinit var spinnerid: String
    lateinit var dateOfExpense: Date
    lateinit var myAdapter: ArrayAdapter<String>
    lateinit var myCalendar: Calendar
    lateinit var database: SQLiteDatabase
    lateinit var helper: DatabaseHelper
    lateinit var categories: ArrayList<String>

    lateinit var progressDialog: ProgressDialog
    // Holds the "id" extra in edit modes, or -1 when that extra is absent; it stays 0 in add
    // modes.
    @JvmField
    var expenseId: Int = 0
    lateinit var intentFrom: String
    lateinit var mySpinner: Spinner
    var amount: Float = 0.toFloat()
    var description: String? = null
    @JvmField
    var editText: EditText? = null
    var categoryOfExpense: String? = null
    lateinit var reason2: String
    lateinit var reason: String
    @JvmField
    var pendingText: String? = null
   lateinit var binding:  PaymentViewHolder2

    // Needs database to be assigned first: the lateinit access would otherwise throw, and the
    // catch below would show the toast with the list left empty.
    fun loadReasons() {
        try {
            reasons.clear()
            // Appending "" turns an absent extra into the text "null", which falls to the else
            // branch and loads EXPENSE reasons.
            intentFrom = this.intent.getStringExtra("from") + ""
            val type: String
            when (intentFrom) {
                "addExpense", "editExpense" -> type = "EXPENSE"
                "addIncome", "editIncome" -> type = "INCOME"
                else -> type = "EXPENSE"
            }
            // Each matching row yields one spinner entry, in the order the query returns them.
            val c = database.rawQuery("SELECT * FROM ReasonTable WHERE Reasontype = '" + type + "' ", null)

            if (c.moveToFirst()) {
                do {
                    // Column 1 is the second column of the row and is taken as the reason's
                    // display text.
                    val count = c.getString(1)
                    reasons.add(count)
                    println("COUNT : " + count)
                } while (c.moveToNext())
            }
            // The cursor is closed only on the success path; an exception skips to the catch.
            c.close()
        } catch (e: Exception) {
            println("test query error : " + e.message)

            Toast.makeText(applicationContext, "Error encountered.",   Toast.LENGTH_LONG).show()
        }


    }

    fun updateDateText() {
        // Day and month get two digits and the year four, so day 5 of month 3 formats as "05-03-"
        // followed by the year.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = myCalendar.time
        val formattedDate = dateFormat.format(date)
       (binding.i as TextView).text = formattedDate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is passed, so the returned view is the layout's own root, later cast to
        // ScrollView.
        val view = layoutInflater.inflate(AppLayouts.expense_add_expense, null, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is missing.
        fun requireView(id: Int): View = ViewFinder.findChildView(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val amountText = requireView(AppIds.amountTextInputEditText) as TextInputEditText
        val amountLayout = requireView(AppIds.amountTextInputLayout) as TextInputLayout
        val categoryLayout = requireView(AppIds.categoryLinerLayout) as LinearLayout
        val categorySpinner = requireView(AppIds.categorySpinner) as Spinner
        val categorySpinner1 = requireView(AppIds.categorySpinner1) as Spinner
        val dateLayout = requireView(AppIds.dateLinerLayout) as LinearLayout
        val dateText = requireView(AppIds.dateTextView) as TextView
        val deleteButton = requireView(AppIds.deleteButton) as LinearLayout
        val descriptionText = requireView(AppIds.descriptionTextInputEditText) as TextInputEditText
        val descriptionLayout = requireView(AppIds.descriptionTextInputLayout) as TextInputLayout
        val linLayout = requireView(AppIds.lin_layout) as LinearLayout
        val saveText = requireView(AppIds.save) as TextView
        val updateButton = requireView(AppIds.updateButton) as LinearLayout
        val root = view as ScrollView
        // Arguments are positional, so their order must match the PaymentViewHolder2 constructor
        // exactly.
        binding = PaymentViewHolder2(
            root, amountText, amountLayout, categoryLayout, categorySpinner, categorySpinner1,
            dateLayout, dateText, deleteButton, descriptionText, descriptionLayout, linLayout,
            saveText, updateButton
        )
        setContentView(root)

        // Opens the local database, creating it when it does not exist yet.
        database = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)

        loadReasons()
        // Resolves after setContentView, giving the same spinner instance as categorySpinner1 in
        // the binding.
        mySpinner = findViewById<View>(AppIds.categorySpinner1) as Spinner
        // Built after loadReasons, so the adapter starts with the already loaded reasons.
        myAdapter = ArrayAdapter(this, AppLayouts.asdp, reasons)
        mySpinner.adapter = myAdapter
        mySpinner.onItemSelectedListener = MergedItemSelectedListener(this, 3)
        selectedIndex = 1
        helper = DatabaseHelper(this)
        categories = ArrayList()
        myCalendar = Calendar.getInstance()
        updateDateText()
        // Reads the same extra again; with an absent extra the text "null" matches no branch,
        // leaving the title, button text and categories unset.
        intentFrom = this.intent.getStringExtra("from") + ""
        when (intentFrom) {
            "addExpense" -> {
               this.title = "Add Expense"
                // categories gets one entry naming the mode's kind: here at once, in edit modes
                // after the prefill.
                categories.add("Expense")
             (binding.n as TextView).text =     "SAVE"
               (binding.j as LinearLayout).visibility = View.GONE
            }
            "addIncome" -> {
                this.title = "Add Income"
                categories.add("Income")
              (binding.n as TextView).text =  "SAVE"
             (binding.j as LinearLayout).visibility = View.GONE
            }
            "editExpense" -> {
                this.title = "Edit Expense"
              (binding.n as TextView).text =  "UPDATE"
               (binding.j as LinearLayout).visibility = View.VISIBLE
               (binding.c as TextInputEditText).setText(String.format("%.2f", intent.getStringExtra("amount")!!.toFloat()))
              (binding.c as TextInputEditText).setSelection((binding.c as TextInputEditText).text!!.length)
                (binding.k as TextInputEditText).setText(intent.getStringExtra("description"))
               (binding.k as TextInputEditText).setSelection((binding.k as TextInputEditText).text!!.length)
                // Missing ids become -1 rather than 0.
                expenseId = this.intent.getIntExtra("id", -1)

                // An absent "Reason" extra becomes "null" and so selects nothing unless a reason
                // has that exact text.
                spinnerid = this.intent.getStringExtra("Reason") + ""

                val count = reasons.size

                // Linear search; with duplicate reason names the first match wins because of the
                // labelled break.
                loop@ for (i in 0 until count) {       //  Loop to select the saved reason in SelectReason.

                    // when loop reaches the selected reason, selection is set on it.

                    val value = reasons[i]

                    when (value) {
                        spinnerid -> {
                            mySpinner.setSelection(i)
                            selectedIndex = i

                            break@loop
                        }
                    }
                }

                try {
                    // The date extra carries epoch milliseconds as text, for example "0" gives the
                    // epoch start; a missing or non-numeric value is caught and the calendar keeps
                    // the current time already shown.
                    myCalendar.timeInMillis = this.intent.getStringExtra("date")!!.toLong()
                    updateDateText()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("almighty_push", "exp Date error : " + e.message)

                }

                // Added after the prefill, so an edit opened with a bad date still gets its
                // category.
                categories.add("Expense")
            }
            "editIncome"                                   //  Same as 'editExpense'.
            -> {
               this.title = "Edit Income"
              (binding.n as TextView).text =     "UPDATE"
               (binding.j as LinearLayout).visibility = View.VISIBLE
               (binding.c as TextInputEditText).setText(String.format("%.2f", intent.getStringExtra("amount")!!.toFloat()))
              (binding.c as TextInputEditText).setSelection((binding.c as TextInputEditText).text!!.length)
                (binding.k as TextInputEditText).setText(intent.getStringExtra("description"))
               (binding.k as TextInputEditText).setSelection((binding.k as TextInputEditText).text!!.length)
                // Same default of -1 as the expense branch.
                expenseId = this.intent.getIntExtra("id", -1)

                spinnerid = this.intent.getStringExtra("Reason") + ""

                val count = reasons.size

                // Same first-match search as in the expense branch, over the INCOME reasons loaded
                // for this mode.
                loop@ for (i in 0 until count) {       //  Loop to select the saved reason in SelectReason.

                    // when loop reaches the selected reason, selection is set on it.

                    val value = reasons[i]

                    when (value) {
                        spinnerid -> {
                            mySpinner.setSelection(i)
                            selectedIndex = i

                            break@loop
                        }
                    }
                }

                try {
                    // The income date uses the same millisecond format and fallback as the expense
                    // date.
                    myCalendar.timeInMillis = this.intent.getStringExtra("date")!!.toLong()
                    updateDateText()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("almighty_push", "in Date error : " + e.message)

                }

                // Income edits record "Income" as their category.
                categories.add("Income")
            }
        }
        (binding.j as LinearLayout).setOnClickListener(ExpenseClickListener(this, 0))
        (binding.o as LinearLayout).setOnClickListener(ExpenseActionListener(binding, this, 0))
        (binding.h as LinearLayout).setOnClickListener( ExpenseClickListener (this, 1))
    }

    // Closes the handle opened in onCreate, so listeners must not use database after this point.
    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    companion object {

        /**
         * A compile-time zero, reachable from other classes without an activity instance.
         */
        const val DEFAULT_INT = 0

    }



}
