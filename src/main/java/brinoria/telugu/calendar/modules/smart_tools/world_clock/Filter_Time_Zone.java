/*
 * Sets up the zone picker: it opens myDB, creates time_zoness if absent, puts a
 * TimeZoneListAdapter on the list view and runs UiActionRunnable kind 7. Save and cancel both use
 * FilterClickListener, with kinds 1 and 0. zoneList and filteredList are one list object, so a
 * change made through either name shows in both. updateZoneItem keeps allZones and searchList in
 * step with a row changed in the shown list.
 */
package brinoria.telugu.calendar.modules.smart_tools.world_clock;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TimeZoneListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.telugu.calendar.R;

/**
 * Picks up to 10 time zones for the world clock. allZones holds every zone; zoneList (also named
 * filteredList) the rows shown for the search text; selectedZoneIds the ticked ones.
 */
public class Filter_Time_Zone extends AppCompatActivity {
    public SQLiteDatabase database;
    public final ArrayList<HashMap<String, String>> allZones = new ArrayList<>();
    public final ArrayList<HashMap<String, String>> zoneList = new ArrayList<>();
    /**
     * The same reference as zoneList, not a copy.
     */
    public final ArrayList<HashMap<String, String>> filteredList = zoneList;
    public final ArrayList<HashMap<String, String>> searchList = new ArrayList<>();
    public final ArrayList<String> selectedZoneIds = new ArrayList<>();
    public TimeZoneListAdapter adapter;
    public View listLayout;
    public View emptyLayout;

    /** Puts the changed row in place of the zone's row in the full lists too, so a search keeps it. */
    public final void updateZoneItem(String zoneId, HashMap<String, String> item) {
        // Walks allZones and then searchList; every row with a matching id is replaced, so
        // duplicate rows all get the new item.
        for (ArrayList<HashMap<String, String>> list : new ArrayList[]{allZones, searchList}) {
            for (int i = 0; i < list.size(); i++) {
                // zoneId must not be null because equals is called on it; rows with no "zoon_id"
                // give null and never match.
                if (zoneId.equals(list.get(i).get("zoon_id"))) {
                    // set replaces in place, so the list size and the loop index stay valid.
                    list.set(i, item);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_time_zone);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.world_clock_tools);
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // Uses the same schema as Clock_Activity; the column name zoon_id is also the map key that
        // updateZoneItem compares.
        database.execSQL("CREATE TABLE IF NOT EXISTS time_zoness(uid INTEGER PRIMARY KEY AUTOINCREMENT, zoon_id TEXT)");
        ListView listView = findViewById(R.id.zone_list);
        listLayout = listView;
        emptyLayout = findViewById(R.id.empty_lay);
        adapter = new TimeZoneListAdapter(this);
        listView.setAdapter(adapter);
        // Called from onCreate, which is already on the UI thread, so runOnUiThread runs this at
        // once, not later.
        runOnUiThread(new app.tools.UiActionRunnable(this, 7));
        findViewById(R.id.save_btn).setOnClickListener(new app.timezone.FilterClickListener(this, 1));
        findViewById(R.id.cancel_btn).setOnClickListener(new app.timezone.FilterClickListener(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the picker; the super call still runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
