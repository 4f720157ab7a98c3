/*
 * Shows today's panchangam. A themed bar carries the stored "fess_title", and a single
 * CalendarFragment receives today's date as its "title" argument.
 */
package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.calendar.monthview.CalendarFragment;
import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Today's panchangam (home tile "new_design_pancangam"): the day page of today's main_table row
 * under a bar titled with the stored "fess_title".
 */
public class TeluguPanchangamActivity extends AppCompatActivity {
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panchangam_lay);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is whatever another screen last stored under "fess_title" before opening this
        // one.
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        findViewById(R.id.app_bar_lay).setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment today = new CalendarFragment();
            Bundle args = new Bundle();
            // The fragment picks its day from this date string.
            args.putString("title", CalendarUtils.getTodayDate());
            today.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, today).commit();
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
