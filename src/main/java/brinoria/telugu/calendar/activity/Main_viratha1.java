/*
 * Shows one year's viratha days as tabbed month pages, with a year spinner, the stored theme
 * colour and its own back handling. onCreate builds the themed toolbar and opens the calendar
 * database to list the years. It preselects the current year and only then attaches
 * SpinnerSelectionListener, which fills fragments and titles for the chosen year. When
 * interstitialAd holds an ad, back opens an exit dialog whose buttons go to
 * VirathaDialogClickListener; otherwise back finishes, and may also start the launcher.
 */
package brinoria.telugu.calendar.activity;

import app.listeners.VirathaDialogClickListener;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

import app.babyname.ui.SpinnerSelectionListener;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Astami-navami and the other viratha days of a year (home tile "new_design_astami_navami",
 * ClickDispatcher): the year spinner's SpinnerSelectionListener (kind 5) fills twelve month pages
 * into fragments and titles; the tabs read their titles from tabTitles.
 */
public class Main_viratha1 extends AppCompatActivity {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * tabTitles is the same list object as titles, not a copy, so whatever is added to titles is
     * seen through tabTitles as well.
     */
    public final ArrayList<String> tabTitles = titles;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public int selectedTab = 0;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public CalendarDbHelper database;
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        database = new CalendarDbHelper(this);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        findViewById(R.id.app_bar_lay).setBackgroundColor(CalendarUtils.getThemeColor(this));
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        AppCompatSpinner spinYear = findViewById(R.id.spin_year);
        spinYear.setVisibility(View.VISIBLE);
        // The years come from CalendarUtils.getYears over the database; the loop below selects the
        // entry whose text equals the current year.
        String[] years = CalendarUtils.getYears(database);
        spinYear.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));
        for (int i = 0; i < years.length; i++) {
            // The current year is turned to text by concatenating "" so it can be compared with
            // the spinner's strings; the loop stops at the first match, and with no match the
            // spinner stays on its first entry.
            if (years[i].equals(Calendar.getInstance().get(Calendar.YEAR) + "")) {
                spinYear.setSelection(i);
                break;
            }
        }
        // The listener is attached after setSelection, so the preselected year is the one it
        // starts from.
        spinYear.setOnItemSelectedListener(new SpinnerSelectionListener(this, spinYear, 5));
    }

    /**
     * Builds a full-screen translucent dialog from dia_exit_lay; the border, title and both
     * buttons take the theme colour, and the listener's kind tells the buttons apart: cancel 0,
     * submit 1.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout holeRelay = dialog.findViewById(R.id.hole_relay);
        // The cast needs bg_border to be a shape drawable; the stroke is 4 pixels wide in the
        // theme colour.
        GradientDrawable shape = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        shape.setStroke(4, CalendarUtils.getThemeColor(this));
        holeRelay.setBackground(shape);
        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        dialog.findViewById(R.id.text).setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setOnClickListener(new VirathaDialogClickListener(this, dialog, 0));
        submit.setOnClickListener(new VirathaDialogClickListener(this, dialog, 1));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Three outcomes: with an ad loaded the dialog decides; otherwise the screen finishes, and
        // when "Main_Daily_Click" is non-zero the launcher is started too.
        if (interstitialAd != null) {
            showExitDialog();
        } else if (prefs.getInt(this, "Main_Daily_Click") == 0) {
            finish();
        } else {
            finish();
            startActivity(new Intent(this, Launcher_Activity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it follows the same ad and
            // launcher rules as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
