/*
 * Tests the cash book as reached from the smart-tools hub: openCashBook clicks the hub view tagged
 * 229 and builds the cash book from the intent that click started. The tests add an income entry
 * through the add screen and read it back from the myDB1 database. They also migrate an entry from
 * an older table, add and switch accounts through dialogs, recreate the screen, and export the
 * active account to CSV. Entries are checked in SQL against the account whose isActive is '1'.
 */
package brinoria.budget.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.expense.ExpenseFragment;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Main_palan;

/** The cash book as the smart-tools hub opens it: entries added through the menu, and the CSV export. */
@RunWith(RobolectricTestRunner.class)
public class CashBookTest {

    /**
     * The hub is built fresh on each call, so the started intent read here is the one its tile
     * click produced.
     */
    static Expense_MainActivity openCashBook() {
        Main_palan hub = Robolectric.buildActivity(Main_palan.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag("229").performClick();
        return Robolectric.buildActivity(Expense_MainActivity.class, Shadows.shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void addIncomeIsStoredInTheActiveAccount() {
        Expense_MainActivity book = openCashBook();
        Phone.tap(book, "Cash In");
        Intent add = Shadows.shadowOf(book).getNextStartedActivity();
        // The add screen is told by this extra which kind of entry it makes; the row checked below
        // has transactionType Income.
        assertEquals("addIncome", add.getStringExtra("from"));
        Expense_AddExpenseActivity entry = Robolectric.buildActivity(Expense_AddExpenseActivity.class, add).setup().get();
        // the save button drops a click within 600 ms of the last one
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Phone.tap(entry, "SAVE");
        // SAVE with an empty amount shows this toast.
        assertEquals("Amount cannot be empty or zero", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.amountTextInputEditText)).setText("500");
        ((EditText) entry.findViewById(R.id.descriptionTextInputEditText)).setText("Salary");
        // The first SAVE started a new 600 ms window, so the clock is moved on again before the
        // second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Phone.tap(entry, "SAVE");
        ShadowLooper.idleMainLooper();
        assertEquals("Transaction Added", ShadowToast.getTextOfLatestToast());
        SQLiteDatabase db = book.openOrCreateDatabase("myDB1", 0, null);
        // The subquery picks the active account, so the row must have been saved under that
        // account's acID.
        try (Cursor c = db.rawQuery("select amount, transactionType from transactionTable where description = 'Salary'"
                + " and acID = (select acID from accountTable where isActive = '1')", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(500.0, c.getDouble(0), 0.001);
            assertEquals("Income", c.getString(1));
        }
    }

    /** A book kept before accounts came: opening the cash book moves its entries over, paise and all. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void anOlderBooksEntriesKeepTheirPaise() {
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB1", 0, null);
        // The older table has no acID or Reason column; the amount 120.75 is stored as REAL.
        old.execSQL("CREATE TABLE IF NOT EXISTS transactionTable (id INTEGER PRIMARY KEY NOT NULL,amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT)");
        old.execSQL("insert into transactionTable values (1, 120.75, 'Expense', 'Fuel', 1700049600000, 'Expense')");
        // Closed before the cash book opens the same file.
        old.close();
        Expense_MainActivity book = openCashBook();
        SQLiteDatabase db = book.openOrCreateDatabase("myDB1", 0, null);
        try (Cursor c = db.rawQuery("select amount from transactionTable where description = 'Fuel'", null)) {
            assertTrue(c.moveToFirst());
            // A 0.001 delta still tells 120.75 apart from a rounded 120 or 121, so the paise
            // survived.
            assertEquals(120.75, c.getDouble(0), 0.001);
        }
    }

    /** An account added from the title bar becomes the active one; ticking another in the account list makes that one active. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void anAccountsCheckBoxInTheAccountListMakesItActive() {
        Expense_MainActivity book = openCashBook();
        Phone.tap(book, "Add Account");
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.acTxt)).setText("Shop");
        add.findViewById(R.id.addNewAc).performClick();
        TextView title = book.findViewById(R.id.toolbarTitle);
        // The new account's name replaces the toolbar title, which shows that it became active.
        assertEquals("Shop", title.getText().toString());
        Phone.tap(book, "Accounts");
        RecyclerView accounts = book.getViewAcdialog().findViewById(R.id.acCycle);
        // The list is measured and laid out by hand at 1000 by 2000 pixels; until then it has no
        // child rows to read.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 1000, 2000);
        // the active account is listed first
        View other = accounts.getChildAt(1);
        // With Shop active and listed first, row 1 is the default account, Expense Manager.
        assertEquals("Expense Manager", ((TextView) other.findViewById(R.id.text1)).getText().toString());
        other.findViewById(R.id.item_checkbox).performClick();
        assertEquals("Expense Manager", title.getText().toString());
        // Ticking the box also dismisses the account dialog.
        assertFalse(book.getViewAcdialog().isShowing());
    }

    /** An account named with two spaces between its words is listed under its name and initial. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void anAccountNamedWithTwoSpacesIsListed() {
        Expense_MainActivity book = openCashBook();
        Phone.tap(book, "Add Account");
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.acTxt)).setText("Cash  Box");
        add.findViewById(R.id.addNewAc).performClick();
        Phone.tap(book, "Accounts");
        RecyclerView accounts = book.getViewAcdialog().findViewById(R.id.acCycle);
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        accounts.layout(0, 0, 1000, 2000);
        View row = accounts.getChildAt(0);
        assertEquals("Cash  Box", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        // headTxt shows the name's first letter.
        assertEquals("C", ((TextView) row.findViewById(R.id.headTxt)).getText().toString());
    }

    /** A turned phone makes the cash book again; its Expenses page comes back from the saved state, still the main screen's. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void aTurnedCashBookMakesItsExpensesPageAgain() {
        Main_palan hub = Robolectric.buildActivity(Main_palan.class).setup().get();
        hub.findViewById(android.R.id.content).findViewWithTag("229").performClick();
        ActivityController<Expense_MainActivity> book = Robolectric.buildActivity(Expense_MainActivity.class, Shadows.shadowOf(hub).getNextStartedActivity()).setup();
        // recreate destroys the activity and rebuilds it through saved state, as a rotation does.
        book.recreate();
        ExpenseFragment page = (ExpenseFragment) book.get().getSupportFragmentManager().getFragments().get(0);
        // The first fragment after restoring must still report layout 1 and be on screen.
        assertEquals(1, page.getLayout());
        assertTrue(page.getView().isShown());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void filterScreenExportsTheAccountAsCsv() throws Exception {
        Expense_MainActivity book = openCashBook();
        SQLiteDatabase db = book.openOrCreateDatabase("myDB1", 0, null);
        // Inserted straight into the database for the active account: 300 income, then 120 expense
        // 3,600,000 ms (one hour) later.
        db.execSQL("insert into transactionTable(amount, category, description, date, transactionType, Reason, acID) values"
                + " (300, 'Income', 'Rent', 1700046000000, 'Income', 'Rental', (select acID from accountTable where isActive = '1')),"
                + " (120, 'Expense', 'Fuel', 1700049600000, 'Expense', 'Fuel', (select acID from accountTable where isActive = '1'))");
        Phone.tap(book, "Filter");
        Expense_Cashbook_Filter filter = Robolectric.buildActivity(Expense_Cashbook_Filter.class,
                Shadows.shadowOf(book).getNextStartedActivity()).setup().get();
        // Advances the clock a second so that pending posted work runs before Export is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Phone.tap(filter, "Export");
        // The export choices appear in a popup window, reached through the application's shadow.
        Shadows.shadowOf(filter.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.exportExcel).performClick();
        Intent view = Shadows.shadowOf(filter).getNextStartedActivity();
        assertEquals("text/csv", view.getType());
        // the shared file, under the files path the provider serves
        String csv = new String(Files.readAllBytes(new File(filter.getFilesDir(), "Expense Manager/" + view.getData().getLastPathSegment()).toPath()));
        assertTrue(csv, csv.contains("\"2\",\"15/11/2023\",\"Fuel\",\"Expense\",\"Fuel\",\"120.0\",\"180.00\""));
    }
}
