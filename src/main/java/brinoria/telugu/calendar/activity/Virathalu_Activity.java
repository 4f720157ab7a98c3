/*
 * List screen for one content category. The "name" extra is kept in category, and the bar title
 * comes from "name_tel" or, failing that, the stored "fess_title". DbTaskThread kind 8 fills
 * itemList and MessageHandler kind 12 on the main thread updates the list; the adapter wraps that
 * same list. A row with no page link opens Virathalu_View_Activity; any other row stores its title
 * and opens Webview_Activity with its link.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import adapters.MixedListAdapter;
import app.adapters.MessageHandler;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners2.DbTaskThread;
import app.model.ItemBuilder;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Vratalu, slokas, puja and temple lists (home keys with the "name" extra): DbTaskThread reads the
 * table that "fess_title" names into itemList and the list shows it; a row opens its page (a vrata row,
 * which has no page link, the vrata pager Virathalu_View_Activity).
 */
public class Virathalu_Activity extends AppCompatActivity {
    public static NativeAd nativeAd;
    /**
     * The adapter is built on this same list object, so rows added by the background load appear
     * once the adapter is refreshed.
     */
    public final ArrayList<Object> itemList = new ArrayList<>();
    public final PrefsHelper sharedPreference = new PrefsHelper(2);
    public CalendarDbHelper dbHelper;
    public MixedListAdapter adapter;
    public String category;

    /**
     * Returns the live list, not a copy; changes made through it are what the adapter shows.
     */
    public static ArrayList<Object> getItemList(Virathalu_Activity activity) {
        return activity.itemList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("name_tel");
        // The "name_tel" extra wins; without it the stored "fess_title" is used.
        getSupportActionBar().setTitle(title != null ? title : sharedPreference.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        category = getIntent().getStringExtra("name");
        dbHelper = new CalendarDbHelper(this);
        ListView list = findViewById(R.id.list_view);
        adapter = new MixedListAdapter(this, itemList);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Entries that are not ItemBuilder rows ignore taps.
            if (itemList.get(position) instanceof ItemBuilder) {
                ItemBuilder item = (ItemBuilder) itemList.get(position);
                if (item.iconImg == null) {
                    // A vrata row (no page link) opens the vrata pager at its serial number.
                    startActivity(new Intent(this, Virathalu_View_Activity.class).putExtra("idd", item.viewType - 1));
                    return;
                }
                // Stored before launching, so a screen that falls back to "fess_title" shows this
                // row's title.
                sharedPreference.putString(this, "fess_title", item.title);
                startActivity(new Intent(this, Webview_Activity.class).putExtra("title", item.title)
                        .putExtra("type", "other").putExtra("message", item.iconImg));
            }
        });
        // Started after the adapter is attached, so the loaded rows have a list to go into.
        new DbTaskThread(this, new MessageHandler(this, Looper.getMainLooper(), 12), 8).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
