/*
 * Shows the active account's transactions as a list with a running balance on each row, lets the
 * user narrow the list by date range or by income and expense, and can print it as an HTML table.
 * onCreateView checks and binds the layout's views, gives each filter row a listener, and ends
 * with resetAndLoad, which clears the filter and calls loadAllTransactions. Each loader queries
 * transactionTable through the helper for the account whose isActive is '1', newest first. It then
 * rebuilds transactionEntries and the parallel balanceStrings list and hands both to a new
 * TransactionAdapter, or shows the empty state. For date ranges, applyFilter also fills in the
 * income and expense totals.
 */
package app.expense

import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PrintJob
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpenseBinding
import app.debounce.DebouncedAction
import app.database.DatabaseHelper
import app.model.TransactionEntry
import app.settings.PrefsStore
import app.task2.TaskRunnable
import brinoria.telugu.calendar.R
import app.util.BundleChecker
import app.views.ViewFinder
import expense.TransactionAdapter
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The default gives the no-argument constructor the system uses when it makes the page again (a
// turned phone, a new process); the layout then comes back from the saved arguments.
class ExpenseFragment(layout: Int = 0):Fragment() {
    /**
     * Runs on every construction, so the arguments hold a "layout" key from the start. When the
     * system rebuilds the page, it sets the saved arguments after the constructor, and they
     * replace the bundle made here.
     */
    init {
        arguments = Bundle().apply { putInt("layout", layout) }
    }
    /**
     * Created in onCreateView, and every query below goes through it. None of the loaders may run
     * before that view is created.
     */
    private lateinit var helper: DatabaseHelper
    /**
     * This is the host activity itself, cast in onAttach. The loaders switch its enabled and
     * checked state depending on whether any entries were found.
     */
    lateinit var enable: DebouncedAction
    private lateinit var binding: ExpenseBinding
    /**
     * Rebuilt and shown on every onResume.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Read together with printJob in onResume. The job's state is reported only while this flag is
     * true, and the flag is then cleared so the report shows once.
     */
    var printPending:Boolean = false
    var printJob: PrintJob? = null
    /**
     * Read back from the arguments on each access instead of being kept in a field, so it survives
     * the page being rebuilt. requireArguments throws if the arguments were ever removed.
     */
    val layout: Int
        get() = requireArguments().getInt("layout")
    /**
     * Parallel to transactionEntries: index k holds the running balance after entry k, with two
     * decimals. The adapter receives this same list object.
     */
    val balanceStrings: ArrayList<String> = ArrayList()
    /**
     * Newest first, because every query orders by date DESC. loadAllTransactions empties this list
     * in place, while applyFilter swaps in a new list, so an adapter made earlier keeps whichever
     * list it was given.
     */
    lateinit var transactionEntries: ArrayList<TransactionEntry>
    lateinit var customAdapter: TransactionAdapter
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Empty means no filter. A non-empty value makes the empty state show "No Entries Found"
     * instead of the first-use hint.
     */
    @JvmField
    var currentFilter = ""
    var pendingMessage = ""
    @JvmField
    var totalIncome = 0f
    @JvmField
    var totalExpense = 0f
    @JvmField
    val observers = PrefsStore()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements DebouncedAction.
        // Attaching happens before onCreateView, so enable is set by the time resetAndLoad first
        // uses it.
        enable = context as DebouncedAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val view = inflater.inflate(R.layout.expense_fragment_expense, container, false)

        // Every listed view must exist in the layout; the first missing one aborts with its resource name.
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The lookups whose results are discarded still run, so a layout lacking any of these
        // views fails here rather than later.
        binding = view.let { 
            val amountForExpenseTextView: TextView = requireChild(R.id.amountForExpenseTextView)
            val amountForIncomeTextView: TextView = requireChild(R.id.amountForIncomeTextView)
            val cashinRlay: RelativeLayout = requireChild(R.id.cashin_rlay)
            requireChild<TextView>(R.id.cashin_txt)
            val cashoutRlay: RelativeLayout = requireChild(R.id.cashout_rlay)
            requireChild<TextView>(R.id.cashout_txt)
            requireChild<TextView>(R.id.categoryTextViewrv)
            val customdateRlay: RelativeLayout = requireChild(R.id.customdate_rlay)
            val customdateTxt: TextView = requireChild(R.id.customdate_txt)
            val emptyLay: LinearLayout = requireChild(R.id.empty_lay)
            val entries: TextView = requireChild(R.id.entries)
            requireChild<TextView>(R.id.filter_txt)
            val filtersRlay: RelativeLayout = requireChild(R.id.filters_rlay)
            requireChild<RelativeLayout>(R.id.hide_lay)
            val imageview: ImageView = requireChild(R.id.imageview)
            requireChild<LinearLayout>(R.id.lay_lin)
            requireChild<LinearLayout>(R.id.lin)
            requireChild<LinearLayout>(R.id.lin_layout)
            val monthRlay: RelativeLayout = requireChild(R.id.month_rlay)
            requireChild<TextView>(R.id.month_txt)
            val noDataTxt: TextView = requireChild(R.id.no_data_txt)
            val todayRlay: RelativeLayout = requireChild(R.id.today_rlay)
            requireChild<TextView>(R.id.today_txt)
            val transactionRecyclerView: RecyclerView = requireChild(R.id.transactionRecyclerView)
            val weekRlay: RelativeLayout = requireChild(R.id.week_rlay)
            requireChild<TextView>(R.id.week_txt)

            // The root is cast to RelativeLayout, so the layout's top element must be one.
            ExpenseBinding(
                it as RelativeLayout,
                amountForExpenseTextView,
                amountForIncomeTextView,
                cashinRlay,
                cashoutRlay,
                customdateRlay,
                customdateTxt,
                emptyLay,
                entries,
                filtersRlay,
                imageview,
                monthRlay,
                noDataTxt,
                todayRlay,
                transactionRecyclerView,
                weekRlay,
            )
        }
        // Uses requireActivity, so this only works while the fragment is attached.
        helper = DatabaseHelper(requireActivity())
        // This local shadows the field just assigned, and the listeners below capture this binding
        // instance.
        var binding = getBinding()
        // Indexes 0 to 4 go, in order, to today, week, month, cash in and cash out. The custom
        // date row uses the other constructor, with its two arguments in swapped order.
        binding.todayRlay.setOnClickListener(PeriodClickListener(this,binding,0))
        binding.weekRlay.setOnClickListener (PeriodClickListener(this,binding,1))
        binding.monthRlay.setOnClickListener (PeriodClickListener(this,binding,2))
        binding.cashinRlay.setOnClickListener (PeriodClickListener(this,binding,3))
        binding.cashoutRlay.setOnClickListener(PeriodClickListener(this,binding,4))
        binding.customdateRlay.setOnClickListener(PeriodClickListener(binding,this))
        // Tells RecyclerView that its own size does not change with its content, which lets it
        // skip some layout passes.
        binding.transactionRecyclerView.setHasFixedSize(true)

        // Must be set before resetAndLoad, which clears this list rather than creating it. The
        // layout manager must likewise be in place before any adapter is attached.
        transactionEntries = ArrayList()
        binding.transactionRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        resetAndLoad()
        // Returns the root of the binding built above, which is the same view inflated at the
        // start.
        return getBinding().root 
    }

    override fun onResume() {
        super.onResume()

        // Runs only after a print was started and not yet reported. At most one state branch
        // applies per resume: completed and cancelled show a toast, the others only log, and a job
        // in none of these states passes silently.
        if (null != printJob && printPending) {
            if (printJob!!.isCompleted()) {
                Toast.makeText(activity,"PDF file saved in storage",Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isStarted()) {
                Log.e("", "isStarted")
            } else if (printJob!!.isBlocked()) {
                Log.e("printJob==", "isBlocked")
            } else if (printJob!!.isCancelled()) {
                Toast.makeText(activity,"PDF file not saved",Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isFailed()) {
                Log.e("printJob==", "isFailed")
            } else if (printJob!!.isQueued()) {
                Log.e("printJob==", "isQueued")
            }
            // Cleared whatever the state, so a job that was still queued or started is not checked
            // again on a later resume.
            printPending = false
        }
        // A new dialog is made on every resume. Because setCancelable(false) stops the back key
        // from dismissing it, it stays until code dismisses it.
        progressDialog = ProgressDialog(activity, R.style.MyTheme)
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
        progressDialog.show()
        // Looper.myLooper() is non-null here because onResume runs on the main thread. The
        // TaskRunnable built with this fragment and 9 runs about 100 ms later on that same thread.
        Handler(Looper.myLooper()!!).postDelayed(TaskRunnable(this,9), 100)
    }


    /**
     * Needs at least one entry; otherwise it shows a toast and stops. Rows are written oldest
     * first, so the Balance column reads top to bottom as the balance grew, which is the reverse
     * of the on-screen list order.
     */
    fun printTransactions(activity: AppCompatActivity) {
        if (transactionEntries.isEmpty()) {
            Toast.makeText(requireContext(),"Data not found",Toast.LENGTH_SHORT).show()
            return
        }
        // The WebView is never added to the screen. It only renders the HTML, and the client set
        // at the end receives its load events.
        var document = WebView(activity)
        var htmlDocument = "<!DOCTYPE html>\n    <html>\n    <head>\n    <style>\n    table {\n" +
                "      font-family: arial, sans-serif;\n      border-collapse: collapse;\n      width: 100%;\n    }\n    \n" +
                "    td {\n      border: 1px solid #dddddd;\n      padding: 8px;\n    }\n    \n" +
                "     th {\n      border: 1px solid #dddddd;\n      text-align: center;\n      padding: 8px;\n    }\n    \n" +
                "    tr:nth-child(even) {\n      background-color: #dddddd;\n    }\n    </style>\n    </head>\n    <body>\n    \n" +
                "    <h2><center>Expense Manager</p></center></h2>\n    \n    <table>\n      <tr>\n" +
                "        <th>Details</th>\n        <th>Amount</th>\n        <th>Balance</th>\n      </tr>"

        // Starts from 0, so each balance covers only the listed entries. For example, an oldest
        // Income of 100 followed by an Expense of 30 gives rows "+100.00 | 100.00" and "-30.00 |
        // 70.00".
        var runningBalance = 0.0f
        var i: Int = transactionEntries.size - 1
        while (i >= 0) {
            var color = ""
            // Any transactionType other than exactly "Income" counts as money out.
            if (transactionEntries[i].transactionType == "Income") { // expense income check here.
                runningBalance += transactionEntries[i].amount
                // This string closes the opening td tag itself and puts the sign before the
                // amount, so the amount is always printed without its own sign.
                color = "style=color:green;text-align:right;>+"
            } else {
                runningBalance -= transactionEntries[i].amount
                color = "style=color:red;text-align:right;>-"
            }
            // The Details cell stacks the type, the date as day-month-year, the description and
            // the reason, one per line. String.format uses the device's default locale, so the
            // decimal mark follows that locale.
            htmlDocument += "<tr>\n        <td style=text-align:left;>" + transactionEntries[i].transactionType + "<br>" +
                    SimpleDateFormat("dd-MM-yyyy").format(transactionEntries[i].date) + "<br>" +
                    transactionEntries[i].description + "<br>" + transactionEntries[i].reason +
                    "</td>\n    <td " + color + String.format("%.2f", transactionEntries[i].amount) +
                    "</td>\n    <td style=text-align:right;>" + String.format("%.2f", runningBalance) +
                    "</td>\n  </tr>"
            i--
        }

        // trimIndent drops the leading and trailing blank lines that this wrapping adds. The first
        // document line has no indent, so no common indent is removed from the other lines.
        htmlDocument = ("\n                       " + htmlDocument +
                "</table>\n                       \n                       </body>\n                       </html>\n                       ").trimIndent()
        document.loadDataWithBaseURL(null, htmlDocument, "text/html", "utf-8", null)
        document.setWebViewClient(ReportWebViewClient(this, document, activity))
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    fun getBinding(): ExpenseBinding {
        return  binding
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has created the
     * helper.
     */
    fun getHelper(): DatabaseHelper {
        return helper
    }

    /**
     * Takes one of two paths. "Income" and "Expense" filter by the category column over all dates
     * and leave the total texts unchanged. Any other value picks a date range, lists the entries
     * in it and refreshes both totals for that range. All six filter rows lose their background
     * first, so no highlight from an earlier choice remains.
     */
    fun applyFilter(category: String) {
        val binding = getBinding()
        currentFilter = category
        binding.todayRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.weekRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.monthRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.cashinRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.cashoutRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.customdateRlay.setBackgroundColor(Color.TRANSPARENT)
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        var startDate: Long = 0
        var endDate: Long = 0
        if (category == "Income" || category == "Expense") {
            transactionEntries = ArrayList()
            // Only the two words tested above reach this query, so category here is one of two
            // fixed values.
            val cursor = helper.query("select * from transactionTable where category='$category' and acID =(select acID from accountTable where isActive = '1') order by date DESC")
            // A null or empty cursor leaves the new list empty, which leads to the empty state
            // below.
            if (null != cursor && cursor.count != 0) {
                val rowCount = cursor.count
                // Positions run upward from 0, which keeps the query's date DESC order in the
                // list.
                for (i in 0 until rowCount) {
                    cursor.moveToPosition(i)
                    transactionEntries.add(TransactionEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                        cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                    )
                    )
                }
            }
            cursor?.close()
            if (transactionEntries.size != 0) {
                balanceStrings.clear()
                var runningBalance = 0f
                // Walks from the oldest entry (the last index) to the newest, inserting each
                // balance at index 0 so balanceStrings ends aligned with transactionEntries. For
                // example, [Expense 30 (newest), Income 100]: i=1 adds "100.00", then i=0 adds
                // "70.00" in front, giving ["70.00", "100.00"].
                var i = transactionEntries.size - 1
                while (i >= 0) {
                    if (transactionEntries[i].transactionType == "Income"){
                        runningBalance += transactionEntries[i].amount
                    } else {
                        runningBalance -= transactionEntries[i].amount
                    }
                    balanceStrings.add(
                        0, String.format(
                            "%.2f",
                            runningBalance
                        )
                    )
                    i--
                }

                // A fresh adapter is made on each call. It receives the new list and the same
                // balanceStrings object that was just refilled.
                customAdapter = TransactionAdapter(requireActivity(), transactionEntries, balanceStrings)
                binding.transactionRecyclerView.setAdapter(customAdapter)
                binding.transactionRecyclerView.setVisibility(View.VISIBLE)
                binding.emptyLay.setVisibility(View.GONE)
                enable.setEnabledState(true)
                enable.setChecked(true)
                binding.entries.setVisibility(View.VISIBLE)
                binding.entries.setText("Showing " + transactionEntries.size + " entries")
            } else {
                binding.transactionRecyclerView.setVisibility(View.GONE)
                binding.emptyLay.setVisibility(View.VISIBLE)
                // currentFilter was set to Income or Expense at the start of this method, so on
                // this path the empty state always reads "No Entries Found".
                if (currentFilter.isNotEmpty()) {
                    binding.noDataTxt.setText("No Entries Found")
                    binding.imageview.visibility = View.GONE
                } else {
                    binding.noDataTxt.setText("Use Cash In / Cash Out to \nadd your first entry")
                    binding.imageview.visibility = View.VISIBLE
                }
                enable.setChecked(false)
                binding.entries.visibility = View.GONE
            }
        } else {
            // A value matching none of these cases leaves start and end at 0, so the query below
            // asks for dates between 0 and 0.
            when (category) {
                "Today" -> {
                    endDate = cal.timeInMillis
                    // Today: the end is the present moment. The start is the current day's
                    // midnight to the second, reached by zeroing seconds, minutes and the 12-hour
                    // HOUR field and forcing AM.
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.HOUR, 0)
                    cal.set(Calendar.AM_PM, Calendar.AM)
                    startDate = cal.timeInMillis
                }
                "Week" -> {
                    endDate = cal.timeInMillis
                    // Week: the seven days back from this moment, not a calendar week. A call on a
                    // Friday at 15:00 starts at the previous Friday at 15:00.
                    cal.add(Calendar.DAY_OF_WEEK, -7)
                    startDate = cal.timeInMillis
                }
                "Month" -> {
                    // Month: the range comes from BundleChecker as a pair, and both parts are read
                    // as numbers and converted to Long.
                    val range = BundleChecker.currentMonthRange()
                    startDate = (range.first as Number).toLong()
                    endDate = (range.second as Number).toLong()
                }
                else -> if (category.startsWith("Custom")) {
                    val data = category.split(",").toTypedArray()
                    startDate = data[1].trim().toLong()
                    endDate = data[2].trim().toLong()
                    val period = data[3].trim()
                    binding.customdateTxt.text = period
                }
            }
            transactionEntries = ArrayList()
            Log.i("shadow_clone", "start date : $startDate and end date : $endDate")
            // between is inclusive at both ends and compares the stored millisecond values that
            // are read back into Date objects above.
            val cursor = helper.query("select * from transactionTable where date between " + startDate + " and " + endDate + " and acID =(select acID from accountTable where isActive = '1') order by date DESC ")
            if (null != cursor && cursor.count != 0) {
                val rowCount = cursor.count
                for (i in 0 until rowCount) {
                    cursor.moveToPosition(i)
                    transactionEntries.add(TransactionEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                        cursor.getString(cursor.getColumnIndexOrThrow("Reason")))
                    )
                }
            }
            cursor?.close()
            if (transactionEntries.size != 0) {
                balanceStrings.clear()
                var runningBalance = 0f
                // Same oldest-to-newest balance pass as the type path, starting from 0 and
                // counting only the entries inside the range.
                var i = transactionEntries.size - 1
                while (i >= 0) {
                    println("========i:$i")
                    if (transactionEntries[i].transactionType == "Income") {
                        runningBalance += transactionEntries[i].amount
                    } else {
                        runningBalance -= transactionEntries[i].amount
                    }
                    balanceStrings.add(
                        0, String.format(
                            "%.2f",
                            runningBalance
                        )
                    )
                    i--
                }
                customAdapter =
                    TransactionAdapter(requireActivity(), transactionEntries, balanceStrings)
                binding.transactionRecyclerView.setAdapter(customAdapter)
                println("###==customAdapter3 ")
                binding.transactionRecyclerView.setVisibility(View.VISIBLE)
                binding.emptyLay.setVisibility(View.GONE)
                enable.setEnabledState(true)
                enable.setChecked(true)
                binding.entries.setVisibility(View.VISIBLE)
                binding.entries.setText("Showing " + transactionEntries.size + " entries")
            } else {
                binding.transactionRecyclerView.setVisibility(View.GONE)
                binding.emptyLay.setVisibility(View.VISIBLE)
                // The first-use hint appears here only when category was an empty string.
                if (currentFilter.isNotEmpty()) {
                    binding.noDataTxt.setText("No Entries Found")
                    binding.imageview.setVisibility(View.GONE)
                } else {
                    binding.noDataTxt.setText("Use Cash In / Cash Out to \nadd your first entry")
                    binding.imageview.setVisibility(View.VISIBLE)
                }
                enable.setChecked(false)
                binding.entries.setVisibility(View.GONE)
            }
            // The totals split by the transactionType column while the list above mixes both
            // types. Both use the same inclusive range.
            val income = sumInRange(startDate, endDate, "Income")
            // Indian English currency formatting, so the text carries the currency symbol and
            // Indian digit grouping.
            val iFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            binding.amountForIncomeTextView.text = iFormat.format(income.toDouble())
            val expense = sumInRange(startDate, endDate, "Expense")
            val eFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            binding.amountForExpenseTextView.text = eFormat.format(expense.toDouble())
        }
    }

    /**
     * Lists every entry of the active account with no date or type limit, reusing the current list
     * object. The balance list is rebuilt here even when it ends up empty. The empty branch also
     * disables the host through setEnabledState(false).
     */
    fun loadAllTransactions() {
        val binding = getBinding()
        // Requires transactionEntries to exist, which onCreateView ensures before the first call.
        transactionEntries.clear()
        val cursor = helper.query("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date DESC")
        if (cursor != null && cursor.count != 0) {
            val rowCount = cursor.count
            for (i in 0 until rowCount) {
                cursor.moveToPosition(i)
                transactionEntries.add(
                    TransactionEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                        cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                    )
                )
            }
        }
        cursor?.close()
        balanceStrings.clear()
        var runningBalance = 0f
        var i: Int = transactionEntries.size - 1
        while (i >= 0) {
            if (transactionEntries[i].transactionType == "Income") {
                runningBalance += transactionEntries[i].amount
            } else {
                runningBalance -= transactionEntries[i].amount
            }
            // Same oldest-first pass. Because every entry is included, index 0 ends holding the
            // account's overall income minus expense.
            balanceStrings.add(0, "%.2f".format(runningBalance))
            i--
        }
        if (transactionEntries.size != 0) {
            binding.emptyLay.setVisibility(View.GONE)
            enable.setEnabledState(true)
            enable.setChecked(true)
            binding.entries.setVisibility(View.VISIBLE)
            customAdapter = TransactionAdapter(requireActivity(), transactionEntries, balanceStrings)
            binding.transactionRecyclerView.setAdapter(customAdapter)
            println("###==customAdapter1 ")
            binding.transactionRecyclerView.setVisibility(View.VISIBLE)
            binding.entries.setText("Showing " + transactionEntries.size + " entries")
        } else {
            binding.transactionRecyclerView.setVisibility(View.GONE)
            binding.emptyLay.setVisibility(View.VISIBLE)
            if (currentFilter.isNotEmpty()) {
                binding.noDataTxt.setText("No Entries Found")
                binding.imageview.setVisibility(View.GONE)
            } else {
                binding.noDataTxt.setText("Use Cash In / Cash Out to \nadd your first entry")
                binding.imageview.setVisibility(View.VISIBLE)
            }
            enable.setEnabledState(false)
            enable.setChecked(false)
            binding.entries.setVisibility(View.GONE)
        }
    }

    /**
     * Clears the filter and hides the six filter rows plus the filters row, then calls
     * enable.onSelected before loading the full list. Since currentFilter is now empty, an empty
     * result shows the first-use hint.
     */
    fun resetAndLoad() {
        val binding = getBinding()
        currentFilter = ""
        binding.todayRlay.setVisibility(View.GONE)
        binding.weekRlay.setVisibility(View.GONE)
        binding.monthRlay.setVisibility(View.GONE)
        binding.cashinRlay.setVisibility(View.GONE)
        binding.cashoutRlay.setVisibility(View.GONE)
        binding.filtersRlay.setVisibility(View.GONE)
        binding.customdateRlay.setVisibility(View.GONE)
        enable.onSelected()
        loadAllTransactions()
    }

    /**
     * Sums one transaction type over all dates for the active account. Single quotes in type are
     * doubled so the value stays a single SQL string literal; for example, it's becomes it''s.
     * total stays 0 when the cursor is null or has no row.
     */
    fun sumByType(type: String): Float {
        var total = 0f
        var cursor: Cursor?
        cursor =
            helper.query("select sum(amount) from transactionTable where transactionType ='${type.replace("'", "''")}' and acID =(select acID from accountTable where isActive = '1')")
        // An aggregate query returns one row even when no transaction matches, and that row's
        // value is then SQL NULL.
        if (null != cursor && cursor.count != 0) {
            cursor.moveToPosition(0)
            total = cursor.getFloat(0)
        }
        cursor?.close()
        return total
    }

    /**
     * The same sum as sumByType but limited to start through end inclusive. applyFilter calls it
     * once with "Income" and once with "Expense" over the range it listed.
     */
    fun sumInRange(start: Long, end: Long, type: String): Float {
        var total = 0f
        var cursor: Cursor?
        cursor =
            helper.query("select sum(amount) from transactionTable where date between $start and $end and transactionType ='${type.replace("'", "''")}' and acID =(select acID from accountTable where isActive = '1')")
        if (null != cursor && cursor.count != 0) {
            // moveToFirst returns false on an empty cursor, which leaves total at 0.
            if (cursor.moveToFirst()) {
                total = cursor.getFloat(0)
            }
        }
        cursor?.close()
        return total
    }
}
