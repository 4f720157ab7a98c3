/*
 * Single-tab activity that shows a VideoListFragment in a ViewPager2 under a toolbar tinted with
 * the theme color. onCreate builds the page list and its tab titles side by side. The back key and
 * the toolbar home button share one exit rule keyed on a stored preference, and each resume logs a
 * screen-view bundle.
 */
package brinoria.telugu.calendar.audio_video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import helpers.TextUtils2;

import adapters.PagerFragmentAdapter;

import app.media.VideoListFragment;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Launcher_Activity;

import storage.PrefsHelper;

public class MainVideo extends AppCompatActivity {

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * Static, so every onCreate of any instance replaces it; Main_AV keeps its own separate static
     * of the same type.
     */
    public static PrefsHelper prefs;
    public ViewPager2 viewPager;
    /**
     * fragments and tabTitles are parallel lists: the mediator reads tabTitles by page position,
     * so both must gain entries in the same order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av);
        prefs = new PrefsHelper(2);
        analytics = FirebaseAnalytics.getInstance(this);

        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("Live Darshan");
        getSupportActionBar().setTitle("Live Darshan");
        viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(MainVideo.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(MainVideo.this));

// Add fragments
        fragments.clear();
        tabTitles.clear();
        fragments.add(new VideoListFragment());
        tabTitles.add("Live Video");

// Setup fragment adapter
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(this, fragments, 1);
        viewPager.setAdapter(adapter);

// Connect TabLayout with ViewPager2
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();

        // ViewPager2 clamps the stored index to the adapter's range, so with one page any value of
        // poss_val lands on page 0; false jumps there without a scroll animation.
        viewPager.setCurrentItem(prefs.getInt(MainVideo.this,"poss_val" ), false);

        LinearLayout ll = findViewById(R.id.ads_lay);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first page the activity closes: a nonzero Main_Daily_Click also relaunches
            // Launcher_Activity, while zero just finishes. On any other page it returns to page 0
            // instead, and returning true stops the default back handling.
            if (viewPager.getCurrentItem() == 0) {

                if (prefs.getInt(MainVideo.this,"Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(MainVideo.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
            } else {
                viewPager.setCurrentItem(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Applies the back-key rule to the toolbar up arrow, but still passes the item to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {

            if (viewPager.getCurrentItem() == 0) {

                if (prefs.getInt(MainVideo.this,"Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(MainVideo.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super discards everything the superclass saved, including view
        // and fragment state, so a recreated activity rebuilds its pages from scratch.
        outState.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sent on every resume, so each return to this screen is logged again with screen_name
        // TEC_VIDEO and the activity's simple class name.
        Bundle itemss = TextUtils2.createBundle("screen_name", "TEC_VIDEO");
        itemss.putString("screen_class", this.getClass().getSimpleName());
        analytics.a(itemss);
    }
}
