package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import app.listeners.StoryAdapter;
import app.model.DataRow;
import app.payment.NetworkTaskThread;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Article categories (home "articles"): NetworkTaskThread kind 6 posts to the articles endpoint and
 * the handler (MergedHandler kind 6, ActivityTask 4) fills storyList with the categories and ad rows; a tap
 * opens the category's articles (StoryAdapter's card, MergedClickListener kind 8).
 */
public class Main_story_artical extends AppCompatActivity {
    public static LinearLayout adContainer;
    public static NativeAd nativeAd;
    public final ArrayList<DataRow> storyList = new ArrayList<>();
    /** storyList under the name StoryAdapter reads. */
    public final ArrayList<DataRow> items = storyList;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public StoryAdapter storyAdapter;
    public RecyclerView recyclerView;
    public View noDataView;
    public int adState = 0;
    public int nextAdPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        noDataView = findViewById(R.id.nodata);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        storyAdapter = new StoryAdapter(this);
        recyclerView.setAdapter(storyAdapter);
        String[] response = {""};
        new NetworkTaskThread(this, response, new MergedHandler(this, Looper.myLooper(), response, 6), 6).start();
    }

    /** An "Ads" row of a category's articles: a banner, hidden when none comes. */
    public static void loadNativeAd(AppCompatActivity activity, LinearLayout container) {
        Main_open.loadAds(activity, container);
    }

    /** An "Ads" row of the categories: a banner, hidden when none comes. */
    public static void loadAds(AppCompatActivity activity, LinearLayout container) {
        Main_open.loadAds(activity, container);
    }

    public static void showNativeAd(AppCompatActivity activity, LinearLayout container) {
        container.removeAllViews();
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        container.addView(headline);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
