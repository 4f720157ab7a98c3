/*
 * An activity that lists the transactions of the active account in a one-page ViewPager and lets
 * the user narrow them by category or by date range. onCreate inflates the layout, builds the
 * binding after checking that every view exists, opens the "myDB1" database into database and
 * attaches a listener object to each filter card and button. The accountTable marks the active
 * account with isActive '1': showActiveAccount reads that account's name, update moves the flag to
 * another account and rebuilds the pager, and filterByCategory works out a time window and passes
 * the category on to the first fragment. After each change, the image view in r is shown only when
 * the active account has matching transactions, and updateFilterHighlight repaints the filter
 * cards.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.MergedPartsHolder
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import bg.DateRange
import com.google.android.gms.internal.ads.CalculatorFilterBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.CursorResponseHelpers
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import app.cashbook.listeners.CsvExportFilterListener
import app.cashbook.listeners.ExpenseActionListener
import app.cashbook.listeners.EmptyPageChangeListener
import app.cashbook.listeners.FilterClickListener
import app.cashbook.listeners.FilterTypeClickListener
import app.cashbook.listeners.FilterDateSetListener
import app.cashbook.listeners.FilterScreenFinisher
import app.settings.PrefsStore
import app.expense.ExpenseFragment
import ui.callback.ViewUpdateCallback
import app.debounce.DebouncedAction
import app.ui.AppIds
import app.ui.AppLayouts
import app.ui.ColorRes
import k0.ImageDefaults
import r8.FilterDateDialog
import y5.BundleChecker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import expense.TabPagerAdapter

class Expense_Cashbook_Filter : AppCompatActivity(), ViewUpdateCallback, DebouncedAction {

    lateinit var binding: CalculatorFilterBinding


    @JvmField
    val entries = ArrayList<Any>()

    @JvmField
    var bindingDialog: MergedPartsHolder? = null

    /**
     * Opened in onCreate and held open for the activity's lifetime; showActiveAccount and
     * filterByCategory query it, so neither may run before onCreate.
     */
    lateinit var database: SQLiteDatabase

    /**
     * Set in onCreate to 1:00 AM today, with seconds and minutes cleared.
     */
    lateinit var myCalendar: Calendar

    @JvmField
    var myCalendar2: Calendar? = null
    @JvmField
    var date1: FilterDateSetListener? = null
    @JvmField
    var date2: FilterDateSetListener? = null


    /**
     * Returns fixed values and keeps no state, like the other interface methods left empty below.
     */
    override fun getLabel(): String {
        return ""
    }


    override fun isChecked(): Boolean {
        return false
    }

    override fun setChecked(
        z: Boolean
    ) {
    }

    /**
     * Must be assigned before update runs, because update ends by dismissing it and an unassigned
     * lateinit throws there.
     */
    lateinit var viewAcdialog: FilterDateDialog
    /**
     * Makes the account whose acID is in hashMap the active one, then refreshes everything that
     * depends on it: the toolbar name, the pager contents, the filter highlight and the visibility
     * of r.
     */
    override fun update(
        hashMap: HashMap<*, *>, view: View
    ) {
        // The update runs on its own handle to the same "myDB1" file that onCreate opened as
        // database.
        val sqLiteDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)

        // Clearing every flag before setting the new one leaves at most one active account; if the
        // acID matches no row, no account is active afterwards.
        sqLiteDatabase.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")

        sqLiteDatabase.execSQL(
            "UPDATE  accountTable " + "SET isActive = '1' WHERE acID = ?", arrayOf(hashMap["acID"].toString())
        )
        // accountManager is created along with the activity, so it is ready even though it is
        // declared further down.
        accountManager.saveFilterClick(this, true)
        showActiveAccount()
        // A new adapter with a new ExpenseFragment(2) replaces the old one, so the list reloads
        // for the new account.
        val viewPager = binding.o as ViewPager
        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager)
        tabPagerAdapter.addFragment(ExpenseFragment(2), "Expenses")
        viewPager.adapter = tabPagerAdapter


        // Passing false only resets all cards to the unselected colours and clears m, because the
        // account switch cancels any active filter.
        updateFilterHighlight(binding.k as CardView, binding.l as TextView, false)

        // Used only for its row count, which decides whether r is shown.
        val rawQuery = sqLiteDatabase.rawQuery(
            "select * from transactionTable where acID =(select acID from accountTable where isActive = '1') " + "order by date DESC", null
        )

        if (rawQuery == null || rawQuery.count == 0) {
            (binding.r as AppCompatImageView).visibility = View.GONE

        } else {
            (binding.r as AppCompatImageView).visibility = View.VISIBLE

        }
        rawQuery.close()
        sqLiteDatabase.close()
        viewAcdialog.dismiss()


    }

    override fun setEnabledState(z: Boolean) {
    }

    override fun onSelected() {}

    override fun onReset() {}

    /**
     * Shows a small popup under view with two choices. Both use CsvExportFilterListener, with mode
     * 0 for PDF and 1 for Excel, and each listener gets the popup so it can close it.
     */
    fun exportPopup(view: View) {
        val layoutInflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = layoutInflater.inflate(
            AppLayouts.expense_export, null as ViewGroup?
        )

        // -2 is WRAP_CONTENT, so the popup takes the size of its content.
        val popupWindow = PopupWindow(
            inflate, -2, -2
        )
        val exportPdf = inflate.findViewById<View>(AppIds.exportPDF) as LinearLayout
        val exportExcel = inflate.findViewById<View>(AppIds.exportExcel) as LinearLayout
        inflate.findViewById<View>(AppIds.lineView)
        (inflate.findViewById<View>(AppIds.txt1) as TextView).text = "  Export to PDF  "
        (inflate.findViewById<View>(AppIds.txt2) as TextView).text = "  Export to Excel  "
        exportPdf.setOnClickListener(CsvExportFilterListener(popupWindow, this, 0))
        exportExcel.setOnClickListener(CsvExportFilterListener(popupWindow, this, 1))
        // A background drawable is set together with isOutsideTouchable so that a touch outside
        // the popup dismisses it; the 1x1 bitmap starts out transparent.
        popupWindow.setBackgroundDrawable(
            BitmapDrawable(
                resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )
        popupWindow.isOutsideTouchable = true
        // Showing a popup from an activity that is finishing can fail because its window is going
        // away.
        if (!isFinishing) {
            popupWindow.showAsDropDown(view)
        }
    }


    /**
     * Copies the ac_name of the first row flagged active into v. If no account is active, the text
     * stays as it was.
     */
    fun showActiveAccount() {
        var rawQuery = this.database.rawQuery(
            "SELECT * FROM accountTable where isActive='1'", null
        )
        if (rawQuery.count != 0) {
            if (rawQuery.moveToFirst()) {
                CursorResponseHelpers.setTextFromColumn(rawQuery, "ac_name", binding.v as TextView)
            }
        }
        rawQuery.close()
    }

    /**
     * Gives all six filter card and text pairs the unselected colours and clears m. When
     * highlightSelected is true, it then paints only the given pair as selected. Callers pass
     * false to reset without selecting anything.
     */
    fun updateFilterHighlight(
        selectedView: CardView, selectedTextView: TextView, highlightSelected: Boolean
    ) {
        val configureView: (card: CardView, text: TextView) -> Unit = { card, text ->
            setCardColor(card, ColorRes.exp_white1)
            setTextColorRes(text, ColorRes.exp_trans)
        }

        // A card missing from this list would keep its selected colour after another filter is
        // chosen.
        listOf(binding.s to binding.t, binding.w to binding.x, binding.p to binding.q, binding.k to binding.l, binding.g to binding.h, binding.i to binding.j).forEach { (card, text) ->
            configureView(card as CardView, text as TextView)
        }

        (binding.m as TextView).text = ""

        if (highlightSelected) {
            setCardColor(selectedView, ColorRes.exp_filterCrdSelect)
                setTextColorRes(selectedTextView, ColorRes.exp_white1)
        }
    }

    fun setCardColor(view: CardView, colorRes: Int) {
        view.setCardBackgroundColor(ImageDefaults.getColor(this, colorRes))
    }

    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ImageDefaults.getColor(this, colorRes))
    }


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {


        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(AppLayouts.expense_cash_filterlayout, null as ViewGroup?, false)

        // Every bound view must exist in the inflated layout
        fun <T : View> requireView(id: Int): T =
            inflate.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        // The order of arguments must match the constructor of CalculatorFilterBinding. A missing id fails here with
        // the resource name rather than later with an unexplained null.
        binding = CalculatorFilterBinding(
            inflate as LinearLayout
            , requireView<LinearLayout>(AppIds.addNewAc),
            requireView<LinearLayout>(AppIds.app_bar_lay),
            requireView<AppBarLayout>(AppIds.appbar),
            requireView<ImageView>(AppIds.back_btn),
            requireView<CardView>(AppIds.cashin_filter),
            requireView<TextView>(AppIds.cashinTxt),
            requireView<CardView>(AppIds.cashout_filter),
            requireView<TextView>(AppIds.cashoutTxt),
            requireView<CardView>(AppIds.custom_filter),
            requireView<TextView>(AppIds.customTxt),
            requireView<TextView>(AppIds.customViewTxt),
            inflate,
            requireView<ViewPager>(AppIds.mainViewPager),
            requireView<CardView>(AppIds.month_filter),
            requireView<TextView>(AppIds.monthTxt),
            requireView<AppCompatImageView>(AppIds.pdfBtn),
            requireView<CardView>(AppIds.today_filter),
            requireView<TextView>(AppIds.todayTxt),
            requireView<Toolbar>(AppIds.toolbar),
            requireView<TextView>(AppIds.toolbarTitle),
            requireView<CardView>(AppIds.week_filter),
            requireView<TextView>(AppIds.weekTxt),
            1
        )
        // The content view is set only after the binding is built, so a missing view throws before
        // anything is shown.
        this.setContentView(inflate)
        val openOrCreateDatabase = this.openOrCreateDatabase(
            "myDB1", Context.MODE_PRIVATE, null
        )

        this.database = openOrCreateDatabase

        val binding4 = this.binding

        myCalendar = Calendar.getInstance()

        // Fields 13, 12, 10 and 9 are Calendar.SECOND, MINUTE, HOUR and AM_PM, so this gives 1:00
        // AM on the current day.
        myCalendar[13] = 0

        myCalendar[12] = 0

        myCalendar[10] = 1

        myCalendar[9] = 0


        myCalendar2 = Calendar.getInstance()

        // Both date listeners share this dd-MM-yyyy format; 0 and 1 tell them which end of the
        // custom range they set.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")

        date1 = FilterDateSetListener(
            this, dateFormat, 0
        )

        date2 = FilterDateSetListener(
            this, dateFormat, 1
        )


        (binding4.r as AppCompatImageView).setOnClickListener(
            ExpenseActionListener(
                this, binding4, 1
            )
        )
        (binding4.f as ImageView).setOnClickListener(
            FilterScreenFinisher(
                this
            )
        )
        (binding4.g as CardView).setOnClickListener(
            FilterTypeClickListener(
                this,
                binding4,
                0
            )
        )
        (binding4.i as CardView).setOnClickListener(
            FilterTypeClickListener(
                this,
                binding4,
                1
            )
        )
        (binding4.s as CardView).setOnClickListener(
            FilterTypeClickListener(
                this,
                binding4,
                2
            )
        )
        (binding4.w as CardView).setOnClickListener(
            FilterTypeClickListener(
                this,
                binding4,
                3
            )
        )
        (binding4.p as CardView).setOnClickListener(
            FilterTypeClickListener(
                this,
                binding4,
                4
            )
        )
        (binding4.k as CardView).setOnClickListener(
            ApplyPaymentClickListener(
                this, dateFormat, binding4, 2
            )
        )


        // Same adapter setup as in update; only one page, "Expenses", is added.
        val viewPager = binding4.o as ViewPager
        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager)
        tabPagerAdapter.addFragment(ExpenseFragment(2), "Expenses")
        viewPager.adapter = tabPagerAdapter


        (binding.o as ViewPager).addOnPageChangeListener(
            EmptyPageChangeListener()
        )


        (binding4.c as LinearLayout).setOnClickListener(
            FilterClickListener(
                this, 0
            )
        )


        // Runs last, once database and binding are both assigned.
        showActiveAccount()
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    val accountManager = PrefsStore()

    /**
     * "Income" and "Expense" filter by the category column. "Today", "Week", "Month" and strings
     * starting with "Custom" filter by a time window in epoch milliseconds. In every case the
     * fragment receives the unchanged category string, and the query here only decides whether r
     * is visible.
     */
    fun filterByCategory(
        category: String
    ) {

        // Matching is exact and case-sensitive; any other string goes to the date branch.
        if (category == "Income" || category == "Expense") {

            val rawQuery = database.rawQuery(
                "select * from transactionTable where category='" + category + "' " + "and acID =(select acID from accountTable where isActive = '1') " + "order by date DESC",
                null
            )
            // Assumes the first attached fragment is the ExpenseFragment placed by the pager.
            val fragments = supportFragmentManager.fragments

            (fragments[0] as ExpenseFragment).applyFilter(category)

            if (rawQuery == null || rawQuery.count == 0) {
                (binding.r as AppCompatImageView).visibility = View.GONE
            } else {
                (binding.r as AppCompatImageView).visibility = View.VISIBLE
            }
            rawQuery.close()


        } else {

            val startTime: Long
            val endTime: Long

            // The window runs from midnight today up to now.
            if (category == "Today") {
                endTime = Calendar.getInstance().timeInMillis
                // Start of the current day
                val calendar = Calendar.getInstance()
                // SECOND, MINUTE, HOUR and AM_PM set to 0 give 12:00 AM today; milliseconds are
                // left as they were.
                calendar[13] = 0
                calendar[12] = 0
                calendar[10] = 0
                calendar[9] = 0
                startTime = calendar.timeInMillis
            } else if (category == "Week") {
                endTime = Calendar.getInstance().timeInMillis
                val calendar = Calendar.getInstance()
                // Field 7 is DAY_OF_WEEK; adding -7 moves the date back a full week at the same
                // time of day, so "Week" means the last seven times 24 hours.
                calendar.add(7, -7)
                startTime = calendar.timeInMillis
            } else if (category == "Month") {

                // The month start and end come from BundleChecker.getMonthRange and are read as
                // numbers in epoch milliseconds.
                val dr: DateRange = BundleChecker.getMonthRange()
                startTime = (dr.start as Number).toLong()
                endTime = (dr.end as Number).toLong()
            } else if (category.startsWith("Custom")) {
                // Expects "Custom,<start>,<end>". For example, "Custom, 1000, 2000" splits into
                // "Custom", " 1000" and " 2000", giving startTime 1000 and endTime 2000. Fewer
                // than three parts throws an index exception, and a part that is not a number
                // throws NumberFormatException.
                val dates = category.split(",").toTypedArray()
                startTime = dates[1].trim().toLong()
                endTime = dates[2].trim().toLong()
            } else {
                // Default case to initialize variables
                startTime = 0
                // With both bounds 0, only rows whose date is exactly 0 match, so an unknown
                // category normally hides r.
                endTime = 0
            }

            // SQL BETWEEN includes both ends, so a transaction dated exactly at endTime is
            // counted.
            val rawQuery = database.rawQuery(
                "select * from transactionTable " + "where date between " + startTime + " and " + endTime + " and acID =(select acID from accountTable where isActive = '1') order by date DESC ",
                null
            )


            var fragments = supportFragmentManager.fragments

            (fragments[0] as ExpenseFragment).applyFilter(category)
            if (rawQuery == null || rawQuery.count == 0) {
                (binding.r as AppCompatImageView).visibility = View.GONE
            } else {
                (binding.r as AppCompatImageView).visibility = View.VISIBLE
            }
            rawQuery.close()
        }
    }

}
