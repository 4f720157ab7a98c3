/*
 * Category picker for the unit converter. Each category view, told apart by its tag, stores a
 * title under the preference key fess_title and then opens covertActivity, which reads the same
 * key to choose its tabs. The toolbar title on this screen is also read from that key, so it shows
 * whichever category was chosen last.
 */
package brinoria.telugu.calendar.modules.smart_tools.unitconverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import helpers.ViewHelper;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

import app.calendar.util.CalendarUtils;

public class UnitActivity extends AppCompatActivity {

    public PrefsHelper storage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);


        storage = new PrefsHelper(2);
        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle(storage.getValue(this,"fess_title")+"");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(storage.getValue(this, "fess_title") + "");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }
    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout linearLayout = findViewById(R.id.ads_lay);
        // Records a click under Main_Daily_Click every time the screen resumes, not only on first
        // creation.
        storage.recordClick(this,"Main_Daily_Click");
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Finishes on any menu item, not just the home arrow; super still runs afterwards.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Tags 201 to 204 map to Basic, Living, Quantity and Science. Any other tag leaves the stored
     * title unchanged, yet covertActivity still opens and reads the previous value. The save comes
     * before startActivity, so the new screen sees the new title.
     */
    public void click_fun(View view) {
        if (ViewHelper.isTagEqual(view, "201")) {
            storage.saveValue(this, "fess_title", "Basic");
        } else if (ViewHelper.isTagEqual(view, "202")) {
            storage.saveValue(this, "fess_title", "Living");
        } else if (ViewHelper.isTagEqual(view, "203")) {
            storage.saveValue(this, "fess_title", "Quantity");
        } else if (ViewHelper.isTagEqual(view, "204")) {
            storage.saveValue(this, "fess_title", "Science");
        }
        startActivity(new Intent(this, covertActivity.class));
    }
}
