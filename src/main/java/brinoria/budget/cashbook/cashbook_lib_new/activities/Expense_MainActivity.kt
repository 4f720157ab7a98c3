/*
 * Runs the cashbook's main expense screen on top of a private SQLite database named "myDB1", which
 * onCreate opens, creates tables in, seeds with default reasons and, when a preference flag asks
 * for it, migrates through changeDb. The database, the binding and the preference store are set in
 * onCreate, and every later method reads them, so none of them may run first. A two-page pager
 * shows the expense list and the balance, and the buttons share listeners that take a number
 * choosing the action. The toolbar title is reloaded by loadActiveAccountName after each account
 * change, migration or returned activity result.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.ads.ExpenseActivityMainBinding
import com.google.android.material.datepicker.CursorResponseHelpers
import com.google.android.material.tabs.TabLayout
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import app.cashbook.listeners.CsvExportMainListener
import app.cashbook.listeners.ExpenseActionListener
import app.cashbook.listeners.ExpenseMenuClickListener
import app.cashbook.listeners.ExpenseTabSelectionListener
import app.cashbook.listeners.TabIconVisibilityListener
import contracts.IntentResultContract
import expense.TabPagerAdapter
import app.settings.PrefsStore
import java.io.File
import app.debounce.DebouncedAction
import dialogs.FilterDateDialog
import app.db.util.PaymentSdkUtils
import app.ui.AppIds
import app.ui.AppLayouts
import app.expense.ExpenseBalanceFragment
import app.expense.ExpenseFragment as Expense_ExpenseFragment
import ui.callback.ViewUpdateCallback

class Expense_MainActivity : AppCompatActivity(), ViewUpdateCallback, DebouncedAction {

    /**
     * Read by onBackPressed, where 0 means the first pager page; exposed as a plain Java field so
     * other classes can write it directly.
     */
    @JvmField
    var currentTab : Int = INITIAL_TAB
    lateinit var sharedPreference: PrefsStore
    lateinit var database: SQLiteDatabase
    lateinit var binding: ExpenseActivityMainBinding

    /**
     * Returned by isChecked and cleared by onReset; setChecked changes only the PDF button, never
     * this field.
     */
    @JvmField
    var checked = false
    /**
     * Must be assigned before update runs, because update dismisses it; an unassigned value throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var viewAcdialog: FilterDateDialog
    /**
     * Set by the result callback to the account name the returned activity sends back, and read
     * through getLabel.
     */
    @JvmField
    var label: String = ""
    /**
     * Holds every ac_name from accountTable followed by a final "Add New Account" entry, rebuilt
     * from scratch on each OK result.
     */
    @JvmField
    val items: ArrayList<Any> = ArrayList<Any>()

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the result API requires. Title and transaction refresh
     * run for every result; the account list is rebuilt only on RESULT_OK with data.
     */
    val resultLauncher = registerForActivityResult(
        IntentResultContract()
    ) {
        loadActiveAccountName()
        // Throws IndexOutOfBoundsException if no fragment is attached yet; the type check below
        // skips the refresh when the first fragment is the balance page.
        val dataFragment = supportFragmentManager.fragments[0]
        if (dataFragment is Expense_ExpenseFragment) {
            dataFragment.loadAllTransactions()
        }
        if (it.resultCode == RESULT_OK) {
            if (it.data != null) {
                val currentName = it.data!!.getStringExtra("ac_name")
                items.clear()
                val cursor = database.rawQuery("SELECT * FROM accountTable", null)
                // With an empty accountTable the list stays empty, without even the "Add New
                // Account" entry, and label and the PDF button keep their state.
                if (cursor.count != 0) {
                    while (cursor.moveToNext()) {
                        val acName = cursor.getString(
                            cursor.getColumnIndexOrThrow("ac_name")
                        )
                        items.add(acName)
                    }
                    items.add("Add New Account")
                    // For example, a returned ac_name of "Savings" sets label to "Savings" and
                    // enables the PDF button at full opacity.
                    if (currentName != null) {
                        label = currentName
                        setChecked(isChecked = true)
                    }
                }
                cursor.close()
            }
        } else {
            // Any non-OK result dims and disables the PDF button but enables the filter button.
            setChecked(isChecked = false)
            setEnabledState(isEnabled = true)
        }
    }

    companion object {
        const val INITIAL_TAB: Int = 0
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onResume() {
        super.onResume()
        // The flag is stored false in onCreate, so the reload runs only after something else
        // stores true; the cast assumes the first fragment is the expense list.
        if (sharedPreference.getBoolean(this, "FILTER_CLICK", false)) {
            (supportFragmentManager.fragments[0] as Expense_ExpenseFragment).loadAllTransactions()
            loadActiveAccountName()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is cast to LinearLayout below and handed to the
        // binding as its root view.
        val bindingLayout = layoutInflater.inflate(AppLayouts.expense_activity_main, null, false)

        // looks up a child of the inflated layout and throws when the layout lacks it
        fun <T : View> requireChild(id: Int): T {
            // Turns a missing child into a NullPointerException naming the resource, so a layout
            // without any of these ids fails here instead of at first use.
            @Suppress("UNCHECKED_CAST")
            return PaymentSdkUtils.findChildViewById(id, bindingLayout) as T?
                ?: throw NullPointerException("Missing required view with ID: " + bindingLayout.resources.getResourceName(id))
        }

        val addNewAc = requireChild<ImageView>(AppIds.addNewAc)
        val appBarLay = requireChild<LinearLayout>(AppIds.app_bar_lay)
        val bottomLay = requireChild<LinearLayout>(AppIds.bottom_lay)
        val chooseNewAc = requireChild<LinearLayout>(AppIds.chooseNewAc)
        val filterBtn = requireChild<ImageView>(AppIds.filter_btn)
        val linExpanse = requireChild<LinearLayout>(AppIds.lin_expanse)
        val linIncome = requireChild<LinearLayout>(AppIds.lin_income)
        val linearLayout = bindingLayout as LinearLayout
        val mainViewPager = requireChild<ViewPager>(AppIds.mainViewPager)
        val pdfBtn = requireChild<AppCompatImageView>(AppIds.pdf_btn)
        val shortcutBtn = requireChild<ImageView>(AppIds.shortcut_btn)
        val tabLayout = requireChild<TabLayout>(AppIds.tabLayout)
        val toolbarTitle = requireChild<TextView>(AppIds.toolbarTitle)
        val view5 = requireChild<TextView>(AppIds.view5)

        binding = ExpenseActivityMainBinding(linearLayout, addNewAc, appBarLay, bottomLay, chooseNewAc, filterBtn, linExpanse, linIncome, linearLayout, mainViewPager, pdfBtn, shortcutBtn, tabLayout, toolbarTitle, view5, 2)

        setContentView(binding.rootView as LinearLayout)
        // A policy built with no detect calls replaces any VM policy set earlier with one that
        // checks nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // Creates an "Expense Manager" folder in the app's internal files directory on first
        // launch; later launches find it and skip mkdirs.
        val dir = File(filesDir.toString(), "/Expense Manager")
        println("dir==1$dir")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        sharedPreference = PrefsStore()
        database = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // This first transactionTable layout has no Reason or acID column; changeDb rebuilds it
        // with both.
        database.execSQL("CREATE TABLE IF NOT EXISTS transactionTable (id INTEGER PRIMARY KEY NOT NULL,amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ReasonTable (id INTEGER PRIMARY KEY , Reason TEXT , Reasontype TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS accountTable (acID INTEGER PRIMARY KEY , ac_name TEXT,isActive INTEGER default '0')")

        // Seeding runs only while ReasonTable is empty, in practice once per fresh database; each
        // type's list ends with an 'ADD NEW REASON' row. SQLite matches REASON to the Reason
        // column without regard to case.
        val c = database.rawQuery("Select * from ReasonTable", null)
        if (c.count == 0) {
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('OTHERS', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Salary', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Farming activities', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Profit', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Dividend', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Rental', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Capital Gains', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Royalty', 'INCOME' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'INCOME' )")

            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('OTHERS', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Fuel', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Maintenance', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Family', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Entertainment', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Snack', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Restaurant', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Health Care', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Household', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Insurance', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Loans', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('Vacation', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'EXPENSE' )")
        }
        c.close()

        // The flag "changeDatabase_1" in the preferences file named "" picks the path: 0 migrates
        // choosing the source table by lookup, 1 migrates from transactionTable_new, any other
        // value only loads the title.
        if (getSharedPreferences("", Context.MODE_PRIVATE).getInt("changeDatabase_1", 0) == 0) {
            changeDb(true)
            sharedPreference.saveChangeDatabase(this)
        } else if (getSharedPreferences("", Context.MODE_PRIVATE).getInt("changeDatabase_1", 0) == 1) {
            changeDb(false)
            sharedPreference.saveChangeDatabase(this)
        } else {
            loadActiveAccountName()
        }

        val extras = intent.extras

        val viewPager = binding.mainViewPager as ViewPager
        // The adapter must be set before setupWithViewPager, which takes the tab titles "Expenses"
        // and "Balance" from it.
        setupViewPager(viewPager)
        viewPager.addOnPageChangeListener(TabIconVisibilityListener(binding))

        val tabs = binding.tabLayout as TabLayout
        tabs.setupWithViewPager(viewPager)
        tabs.addOnTabSelectedListener(ExpenseTabSelectionListener(this, binding))
        (binding.pdfBtn as AppCompatImageView).setOnClickListener(ExpenseActionListener(this, binding, 2))
        // Stored false so that the first onResume after creation does not reload transactions.
        sharedPreference.saveFilterClick(this, false)

        // the number selects which action the shared click listener runs
        (binding.addNewAc as ImageView).setOnClickListener(ExpenseMenuClickListener(this, 3))
        (binding.linExpanse as LinearLayout).setOnClickListener(ExpenseMenuClickListener(this, 2))
        (binding.linIncome as LinearLayout).setOnClickListener(ExpenseMenuClickListener(this, 1))
        (binding.filterBtn as ImageView).setOnClickListener(ExpenseMenuClickListener(this, 0))
        (binding.chooseNewAc as LinearLayout).setOnClickListener(ExpenseMenuClickListener(this, 4))
        (binding.shortcutBtn as ImageView).setOnClickListener(ExpenseMenuClickListener(this, 5))
    }

    // copies the old transaction rows into the new table layout and replaces the old table
    fun changeDb(check_db: Boolean) {
        // Reopens the database when it was never opened or has been closed, so this method does
        // not depend on onCreate having opened it.
        if (!this::database.isInitialized || !database.isOpen) {
            database = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS transactionTable_ac (id INTEGER PRIMARY KEY NOT NULL,amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT,Reason TEXT default 'OTHERS',acID TEXT)")

        var tableName_New: String
        // The cursor is counted before the default account row is inserted and reused below, so
        // its count records whether 'Expense Manager' existed at the start.
        val cursor = database.rawQuery("SELECT * FROM accountTable where ac_name='Expense Manager'", null)
        if (cursor.count == 0) {
            database.execSQL("insert into accountTable (ac_name,isActive) values ('Expense Manager','1' )")
        }

        // With true, the source is transactionTable_new when sqlite_master lists it, else
        // transactionTable, and also transactionTable if the lookup throws; with false it is
        // always transactionTable_new.
        if (check_db) {
            try {
                val cursorNew = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='transactionTable_new'", null)
                tableName_New = if (cursorNew.count == 0) {
                    "transactionTable"
                } else {
                    "transactionTable_new"
                }
                cursorNew.close()
            } catch (e: Exception) {
                println("cashbook tableName new :" + e.message)
                tableName_New = "transactionTable"
            }
        } else {
            tableName_New = "transactionTable_new"
        }
        println("$check_db cashbook tableName new :$tableName_New")
        val cursorNew = database.rawQuery("SELECT * FROM $tableName_New", null)

        println("cashbook tableName new count:" + cursorNew.count)
        if (cursorNew.count != 0) {
            while (cursorNew.moveToNext()) {
                val cv = ContentValues()
                cv.put("id", cursorNew.getInt(cursorNew.getColumnIndexOrThrow("id")))
                cv.put(
                    "amount",
                    cursorNew.getDouble(cursorNew.getColumnIndexOrThrow("amount"))
                )
                cv.put(
                    "category", cursorNew.getString(cursorNew.getColumnIndexOrThrow("category"))
                )
                cv.put(
                    "description", cursorNew.getString(cursorNew.getColumnIndexOrThrow("description"))
                )
                cv.put("date", cursorNew.getLong(cursorNew.getColumnIndexOrThrow("date")))
                cv.put(
                    "transactionType", cursorNew.getString(cursorNew.getColumnIndexOrThrow("transactionType"))
                )

                // If 'Expense Manager' existed at the start, each row keeps its own acID from the
                // source; if it was just created, every copied row gets acID "1", e.g. five old
                // rows all become account 1.
                if (cursor.count != 0 && cursor.moveToFirst()) {
                    cv.put(
                        "acID", cursorNew.getString(cursorNew.getColumnIndexOrThrow("acID"))
                    )
                } else {
                    cv.put("acID", "1")
                }
                // A source without a Reason column makes getColumnIndexOrThrow throw; the error is
                // caught and the row gets the column default 'OTHERS'.
                try {
                    cv.put(
                        "Reason", cursorNew.getString(cursorNew.getColumnIndexOrThrow("Reason"))
                    )
                    println("cashbook tableName new Reason: Reason insert")
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("cashbook tableName new Reason: Reason error")
                }
                println("cashbook tableName new data: data insert")

                // The original id is kept; SQLiteDatabase.insert reports a failed row by returning
                // -1 instead of throwing, so such a row is skipped silently.
                database.insert("transactionTable_ac", null, cv)
            }
        }
        cursorNew.close()
        cursor.close()
        // Both old tables are dropped only after every row is copied, then the new table takes the
        // name transactionTable, so readers keep using that name.
        database.execSQL("DROP TABLE IF EXISTS transactionTable_new")
        database.execSQL("DROP TABLE IF EXISTS transactionTable")
        database.execSQL("ALTER TABLE transactionTable_ac RENAME TO transactionTable")
        loadActiveAccountName()
    }

    /**
     * A new adapter is built on every call, which update uses to rebuild both pages after the
     * active account changes; Expenses stays at index 0.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(Expense_ExpenseFragment(1), "Expenses")
        adapter.addFragment(ExpenseBalanceFragment(), "Balance")
        viewPager.adapter = adapter
    }

    /**
     * Shows a dropdown under the given view whose two rows pass code 0 for PDF and 1 for Excel to
     * the export listener together with the popup.
     */
    fun exportPopup(view: View) {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = layoutInflater.inflate(AppLayouts.expense_export, null)
        val popup = PopupWindow(
            contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val linPdf = contentView.findViewById<LinearLayout>(AppIds.exportPDF)
        val linExcel = contentView.findViewById<LinearLayout>(AppIds.exportExcel)
        val lineView = contentView.findViewById<View>(AppIds.lineView)

        val img1 = contentView.findViewById<ImageView>(AppIds.img1)
        val img2 = contentView.findViewById<ImageView>(AppIds.img2)
        val txt1 = contentView.findViewById<TextView>(AppIds.txt1)
        val txt2 = contentView.findViewById<TextView>(AppIds.txt2)

        txt1.text = "  Export to PDF  "
        txt2.text = "  Export to Excel  "

        linPdf.setOnClickListener(CsvExportMainListener(popup, this, 0))
        linExcel.setOnClickListener(CsvExportMainListener(popup, this, 1))

        // PopupWindow needs a non-null background for outside touches to dismiss it, so a 1x1
        // bitmap is set as one.
        popup.setBackgroundDrawable(BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        popup.isOutsideTouchable = true
        // Showing a popup on a finishing activity can fail because its window is going away, so
        // the popup is skipped then.
        if (!isFinishing) {
            popup.showAsDropDown(view)
        }
    }

    /**
     * The first statement clears every active flag and the second sets one, leaving exactly one
     * active account when the acID matches a row; a missing "acID" key becomes "null", matches
     * nothing and leaves none active.
     */
    override fun update(item: java.util.HashMap<*, *>, view: View) {
        database.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")
        database.execSQL("UPDATE  accountTable SET isActive = '1' WHERE acID = ?", arrayOf<Any>(item["acID"].toString()))

        val viewPager = binding.mainViewPager as ViewPager
        setupViewPager(viewPager)

        loadActiveAccountName()

        viewAcdialog.dismiss()
    }

    override fun onBackPressed() {
        // On the first page Back closes the activity; on the Balance page it only returns to the
        // Expenses page.
        if (currentTab == 0) {
            finish()
        } else {
            (binding.mainViewPager as ViewPager).currentItem = 0
        }
    }

    fun showAddAccountDialog() {
        // The window background is made transparent so only the layout's own card shows; the
        // listener gets code 3 with the account text field and the dialog.
        val mBottomSheetDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBottomSheetDialog.setContentView(AppLayouts.expense_add_account)

        val account = mBottomSheetDialog.findViewById<EditText>(AppIds.acTxt)
        mBottomSheetDialog.findViewById<CardView>(AppIds.addNewAc).setOnClickListener(com.brinoria.homam_services.activity.ApplyPaymentClickListener(account, this, mBottomSheetDialog, 3))

        // Any exception from show is swallowed, so in that case the dialog simply does not appear.
        try {
            mBottomSheetDialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Writes the ac_name of the first row with isActive='1' into the toolbar title; with no active
     * row the title keeps its previous text.
     */
    fun loadActiveAccountName() {
        val c = database.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
        if (c.count != 0 && c.moveToFirst()) {
            CursorResponseHelpers.setTextFromColumn(c, "ac_name", binding.toolbarTitle as TextView)
        }
        c.close()
    }

    override fun getLabel(): String = label

    override fun onSelected() {
        (binding.bottomLay as LinearLayout).visibility = View.VISIBLE
    }

    override fun isChecked(): Boolean = checked

    /**
     * Enabled shows the PDF button at alpha 1.0 and disabled at 0.5, so the user can see when
     * export is unavailable.
     */
    override fun setChecked(isChecked: Boolean) {
        (binding.pdfBtn as AppCompatImageView).isEnabled = isChecked
        if (isChecked) (binding.pdfBtn as AppCompatImageView).alpha = 1.0f
        else (binding.pdfBtn as AppCompatImageView).alpha = 0.5f
    }

    /**
     * Same pattern for the filter button: enabled at full opacity, disabled at half opacity.
     */
    override fun setEnabledState(isEnabled: Boolean) {
        (binding.filterBtn as ImageView).isEnabled = isEnabled
        if (isEnabled) (binding.filterBtn as ImageView).alpha = 1.0f
        else (binding.filterBtn as ImageView).alpha = 0.5f
    }

    /**
     * Resets only the flag returned by isChecked; both buttons keep their current enabled state
     * and alpha.
     */
    override fun onReset() {
        checked = false
    }
}
