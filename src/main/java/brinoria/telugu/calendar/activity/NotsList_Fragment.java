/*
 * Lists every note that has a reminder and opens one for editing. The database opened in onCreate
 * stays on the field until onDestroy closes it. onResume queries again each time the screen
 * returns, so a note edited in Notes_Fragment shows up at once. ids and dates run parallel to the
 * list rows, and openNote hands the chosen note over through preferences rather than intent
 * extras.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import adapter.NotesListAdapter;
import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The reminder list: every note of myDB1.notes that has a reminder, by date. A tap opens the note in
 * Notes_Fragment; "Add new note" writes one for today.
 */
public class NotsList_Fragment extends AppCompatActivity {
    public SQLiteDatabase database;
    public PrefsHelper prefs;
    public ListView lv;
    public int[] ids;
    public String[] dates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_list);
        prefs = new PrefsHelper(2);
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        lv = findViewById(R.id.list);
        // The row position indexes ids and dates, which onResume rebuilds in the same order as the
        // adapter's arrays, so the three stay aligned.
        lv.setOnItemClickListener((parent, view, position, id) -> openNote(ids[position], dates[position]));
        // A new note gets id 0 and today's date in d/M/yyyy form, with no zero padding on day or
        // month.
        findViewById(R.id.add_new).setOnClickListener(v -> openNote(0, new java.text.SimpleDateFormat("d/M/yyyy").format(new java.util.Date())));
    }

    public final void openNote(int id, String date) {
        prefs.putString(this, "notes_date", date);
        // Preferences carry strings, so the id is turned to text, e.g. 7 becomes "7".
        prefs.putString(this, "notes_id", "" + id);
        startActivity(new Intent(this, Notes_Fragment.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // year, month and day are VARCHAR columns, so they are cast to integers for ordering; as
        // text "10" would sort before "9". time is still compared as text.
        Cursor c = database.rawQuery("SELECT * FROM notes WHERE isremaind = 1 ORDER BY cast(year as integer), cast(month as integer), cast(day as integer), time", null);
        int n = c.getCount();
        ids = new int[n];
        dates = new String[n];
        String[] des = new String[n], shown = new String[n], time = new String[n];
        int[] reminds = new int[n], isClose = new int[n];
        for (int i = 0; i < n; i++) {
            c.moveToPosition(i);
            ids[i] = c.getInt(c.getColumnIndexOrThrow("id"));
            dates[i] = c.getString(c.getColumnIndexOrThrow("date"));
            des[i] = c.getString(c.getColumnIndexOrThrow("des"));
            // The shown date is day, month and year separated by slashes, with day and month
            // passed through padTwoDigits.
            shown[i] = CalendarUtils.padTwoDigits(c.getString(c.getColumnIndexOrThrow("day"))) + "/" + CalendarUtils.padTwoDigits(c.getString(c.getColumnIndexOrThrow("month"))) + "/" + c.getString(c.getColumnIndexOrThrow("year"));
            // time must hold two numeric parts split by a colon; a missing or non-numeric part
            // makes the index or parseInt throw.
            String[] t = c.getString(c.getColumnIndexOrThrow("time")).split(":");
            time[i] = CalendarUtils.formatTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
            reminds[i] = c.getInt(c.getColumnIndexOrThrow("isremaind"));
            isClose[i] = c.getInt(c.getColumnIndexOrThrow("isclose"));
        }
        c.close();
        // With no reminders the list is hidden, but an adapter over empty arrays is still set.
        lv.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        lv.setAdapter(new NotesListAdapter(this, des, shown, time, reminds, isClose));
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before the database was opened.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
