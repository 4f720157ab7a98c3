package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class Main_palan_telugu extends AppCompatActivity {
    public PrefsHelper sharedPreference;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public LinearLayout linearmain;


    @Override
    public final void onBackPressed() {
        // A stored value of 0 just closes this screen; any other value reopens the launcher with
        // "open_dia2" set to 1 instead.
        if (sharedPreference.getInt(Main_palan_telugu.this, "Main_Daily_Click") == 0) {
            finish();
        } else {
            sharedPreference.putInt(getApplicationContext(), "open_dia2", 1);
            Intent i = new Intent(Main_palan_telugu.this, Launcher_Activity.class);
            // finish() does not end this method, so the launcher still starts after this screen is
            // marked to close.
            finish();
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new PrefsHelper(2);
        // Both layouts must hold every id looked up below, or that view comes back null and the
        // first setVisibility call throws.
        if (sharedPreference.getInt(this, "TEC_DESIGN_TYPE") == 0) {
            setContentView(R.layout.new_design_activity_palan_telugu);
        } else {
            setContentView(R.layout.activity_palan_telugu);
        }
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Appending "" makes a stored null show as the text "null" rather than failing here.
        toolbar.setTitle(sharedPreference.getString(this, "fess_title") + "");
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title") + "");
        LinearLayout rasi_lay = (LinearLayout) findViewById(R.id.rasi_lay);
        LinearLayout rasi_grid = (LinearLayout) findViewById(R.id.rasi_grid);
        LinearLayout star_lay = (LinearLayout) findViewById(R.id.star_lay);
        LinearLayout karakalay = (LinearLayout) findViewById(R.id.karakalay);
        CardView rasi_card = (CardView) findViewById(R.id.rasi_card);
        linearmain = (LinearLayout) findViewById(R.id.main_layout);

        // Show only the section that matches the selected palan title
        if (sharedPreference.getString(this, "fess_title").equals("రాశి ఫలాలు")) {
            rasi_lay.setVisibility(View.VISIBLE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
        } else if (sharedPreference.getString(this, "fess_title").equals("గ్రహ బలం")) {
            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.VISIBLE);
        } else if (!(sharedPreference.getString(this, "fess_title").equals("జన్మ రాశులు వాటి స్వభావాలు") || sharedPreference.getString(this, "fess_title").equals("శని గ్రహ గోచారము") || sharedPreference.getString(this, "fess_title").equals("రాహు కేతు గోచారము") || sharedPreference.getString(this, "fess_title").equals("గురు గ్రహ గోచారము") || (sharedPreference.getString(this, "fess_title").equals("దిన ఫలాలు")) || sharedPreference.getString(this, "fess_title").equals("వార ఫలాలు") || sharedPreference.getString(this, "fess_title").equals("మాస ఫలాలు") || sharedPreference.getString(this, "fess_title").equals("సంవత్సర ఫలాలు") || (sharedPreference.getString(this, "fess_title").equals("ఆంగ్ల సంవత్సర రాశి ఫలాలు")))) {
            if (sharedPreference.getString(this, "fess_title").equals("జన్మ నక్షత్రములు వాటి స్వభావములు")) {
                rasi_lay.setVisibility(View.GONE);
                rasi_grid.setVisibility(View.GONE);
                star_lay.setVisibility(View.VISIBLE);
                karakalay.setVisibility(View.GONE);
            } else {
                rasi_lay.setVisibility(View.GONE);
                rasi_grid.setVisibility(View.GONE);
                star_lay.setVisibility(View.GONE);
                karakalay.setVisibility(View.GONE);
            }
        } else {

            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.VISIBLE);
            karakalay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);

            // Only the first listed title keeps the extra card inside the grid.
            if (sharedPreference.getString(this, "fess_title").equals("దిన ఫలాలు")) {
                rasi_card.setVisibility(View.VISIBLE);
            } else {
                rasi_card.setVisibility(View.GONE);
            }

        }

        // The three views share one theme colour so the header and body match.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        linearmain.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's home button takes the same route as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
