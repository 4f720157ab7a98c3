/*
 * Sets up the numerology screen: an action bar in the theme colour, titled from pref fess_title,
 * whose up button finishes the screen. Its submit button is handled by ActionClickListener kind 20
 * together with the binding. The static ranges list, also reachable as dateRanges, is shared by
 * every instance, and findRangeIndex searches it.
 */
package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import brinoria.matrimony_lib.Fragments.ActionClickListener;
import databinding.NumerologyBinding;
import dates.DateRange;
import prefs.PrefsHelper;

/**
 * Sankhya sastram (home "braridor"): the birth date typed in is checked by ActionClickListener 20,
 * which opens the page of the range (dateRanges, findRangeIndex) that holds it in the web view.
 */
public class BraridorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Static, so entries added to it outlive any single instance for as long as the process lives.
     */
    public static final ArrayList<Object> ranges = new ArrayList<>();
    public final ArrayList<Object> dateRanges = ranges;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public NumerologyBinding binding;
    public AdManagerInterstitialAd interstitialAd;
    public InterstitialAd interstitialAd_noti;

    /** Index of the first range whose start..end holds the ddMMyyyy number, or -1. */
    public static int findRangeIndex(int date) {
        // A linear scan with inclusive bounds that returns the first hit: ranges 1..10 and 5..20
        // with date 7 give 0, and an empty list gives -1. Each element must be a DateRange, or the
        // cast throws.
        for (int i = 0; i < ranges.size(); i++) {
            DateRange range = (DateRange) ranges.get(i);
            if (date >= range.start && date <= range.end) {
                return i;
            }
        }
        return -1;
    }

    public PrefsHelper getPrefs() {
        return prefs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new NumerologyBinding(this);
        Toolbar toolbar = findViewById(brinoria.telugu.calendar.R.id.app_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was set as the action bar
        // just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        binding.submit.setOnClickListener(new ActionClickListener(binding, this, 20));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
