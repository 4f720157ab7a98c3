/*
 * Opens the editor for one note and fills its form. It first works out the note's day from the
 * calendar table row for the date saved under "notes_date", falling back to today. It then decides
 * whether a reminder may be offered for that day and loads the note whose id is saved under
 * "notes_id", if one exists. The listeners are built with this activity, whose public fields hold
 * the widgets and the hour, minute, day, month, year and remindFlag values this method fills in.
 */
package brinoria.telugu.calendar.activity;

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
import androidx.cardview.widget.CardView;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

import app.listeners.NotesClickListener;
import app.listeners.NotesToggleListener;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class Notes_Fragment extends AppCompatActivity {

    public PrefsHelper prefs;
    public EditText noteText;
    public TextInputLayout inputLayout;
    public TextView dateText, timeText;
    public LinearLayout dateTimeLayout;
    public Button cancelButton, deleteButton, saveButton;
    public CheckBox reminderCheck;
    /**
     * Date and time shown on the form; month is 1-based, so it is reduced by one wherever a
     * java.util.Calendar is built from it.
     */
    public int hour, minute, day, month, year;
    /**
     * "1" when a reminder is on and "0" when off; set to match reminderCheck at the end of
     * onCreate.
     */
    public String remindFlag = "0";
    /**
     * Local "myDB1" database holding the notes table, separate from the calendar data read through
     * dbHelper; opened in onCreate and closed in onDestroy.
     */
    public SQLiteDatabase database;
    public View divider;
    public CalendarDbHelper dbHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so both the framework and
        // AppCompat no-title requests come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not finish the activity.
        this.setFinishOnTouchOutside(false);

        setContentView(R.layout.notes_lay);

        prefs = new PrefsHelper(2);
        dbHelper = new CalendarDbHelper(this);

        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // IF NOT EXISTS leaves an existing table and its rows untouched, so every screen that
        // opens the database can run this. Day, month and year are stored as text and parsed with
        // Integer.parseInt when read.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");

        // Binding UI
        noteText = (EditText) findViewById(R.id.edit_notes);
        inputLayout = (TextInputLayout) findViewById(R.id.edit_InputLayout);
        reminderCheck = (CheckBox) findViewById(R.id.remaind);
        dateText = (TextView) findViewById(R.id.date_txt);
        timeText = (TextView) findViewById(R.id.time_txt);
        dateTimeLayout = (LinearLayout) findViewById(R.id.date_time);
        cancelButton = (Button) findViewById(R.id.cncl_but);
        deleteButton = (Button) findViewById(R.id.del_but);
        saveButton = (Button) findViewById(R.id.save_but);
        divider = (View) findViewById(R.id.view1);
        LinearLayout tit_lay = (LinearLayout) findViewById(R.id.txt_lay);
        CardView date_card = (CardView)findViewById(R.id.date_card);
        CardView time_card = (CardView)findViewById(R.id.time_card);

        tit_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));

        cancelButton.setTextColor(CalendarUtils.getThemeColor(this));
        deleteButton.setTextColor(CalendarUtils.getThemeColor(this));
        saveButton.setTextColor(CalendarUtils.getThemeColor(this));
        date_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        time_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        reminderCheck.setTextColor(CalendarUtils.getThemeColor(this));

        // Looks up the day for the stored date; the preference value is placed inside quotes in
        // the SQL text.
        Cursor c = dbHelper.query("select day,month,year from main_table where date = '" + prefs.getPref(this, "notes_date") + "'");
        if (c.getCount() != 0) {
            c.moveToFirst();
            day = Integer.parseInt(c.getString(c.getColumnIndexOrThrow("day")));
            // The month index is treated as 1-based below, the same as the fallback's MONTH + 1.
            month = CalendarUtils.getMonthIndex(c.getString(c.getColumnIndexOrThrow("month")));
            year = Integer.parseInt(c.getString(c.getColumnIndexOrThrow("year")));

            String passdate = CalendarUtils.padTwoDigits(day + "") + "/" + month + "/" + year;
            System.out.println(passdate);
        } else {
            // No calendar row for the stored date, so today is used. Calendar.MONTH is 0-based:
            // March gives 2 + 1 = 3.
            Calendar cal_week = Calendar.getInstance();
            month = cal_week.get(Calendar.MONTH) + 1;
            year = cal_week.get(Calendar.YEAR);
            day = cal_week.get(Calendar.DAY_OF_MONTH);
        }
        c.close();

        // Both calendars are set to midnight with zero milliseconds, so compareTo sees only the
        // day. For example, a note day of 9 March against today, 10 March, compares below 0 and
        // hides the checkbox.
        Calendar dateInstance  = Calendar.getInstance();
        dateInstance.set(year, (month - 1), day, 0, 0, 0);
        dateInstance.set(Calendar.MILLISECOND, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Reminders are offered only for today or later dates
        if(calendar.compareTo(dateInstance) == 0){
            reminderCheck.setVisibility(View.VISIBLE);
        }else if(dateInstance.compareTo(calendar) < 0){
            reminderCheck.setVisibility(View.GONE);
        }else {
            reminderCheck.setVisibility(View.VISIBLE);
        }
        // An empty result means a new note. Column positions used below follow this select list:
        // des 1, time 3, isremaind 4, day 6, month 7, year 8.
        Cursor cr = database.rawQuery("select id,des,date,time,isremaind,isclose,day,month,year from notes where id = ?", new String[]{String.valueOf(prefs.getPref(this, "notes_id"))});

        if (cr.getCount() != 0) {
            cr.moveToFirst();

            noteText.setText(cr.getString(1));
            // Puts the caret after the last character of the loaded text.
            int pos = noteText.getText().length();
            noteText.setSelection(pos, pos);

            // isremaind 0 means no reminder. The note's own day, month and year replace the
            // calendar-row values, and the time picker starts at the current time.
            if (cr.getInt(4) == 0) {
                dateText.setText(CalendarUtils.padTwoDigits(cr.getString(6)) + "/" + CalendarUtils.padTwoDigits(cr.getString(7)) + "/" + cr.getString(8));
                day = Integer.parseInt(cr.getString(6));
                month = Integer.parseInt(cr.getString(7));
                year = Integer.parseInt(cr.getString(8));
                remindFlag = "0";
                final Calendar now = Calendar.getInstance();
                hour = now.get(Calendar.HOUR_OF_DAY);
                minute = now.get(Calendar.MINUTE);

                reminderCheck.setChecked(false);

                timeText.setText(CalendarUtils.formatTime(hour, minute));

                dateTimeLayout.setVisibility(View.GONE);
            } else {
                dateText.setText(CalendarUtils.padTwoDigits(cr.getString(6)) + "/" + CalendarUtils.padTwoDigits(cr.getString(7)) + "/" + cr.getString(8));
                day = Integer.parseInt(cr.getString(6));
                month = Integer.parseInt(cr.getString(7));
                year = Integer.parseInt(cr.getString(8));
                // A stored reminder shows the delete button and divider, and the saved time fills
                // the picker.
                remindFlag = "1";

                reminderCheck.setChecked(true);

                deleteButton.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);

                dateTimeLayout.setVisibility(View.VISIBLE);
                String time = cr.getString(3);
                // Time is stored as "hour:minute". For example, "07:30" splits into "07" and "30",
                // giving hour 7 and minute 30; the escaped colon matches a plain colon.
                String[] t_sp = time.split("\\:");

                hour = Integer.parseInt(t_sp[0]);
                minute = Integer.parseInt(t_sp[1]);

                timeText.setText(CalendarUtils.formatTime(hour, minute));
            }
        } else {
            // No stored note: the picker starts at the current time, the reminder is off, delete
            // is hidden, and the date comes from the calendar lookup above.
            final Calendar now = Calendar.getInstance();
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            reminderCheck.setChecked(false);
            timeText.setText(CalendarUtils.formatTime(hour, minute));

            deleteButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);

            dateText.setText(CalendarUtils.padTwoDigits((day + "")) + "/" + CalendarUtils.padTwoDigits(month + "") + "/" + year);

            System.out.println("TIME : " + hour + ":" + minute);
        }
        cr.close();

        // Makes remindFlag and the date/time row match the checkbox state set above.
        if (reminderCheck.isChecked()) {
            remindFlag = "1";
            dateTimeLayout.setVisibility(View.VISIBLE);
        } else {
            remindFlag = "0";
            dateTimeLayout.setVisibility(View.GONE);
        }

        // Setup listeners
        reminderCheck.setOnCheckedChangeListener(new NotesToggleListener(this, 0));
        noteText.addTextChangedListener(new androidx.appcompat.widget.MergedTextWatcher(this, 7));
        saveButton.setOnClickListener(new NotesClickListener(this, 0));
        cancelButton.setOnClickListener(new NotesClickListener(this, 1));
        deleteButton.setOnClickListener(new NotesClickListener(this, 2));
        timeText.setOnClickListener(new NotesClickListener(this, 3));
        dateText.setOnClickListener(new NotesClickListener(this, 4));
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate; the null check covers a destroy that happens
        // before it was opened.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
}
