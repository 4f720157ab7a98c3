/*
 * A screen for creating or editing a shopping list entry, backed by a private SQLite database
 * named myDB. onCreate builds the form and chooses a mode from the "shop_type" preference. In
 * "edit" mode it loads the title, date and time of the shop_list row whose id is stored under
 * "shoplist_idd". Otherwise it fills the date and time with the current moment. Button and text
 * clicks go to ShopAddClickListener instances, which receive this activity and an index.
 * insertItems writes the shared List_Activity item list into shop_itmes using the same open
 * database handle.
 */
package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedTextWatcher;
import androidx.cardview.widget.CardView;

import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;

import model.ShopItemEntry;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

import app.shoplist.ShopAddClickListener;
import app.shoplist.ShopDbHelper;

import app.calendar.util.CalendarUtils;

public class shop_list_add extends AppCompatActivity {

    public EditText ed;
    public TextInputLayout ed_inputlay;
    public CheckBox remainder;
    public LinearLayout date_time;
    public Button cancel_but, del_but, save_but;
    public TextView date_txt;
    public TextView time_txt;
    /**
     * Hour, minute, day, month and year of the moment onCreate ran, read once from Calendar and
     * not refreshed afterwards. my_month is one-based because onCreate adds 1 to Calendar.MONTH.
     */
    public int my_hour;
    public int my_minute;
    public int my_day;
    public int my_month;
    public int my_year;
    /**
     * Opened in onCreate and closed in onDestroy, so insertItems and any other use must fall
     * between those two callbacks.
     */
    public SQLiteDatabase db;
    public PrefsHelper prefs;
    public final String chr = "~^|'";
    public View view1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls have to stay
        // above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the window does not close this activity; only the buttons end it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay2);
        // The database is opened here rather than in a field initializer because the activity's
        // Context is needed and is not ready until onCreate.
        db = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        prefs = new PrefsHelper(2);

        new ShopDbHelper(this);

        ed = findViewById(R.id.edit_notes);
        ed_inputlay = findViewById(R.id.edit_InputLayout);
        remainder = findViewById(R.id.remaind);
        date_txt = findViewById(R.id.date_txt);
        time_txt = findViewById(R.id.time_txt);
        date_time = findViewById(R.id.date_time);
        cancel_but = findViewById(R.id.cncl_but);
        del_but = findViewById(R.id.del_but);
        save_but = findViewById(R.id.save_but);
        view1 = findViewById(R.id.view1);

        TextView titl = findViewById(R.id.tit_text);
        titl.setText("మీ టాపిక్ ని పోస్ట్ చేయండి");
        LinearLayout text_layout = findViewById(R.id.txt_lay);
        CardView date_card = findViewById(R.id.date_card);
        CardView time_card = findViewById(R.id.time_card);

        text_layout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel_but.setTextColor(CalendarUtils.getThemeColor(this));
        del_but.setTextColor(CalendarUtils.getThemeColor(this));
        save_but.setTextColor(CalendarUtils.getThemeColor(this));
        date_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        time_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        remainder.setTextColor(CalendarUtils.getThemeColor(this));
        remainder.setVisibility(View.GONE);

        Calendar cal = Calendar.getInstance();
        my_hour = cal.get(Calendar.HOUR_OF_DAY);
        my_minute = cal.get(Calendar.MINUTE);
        my_day = cal.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so the +1 turns, for example, 2 into 3 for the third
        // month, matching the day/month/year text built below.
        my_month = cal.get(Calendar.MONTH) + 1;
        my_year = cal.get(Calendar.YEAR);
        remainder.setChecked(false);
        // The delete button and its divider start hidden, and nothing in this method makes them
        // visible again, including in edit mode.
        del_but.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

        // Edit mode reads a single row by id; the id is passed as a bound argument rather than
        // joined into the SQL text.
        if (prefs.getString(this, "shop_type").equals("edit")) {
            Cursor c = db.rawQuery("select * from shop_list where  id = ? ",
                    new String[]{String.valueOf(prefs.getString(this, "shoplist_idd"))});
            // If no row matches the stored id, the form falls back to the current date and time,
            // just as in add mode, leaving the title empty.
            if (c.getCount() != 0) {
                c.moveToFirst();
                ed.setText(c.getString(c.getColumnIndexOrThrow("title")));
                CursorResponseHelpers.setTextFromColumn(c, "date", date_txt);
                CursorResponseHelpers.setTextFromColumn(c, "time", time_txt);
            } else {
                // Day, month and year are joined with slashes, with day and month first passed
                // through CalendarUtils.pad2, so the text matches the add-mode branch.
                date_txt.setText(CalendarUtils.pad2(String.valueOf(my_day)) + "/" + CalendarUtils.pad2(String.valueOf(my_month)) + "/" + my_year);
                time_txt.setText(CalendarUtils.formatTime(my_hour, my_minute));
            }
            c.close();
        } else {
            date_txt.setText(CalendarUtils.pad2(String.valueOf(my_day)) + "/" + CalendarUtils.pad2(String.valueOf(my_month)) + "/" + my_year);
            time_txt.setText(CalendarUtils.formatTime(my_hour, my_minute));
        }
        // The date and time row is hidden, but date_txt and time_txt are still filled above, so
        // their values are available to the click listeners.
        date_time.setVisibility(View.GONE);
        // Puts the cursor after any loaded title so typing continues at the end; a failure is only
        // logged and does not stop the form from being set up.
        try {
            ed.setSelection(ed.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ed.addTextChangedListener(new MergedTextWatcher(this, 15));

        // Each view gets its own listener instance with a distinct index from 0 to 4: save,
        // cancel, delete, time and date, in that order.
        save_but.setOnClickListener(new ShopAddClickListener(this, 0));
        cancel_but.setOnClickListener(new ShopAddClickListener(this, 1));
        del_but.setOnClickListener(new ShopAddClickListener(this, 2));
        time_txt.setOnClickListener(new ShopAddClickListener(this, 3));
        date_txt.setOnClickListener(new ShopAddClickListener(this, 4));
    }

    @Override
    protected void onDestroy() {
        // db may be null if onCreate did not reach the open call, so the close is guarded.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    // Stores every item of the shared item list under the given list uid.
    public final void insertItems(String uid) {
        // Reads the static list owned by List_Activity, so the rows written depend on what that
        // screen left in it; an empty list inserts nothing.
        ArrayList<ShopItemEntry> items = List_Activity.itemList;
        for (int i = 0; i < items.size(); i++) {
            // One INSERT runs per item, with no surrounding transaction, so rows written before a
            // failing insert remain. Every value is turned into text with String.valueOf, and
            // spinnerPosition is stored in the quantity_type column.
            db.execSQL("INSERT INTO shop_itmes(uid,cat_eng,cat_tam,item_eng,item_tam,quantity,quantity_type) " +
                    "values (?,?,?,?,?,?,?);", new Object[]{
                    String.valueOf(uid),
                    String.valueOf(items.get(i).catEng),
                    String.valueOf(items.get(i).catTam),
                    String.valueOf(items.get(i).itemEng),
                    String.valueOf(items.get(i).itemTam),
                    String.valueOf(items.get(i).quantity),
                    String.valueOf(items.get(i).spinnerPosition)});
        }
    }
}
