/*
 * Sets up a screen titled "Old Post" that shows a list with pull-to-refresh, while scrolling, item
 * clicks, the search icon and native-ad loading are delegated to helper objects built around this
 * activity. onCreate wires the views and an adapter over the shared items list, then posts an
 * initial task and, unless ads are removed, requests a native ad. Both the system back key and the
 * toolbar home button either just finish or relaunch Launcher_Activity, depending on a stored
 * preference.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedScrollListener;
import androidx.appcompat.widget.MergedItemClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import refresh.OtpHost;

import java.util.ArrayList;

import app.listeners.ActivityTask;
import app.listeners.ClickListener;
import app.listeners.SwitchingCallback;

import adapter.MultiTypeListAdapter;

import app.listeners2.AdFailureLogger;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class old_noti extends AppCompatActivity {

    public int currentPage;
    public int totalPages;
    public int pageSize;
    public ListView listView;
    public MultiTypeListAdapter adapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int scrollOffset = 0, lastScrollOffset = 0;
    public ImageView searchIcon;
    public PrefsHelper prefs;
    /**
     * Static, so the ad reference is held at class level and outlives any single activity
     * instance.
     */
    public static NativeAd nativeAd;
    /**
     * Final so the adapter built in onCreate keeps pointing at this same list; its contents change
     * in place rather than by reassignment.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public void onBackPressed() {
        // The default back handling runs before the preference check, and the branch then decides
        // whether to also open the launcher.
        super.onBackPressed();
        // A stored value of zero just closes; any other value, such as 1, first sets open_dia2 to
        // 1 and then relaunches the launcher screen.
        if (prefs.getIntPref(old_noti.this, "Main_Daily_Click") == 0) {
            finish();
        } else {
            prefs.setIntPref(getApplicationContext(), "open_dia2", 1);
            Intent intent = new Intent(old_noti.this, Launcher_Activity.class);
            // finish() only schedules the close, so the startActivity() call that follows still
            // launches from this context.
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldnoti);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        prefs = new PrefsHelper(2);
        listView = findViewById(R.id.list);
        searchIcon = findViewById(R.id.search);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("Old Post");
        getSupportActionBar().setTitle("Old Post");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(old_noti.this));
        // The adapter wraps the same items list it was given, so it starts empty until that list
        // is filled.
        adapter = new MultiTypeListAdapter(old_noti.this, items);
        listView.setAdapter(adapter);
        LinearLayout ll = findViewById(R.id.ads_lay);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_blue_dark, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Posting onto the refresh layout defers the task until the view is attached, so it runs
        // after onCreate has returned.
        swipeRefreshLayout.post(new ActivityTask(this, 12));
        swipeRefreshLayout.setOnRefreshListener(new OtpHost(old_noti.this));


        progressBar = new ProgressBar(this);
        listView.setOnScrollListener(new MergedScrollListener(old_noti.this, 3));

        listView.setOnItemClickListener(new MergedItemClickListener(this, 7));


        // Native ads are only requested when ads have not been removed
        if (!prefs.isAdRemoved(old_noti.this, "add_remove")) {
            // The ad unit id comes from the stored NativeId preference.
            AdLoader adLoader = new AdLoader.Builder(old_noti.this, prefs.getStringPref(old_noti.this, "NativeId"))
                    .forNativeAd(new SwitchingCallback(this, 7))
                    .withAdListener(new AdFailureLogger(6))
                    .build();
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        }
        searchIcon.setOnClickListener(new ClickListener(this, 1));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same exit logic as onBackPressed, applied only to the home/up button; every item,
        // handled or not, still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            if (prefs.getIntPref(old_noti.this, "Main_Daily_Click") == 0) {
                finish();
            } else {
                prefs.setIntPref(getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(old_noti.this, Launcher_Activity.class);
                finish();
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
