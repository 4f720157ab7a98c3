/*
 * Starts the note editor for a new note. It uses the day from the calendar table row for the date
 * saved under "notes_date", with the reminder unchecked and the delete button hidden. It opens the
 * same notes table in "myDB1", sets the title text and decides whether a reminder may be offered
 * for that day. It then attaches the second click-listener set, built with this activity, whose
 * public fields hold the form state.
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

import app.listeners.NotesClickListener2;
import app.listeners.NotesToggleListener;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

public class Notes_Fragment1 extends AppCompatActivity {

    public PrefsHelper prefs;
    public EditText noteText;
    public TextInputLayout inputLayout;
    public TextView dateText, timeText;
    public LinearLayout dateTimeLayout;
    public Button cancelButton, deleteButton, saveButton;
    public CheckBox reminderCheck;
    /**
     * Date and time shown on the form; month is 1-based, so it is reduced by one when building a
     * java.util.Calendar.
     */
    public int hour, minute, day, month, year;
    public String remindFlag = "0";
    public SQLiteDatabase database;
    public View divider;
    public CalendarDbHelper dbHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No-title requests must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay1);

        prefs = new PrefsHelper(2);
        dbHelper = new CalendarDbHelper(this);
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // Creates the notes table if it is missing; an existing table and its rows are left as
        // they are.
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
        TextView text = (TextView) findViewById(R.id.tit_txt);
        LinearLayout tit_lay = (LinearLayout) findViewById(R.id.txt_lay);
        CardView date_card = (CardView)findViewById(R.id.date_card);
        CardView time_card = (CardView)findViewById(R.id.time_card);
        text.setText("Enter your notes");

        tit_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));

        cancelButton.setTextColor(CalendarUtils.getThemeColor(this));
        deleteButton.setTextColor(CalendarUtils.getThemeColor(this));
        saveButton.setTextColor(CalendarUtils.getThemeColor(this));
        date_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        time_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        reminderCheck.setTextColor(CalendarUtils.getThemeColor(this));

        // Takes the first calendar row for the stored date, quoted into the SQL text. A row must
        // exist, since values are read right after moveToFirst. Unlike the editor, day and year
        // are read directly as integers.
        Cursor c = dbHelper.query("select day,month,year from main_table where date = '" + prefs.getPref(this, "notes_date") + "'");
        c.moveToFirst();
        day = c.getInt(0);
        month = CalendarUtils.getMonthIndex(c.getString(1));
        year = c.getInt(2);
        c.close();

        String passdate = CalendarUtils.padTwoDigits((day + "")) + "/" + month + "/" + year;
        System.out.println(passdate);

        // dateInstance copies now, and only its year, month and day change, so the time of day and
        // milliseconds match and compareTo is 0 only for today. For example, at 10 March 14:05, 12
        // March compares above 0 and shows the checkbox, while 9 March compares below 0 and hides
        // it.
        Calendar calendar = Calendar.getInstance();
        Calendar dateInstance  = (Calendar) calendar.clone();
        dateInstance.set(year, (month - 1), day);

        // Reminders are offered only for today or later dates
        if(calendar.compareTo(dateInstance) == 0){
            reminderCheck.setVisibility(View.VISIBLE);


        }else if(dateInstance.compareTo(calendar) > 0){
            reminderCheck.setVisibility(View.VISIBLE);

        }else {
            reminderCheck.setVisibility(View.GONE);

        }
        // The time picker starts at the current hour and minute.
        final Calendar c2 = Calendar.getInstance();
        hour = c2.get(Calendar.HOUR_OF_DAY);
        minute = c2.get(Calendar.MINUTE);
        reminderCheck.setChecked(false);
        timeText.setText(CalendarUtils.formatTime(hour, minute));

        deleteButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        // Shows the date as day/month/year, with day and month passed through padTwoDigits.
        dateText.setText(CalendarUtils.padTwoDigits((day + "")) + "/" + CalendarUtils.padTwoDigits((month + "")) + "/" + year);

        System.out.println("TIME : " + hour + ":" + minute);


        // The checkbox was just unchecked, so this takes the else branch: remindFlag becomes "0"
        // and the date/time row is hidden.
        if (reminderCheck.isChecked()) {
            remindFlag = "1";
            dateTimeLayout.setVisibility(View.VISIBLE);
        } else {
            remindFlag = "0";
            dateTimeLayout.setVisibility(View.GONE);
        }

        // Setup listeners
        reminderCheck.setOnCheckedChangeListener(new NotesToggleListener(this, 1));
        noteText.addTextChangedListener(new androidx.appcompat.widget.MergedTextWatcher(this, 8));
        saveButton.setOnClickListener(new NotesClickListener2(this, 0));
        cancelButton.setOnClickListener(new NotesClickListener2(this, 1));
        deleteButton.setOnClickListener(new NotesClickListener2(this, 2));
        timeText.setOnClickListener(new NotesClickListener2(this, 3));
        dateText.setOnClickListener(new NotesClickListener2(this, 4));
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate.
        database.close();
        super.onDestroy();
    }
}
