package brinoria.telugu.calendar.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.Calendar;

import app.adapters.DatePickerClickListener2;
import app.adapters.MessageHandler;
import app.listeners2.DbTaskThread;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Tara balam (home "new_design_tara_balam"): the picked date (DatePickerClickListener2,
 * DateSetListener 2) shows that day's nakshatram from main_table.
 */
public class Tharapalngal_kanakida extends AppCompatActivity {
    public final PrefsHelper prefs = new PrefsHelper(2);
    public final PrefsHelper sharedPreference = prefs;
    public int year;
    public int month;
    public int day;
    public String selectedDate;
    public TextView dateView;
    public TextView starTitleView;
    public TextView currentStarTitleView;
    public TextView starView;
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tara_balam);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        dateView = findViewById(R.id.date_text);
        starTitleView = findViewById(R.id.star_title);
        currentStarTitleView = findViewById(R.id.current_star_title);
        starView = findViewById(R.id.star_text);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        selectedDate = day + "/" + month + "/" + year;
        dateView.setText(CalendarUtils.padTwoDigits("" + day) + "-" + CalendarUtils.padTwoDigits("" + month) + "-" + year);
        dateView.setOnClickListener(new DatePickerClickListener2(this));
        // The calendar database is copied from the assets first when this version has not moved
        // it yet (DbTaskThread 7); the day is shown once it is in place (MessageHandler 11).
        if (prefs.getInt(this, "DB_MOVE_neww" + CalendarUtils.getVersionCode(this)) == 0) {
            new DbTaskThread(this, new MessageHandler(this, Looper.getMainLooper(), 11), 7).start();
        } else {
            updateForDate(selectedDate);
        }
    }

    /** Shows the nakshatram of the main_table row for the date (d/M/yyyy). */
    public void updateForDate(String date) {
        CalendarDbHelper db = new CalendarDbHelper(this);
        try (Cursor cursor = db.getReadableDatabase().rawQuery("select Nakshatra from main_table where date = ?", new String[]{date})) {
            starView.setText(cursor.moveToFirst() ? cursor.getString(0) : "-");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
