/*
 * Shows a one-column list of Telugu headings chosen by the title stored under "fess_title" in
 * PrefsHelper, which the caller writes before starting this activity. onCreate reads that title,
 * applies it and the theme colour to the toolbar and app bar, then compares it to six fixed
 * headings to fill titles and subtitles. The chosen titles go to a NameListAdapter, and a
 * DispatchRunnable holding this activity is posted 200 ms later. onResume hides the ad container,
 * and both back and up close the activity.
 */
package brinoria.telugu.calendar.activity;

import app.babyname.ui.NameListAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;

import com.google.android.material.appbar.AppBarLayout;

import app.dispatch.DispatchRunnable;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

import storage.PrefsHelper;

public class Kp_lists extends AppCompatActivity {

    /**
     * Each branch adds the same string to titles and subtitles in step, so the two lists always
     * have equal length and content; only titles is passed to the adapter.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtitles = new ArrayList<>();
    public RecyclerView recyclerView;
    public NameListAdapter adapter;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public PrefsHelper prefs;

    @Override
    public final void onBackPressed() {
        // Closes the activity through finish without calling super.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story3);


        prefs = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Concatenating with "" turns a missing (null) value into the text "null", which matches
        // no branch below, so both lists stay empty and the adapter gets an empty list.
        toolbar.setTitle(prefs.getString(this, "fess_title") + "");
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title") + "");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // The list is picked by an exact match on the toolbar title; for example "తారా బలము" gives
        // three entries and "బల్లి శాస్త్రము" gives two. Some entries equal another branch's key,
        // such as the fifth entry here, so storing that text as the title shows its sub-list.
        if (toolbar.getTitle().toString().equals("శకున శాస్త్రం")) {
            titles.clear();
            subtitles.clear();
            titles.add("శకున శాస్త్రం అంటే ఏమిటి");
            subtitles.add("శకున శాస్త్రం అంటే ఏమిటి");
            titles.add("పుట్టు మచ్చల ఫలితములు");
            subtitles.add("పుట్టు మచ్చల ఫలితములు");
            titles.add("కాకి శకునాలు");
            subtitles.add("కాకి శకునాలు");
            titles.add("పిల్లి శకునాలు");
            subtitles.add("పిల్లి శకునాలు");
            titles.add("బల్లి శాస్త్రము");
            subtitles.add("బల్లి శాస్త్రము");
        } else if (toolbar.getTitle().toString().equals("బల్లి శాస్త్రము")) {
            titles.clear();
            subtitles.clear();
            titles.add("మగవారిపై బల్లి మీద పడ్డప్పుడు");
            subtitles.add("మగవారిపై బల్లి మీద పడ్డప్పుడు");
            titles.add("బల్లి స్త్రీల శరీరంపై పడితే");
            subtitles.add("బల్లి స్త్రీల శరీరంపై పడితే");
        } else if (toolbar.getTitle().toString().equals("తారా బలము")) {
            titles.clear();
            subtitles.clear();
            titles.add("మీ తారా బలము");
            subtitles.add("మీ తారా బలము");
            titles.add("తారా బలము అంటే ఏమిటి ?");
            subtitles.add("తారా బలము అంటే ఏమిటి ?");
            titles.add("తారా బలము పట్టిక");
            subtitles.add("తారా బలము పట్టిక");
        } else if (toolbar.getTitle().toString().equals("పుట్టు మచ్చల ఫలితములు")) {
            titles.clear();
            subtitles.clear();
            titles.add("పురుషల పుట్టు మచ్చల ఫలితములు");
            subtitles.add("పురుషల పుట్టు మచ్చల ఫలితములు");

            titles.add("స్త్రీల పుట్టు మచ్చల ఫలితములు");
            subtitles.add("స్త్రీల పుట్టు మచ్చల ఫలితములు");
        } else if (toolbar.getTitle().toString().equals("పురుషల పుట్టు మచ్చల ఫలితములు")) {
            titles.clear();
            subtitles.clear();
            titles.add("పురుషులకు శుభ కరమైన పుట్టుమచ్చల ఫలితాలు");
            subtitles.add("పురుషులకు శుభ కరమైన పుట్టుమచ్చల ఫలితాలు");

            titles.add("ఆశుభ ఫలితాలను ఇచ్చే పుట్టుమచ్చలు");
            subtitles.add("ఆశుభ ఫలితాలను ఇచ్చే పుట్టుమచ్చలు");

            titles.add("ఆకస్మిక ధనప్రాప్తి కలిగించే పుట్టుమచ్చలు");
            subtitles.add("ఆకస్మిక ధనప్రాప్తి కలిగించే పుట్టుమచ్చలు");

            titles.add("ధనవంతులను చేసే పుట్టుమచ్చలు");
            subtitles.add("ధనవంతులను చేసే పుట్టుమచ్చలు");

            titles.add("అనారోగ్యం కలిగించే పుట్టుమచ్చలు");
            subtitles.add("అనారోగ్యం కలిగించే పుట్టుమచ్చలు");
        } else if (toolbar.getTitle().toString().equals("స్త్రీల పుట్టు మచ్చల ఫలితములు")) {
            titles.clear();
            subtitles.clear();
            titles.add("స్త్రీల పుట్టుమచ్చల శుభాశుభ ఫలితములు");
            subtitles.add("స్త్రీల పుట్టుమచ్చల శుభాశుభ ఫలితములు");


            titles.add("అనారోగ్యం కలిగించే పుట్టుమచ్చలు");
            subtitles.add("అనారోగ్యం కలిగించే పుట్టుమచ్చలు");
        }


        recyclerView = findViewById(R.id.list);
        // The adapter is only built here over titles, with this activity passed twice; it is not
        // set on recyclerView in this method.
        adapter = new NameListAdapter(this, this, titles, 5);


        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The Handler is created on the main thread during onCreate, so the runnable runs on the
        // main looper about 200 ms after creation.
        new Handler().postDelayed(new DispatchRunnable(this, 18), 200);

        LinearLayout ad_lay = findViewById(R.id.ads_lay);


    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up closes the activity, and the item still goes to super so its result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);
        // The ad container is hidden on every resume, including when the user returns to this
        // screen.
        adLayoutMain.setVisibility(View.GONE);
    }
}
