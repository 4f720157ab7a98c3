package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.a_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import app.model.DataRow;
import app.payment.NetworkTaskThread;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Article categories (home "articles"): NetworkTaskThread kind 6 posts to the articles endpoint and
 * the handler (a_2 kind 6, ActivityTask 4) fills storyList with the categories and ad rows; a tap
 * opens the category's stories.
 */
public class Main_story_artical extends AppCompatActivity {
    public static LinearLayout adContainer;
    public static NativeAd nativeAd;
    public final ArrayList<DataRow> storyList = new ArrayList<>();
    public final PrefsHelper prefs = new PrefsHelper(2);
    public ArrayAdapter<DataRow> storyAdapter;
    public View noDataView;
    public int adState = 0;
    public int nextAdPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        noDataView = findViewById(R.id.nodata);
        ListView list = findViewById(R.id.list_view);
        storyAdapter = Main_story.rowAdapter(this, storyList);
        list.setAdapter(storyAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            DataRow row = storyList.get(position);
            if (row.title.equals("Ads")) {
                return;
            }
            prefs.putString(this, "fess_title", row.title);
            prefs.putString(this, "story_catid_artical", "" + row.id);
            startActivity(new Intent(this, Main_story1_artical.class));
        });
        String[] response = {""};
        new NetworkTaskThread(this, response, new a_2(this, Looper.myLooper(), response, 6), 6).start();
    }

    /** An "Ads" row of a category's articles: a banner, hidden when none comes. */
    public static void loadNativeAd(AppCompatActivity activity, LinearLayout container) {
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
