/*
 * Hub screen that sends the user to Kp_lists lists and decides where back and up navigation lead.
 * click_fun stores a heading under "fess_title" and then starts Kp_lists, which reads that key to
 * choose its list. onCreate shows the stored title, resets "Main_Daily_palan", and consumes a
 * "Main_Daily_Click" flag of 1 to set openLauncher. When openLauncher is set, back and up open
 * Launcher_Activity; otherwise they just close.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapters.NumberParser;

import brinoria.telugu.calendar.R;

import storage.PrefsHelper;

public class Main_Activitys extends AppCompatActivity {


    /**
     * Set only in onCreate, when the "Main_Daily_Click" preference was 1.
     */
    public boolean openLauncher;
    public final PrefsHelper prefs = new PrefsHelper(2);

    /**
     * The title is written before startActivity because Kp_lists reads "fess_title" in its
     * onCreate; a view matching neither "2" nor "10" does nothing.
     */
    public void click_fun(View view) {
        if (NumberParser.matches(view, "2")) {
            prefs.putString(this, "fess_title", "బల్లి శాస్త్రము");
            startActivity(new Intent(this, Kp_lists.class));
        } else if (NumberParser.matches(view, "10")) {
            prefs.putString(this, "fess_title", "తారా బలము");
            startActivity(new Intent(this, Kp_lists.class));
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // With openLauncher set, this activity closes and Launcher_Activity is started;
            // otherwise it only closes.
            if (openLauncher) {
                finish();
                Intent i3 = new Intent(Main_Activitys.this, Launcher_Activity.class);
                finish();
                startActivity(i3);
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, then the same launcher choice as the up button.
        super.onBackPressed();
        if (openLauncher) {
            finish();
            Intent i3 = new Intent(Main_Activitys.this, Launcher_Activity.class);
            finish();
            startActivity(i3);
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__activitys);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(prefs.getString(this, "fess_title") + "");
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title") + "");

        LinearLayout ad_lay = findViewById(R.id.ads_lay);

        // Reset to 0 on every create and raised to 1 only when the click flag below is consumed.
        prefs.putInt(this, "Main_Daily_palan", 0);

        if (prefs.getInt(this, "Main_Daily_Click") == 1) {
            // The flag is cleared so that a later creation without a new click does not route back
            // and up to the launcher.
            prefs.putInt(this, "Main_Daily_Click", 0);
            prefs.putInt(this, "Main_Daily_palan", 1);
            openLauncher = true;
        }


    }


}
