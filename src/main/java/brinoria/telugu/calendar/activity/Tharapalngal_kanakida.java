package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.adapters.DatePickerClickListener2;
import app.adapters.MessageHandler;
import app.listeners.KanakidaDialogListener;
import app.listeners.StarSpinnerListener;
import app.listeners2.DbTaskThread;
import app.listeners2.InterstitialLoadCallback;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Tara balam (home "new_design_tara_balam"): the picked date (DatePickerClickListener2,
 * DateSetListener 2) shows that day's nakshatram from main_table; the two star spinners
 * (StarSpinnerListener) show the tara of today's star counted from the birth star.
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
    public Spinner yourStarSpinner;
    public Spinner todayStarSpinner;
    public final ArrayList<String> yourStarList = new ArrayList<>();
    public final ArrayList<String> todayStarList = new ArrayList<>();
    public int yourStarIndex;
    public int todayStarIndex;
    public TextView resultText;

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
        resultText = findViewById(R.id.result_text);
        // Both lists hold the placeholder first, then the 27 nakshatras of nakshatram_list (whose
        // own first item is its placeholder), so a position is the star's number from 1.
        List<String> stars = Arrays.asList(getResources().getStringArray(R.array.nakshatram_list)).subList(1, 28);
        yourStarList.add("Select Your Star");
        yourStarList.addAll(stars);
        todayStarList.add("Select Today Star");
        todayStarList.addAll(stars);
        yourStarSpinner = findViewById(R.id.your_star_spinner);
        todayStarSpinner = findViewById(R.id.today_star_spinner);
        yourStarSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, yourStarList));
        todayStarSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, todayStarList));
        yourStarSpinner.setOnItemSelectedListener(new StarSpinnerListener(this, 0));
        todayStarSpinner.setOnItemSelectedListener(new StarSpinnerListener(this, 1));
        // As the other content screens: every few opens an interstitial is loaded
        // (InterstitialLoadCallback 21), which the exit dialog shows on leaving.
        if (!prefs.getBoolean(this, "add_remove")) {
            if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                prefs.putInt(this, "Other_content_show_fresh", 0);
                AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), new AdManagerAdRequest.Builder().build(), new InterstitialLoadCallback(this, 21));
            } else {
                prefs.putInt(this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1);
            }
        }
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
        } finally {
            db.close();
        }
    }

    /**
     * Counts from the birth star to today's star, both included (positions from 1, wrapping after
     * the 27th), and shows the tara that count names, taken mod 9 (tara_list, Janma first).
     */
    public static void showResult(Tharapalngal_kanakida activity, int yourIndex, int todayIndex) {
        int count = (todayIndex - yourIndex + 27) % 27 + 1;
        activity.resultText.setText(activity.getResources().getStringArray(R.array.tara_list)[(count - 1) % 9]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With a loaded interstitial the exit dialog asks first (FullScreenAdCallback 21 leaves
        // after the ad); without one, "Main_Daily_Click" decides between finishing and the launcher.
        if (item.getItemId() == android.R.id.home) {
            if (interstitialAd != null) {
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.dia_exit_lay);
                for (int id : new int[]{R.id.text, R.id.cancel, R.id.submit}) {
                    dialog.findViewById(id).setBackgroundColor(CalendarUtils.getPrimaryColor(this));
                }
                dialog.findViewById(R.id.cancel).setOnClickListener(new KanakidaDialogListener(this, dialog, 0));
                dialog.findViewById(R.id.submit).setOnClickListener(new KanakidaDialogListener(this, dialog, 1));
                dialog.show();
            } else if (prefs.getInt(this, "Main_Daily_Click") == 0) {
                finish();
            } else {
                prefs.putInt(getApplicationContext(), "open_dia2", 1);
                finish();
                startActivity(new Intent(this, Launcher_Activity.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
