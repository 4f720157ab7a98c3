/*
 * Lists the notes saved for the date stored under "notes_date". onCreate opens "myDB1", makes sure
 * the notes table exists, colours the header and wires the add button and list item clicks.
 * onResume reruns the query each time the activity comes to the front, so changes made on other
 * screens show up, and fills parallel arrays that back the list adapter.
 */
package brinoria.telugu.calendar.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedItemClickListener;
import androidx.cardview.widget.CardView;

import app.adapters.BackClickListener;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

import adapter.NotesListAdapter;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class Notes_List extends AppCompatActivity {
    public SQLiteDatabase database;
    public final String tableName = "notes";
    /**
     * Parallel arrays indexed by cursor position, so entry i of each describes the same note. ids
     * and date_time stay on the activity and are not passed to the adapter.
     */
    public int[] ids;
    public int[] reminds;
    public int[] isClose;
    public String[] des;
    public String[] dates;
    public String[] time;
    public String[] date_time;
    public ListView lv;
    public PrefsHelper prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setFinishOnTouchOutside(false);

        setContentView(R.layout.notes_list);

        // Same preference helper as the editors, so "notes_date" is read from the same place.
        prefs = new PrefsHelper(2);
        CalendarDbHelper myHelper = new CalendarDbHelper(this);

        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // Creates the notes table if it is missing, so the query in onResume has a table to read.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        TextView add_new = (TextView) findViewById(R.id.add_new);
        LinearLayout tit_lay = (LinearLayout) findViewById(R.id.txt_lay);
        CardView add_card = (CardView)findViewById(R.id.add_card);

        tit_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));
        add_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));

        add_new.setOnClickListener(new BackClickListener(this, 23));
        lv = (ListView) findViewById(R.id.list);
        lv.setOnItemClickListener(new MergedItemClickListener(this, 4));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // The inner selects sort by day, then by month, as integers, so "10" sorts after "9"
        // rather than before it. The outer select keeps rows whose date equals the stored value
        // and sorts them by year. The date is bound as a parameter.
        Cursor c = database.rawQuery("SELECT * FROM (SELECT * FROM (SELECT * FROM " + tableName + " ORDER BY cast (day as integer)) ORDER BY cast (month as integer) ) where date = ? ORDER BY cast (year as integer) ", new String[]{String.valueOf(prefs.getPref(this, "notes_date"))});
        if (c.getCount() != 0) {
            lv.setVisibility(View.VISIBLE);
            ids = new int[c.getCount()];
            dates = new String[c.getCount()];
            des = new String[c.getCount()];
            reminds = new int[c.getCount()];
            time = new String[c.getCount()];
            date_time = new String[c.getCount()];
            isClose = new int[c.getCount()];

            // For each row, the shown date joins the padded day and month with the year, and the
            // stored "hour:minute" time is parsed and formatted. For example, "7:05" gives hs 7
            // and ms 5.
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);

                ids[i] = c.getInt(c.getColumnIndexOrThrow("id"));
                dates[i] = CalendarUtils.padTwoDigits(c.getString(c.getColumnIndexOrThrow("day"))) + "/" + CalendarUtils.padTwoDigits(c.getString(c.getColumnIndexOrThrow("month"))) + "/" + c.getString(c.getColumnIndexOrThrow("year"));
                des[i] = c.getString(c.getColumnIndexOrThrow("des"));
                reminds[i] = c.getInt(c.getColumnIndexOrThrow("isremaind"));
                String[] t_sp = c.getString(c.getColumnIndexOrThrow("time")).split("\\:");
                int hs = Integer.parseInt(t_sp[0]);
                int ms = Integer.parseInt(t_sp[1]);
                time[i] = CalendarUtils.formatTime(hs, ms);
                date_time[i] = c.getString(c.getColumnIndexOrThrow("date"));
                isClose[i] = c.getInt(c.getColumnIndexOrThrow("isclose"));

            }
            NotesListAdapter adp = new NotesListAdapter(this, des, dates, time, reminds, isClose);
            lv.setAdapter(adp);
        } else {
            // No notes: the list is hidden, and arrays and any adapter from an earlier resume are
            // left as they were.
            lv.setVisibility(View.GONE);
        }
        c.close();
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate.
        database.close();
        super.onDestroy();
    }
}
