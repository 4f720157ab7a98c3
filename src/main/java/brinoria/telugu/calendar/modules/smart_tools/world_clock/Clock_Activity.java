package brinoria.telugu.calendar.modules.smart_tools.world_clock;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import brinoria.telugu.calendar.R;

/**
 * World clock: the saved time zones (table time_zoness of myDB) with their date, time, short name
 * and difference from the phone's zone. Zones are picked in Filter_Time_Zone, which sets
 * zonesChanged so the list is read again on return.
 */
public class Clock_Activity extends AppCompatActivity {
    /** 1 when the saved zones changed since the list was last read. */
    public static int zonesChanged = 1;
    public SQLiteDatabase database;
    public final ArrayList<HashMap<String, String>> zoneList = new ArrayList<>();
    public BaseAdapter adapter;
    public LayoutInflater inflater;
    public ListView listView;
    public View emptyView;
    public View listLayout;
    public View emptyLayout;

    /**
     * The zone's offset from the phone's zone, e.g. "+5:30 hrs" for Asia/Kolkata seen from UTC and
     * "-9:30 hrs" the other way round.
     */
    public static String getTimeDifference(String zoneId) {
        long now = System.currentTimeMillis();
        int minutes = (TimeZone.getTimeZone(zoneId).getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60000;
        String sign = minutes < 0 ? "-" : "+";
        minutes = Math.abs(minutes);
        return sign + minutes / 60 + ":" + String.format("%02d", minutes % 60) + " hrs";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_clock);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.world_clock_tools);
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS time_zoness(uid INTEGER PRIMARY KEY AUTOINCREMENT, zoon_id TEXT)");
        listView = findViewById(R.id.zone_list);
        emptyView = findViewById(R.id.empty_lay);
        listLayout = listView;
        emptyLayout = emptyView;
        inflater = getLayoutInflater();
        findViewById(R.id.add_zone).setOnClickListener(v -> startActivity(new Intent(this, Filter_Time_Zone.class)));
        zonesChanged = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        new app.listeners2.DbTaskThread(this, new app.adapters.MessageHandler(this, android.os.Looper.getMainLooper(), 19), 15).start();
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
