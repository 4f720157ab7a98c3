/*
 * Shows rows of homepage_design_master as tappable chips in a flow layout, coloured by each
 * entry's stored search count. onCreate opens the database and loads every row whose disc is not
 * '-', and a text watcher attached afterwards can call showSearchResults again with another query.
 * Each call rebuilds items and the chip views together, so a chip's click-listener index always
 * points into the current items list.
 */
package brinoria.telugu.calendar.activity;

import app.model.CountedItem;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.MergedTextWatcher;

import app.layout.FlowLayoutTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.listeners.CountExtractor;
import app.listeners.ListDialogClickListener;
import app.listeners.MemberMapper;

import app.db.CalendarDbHelper;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.flexboxlayout.FlowLayout;

import preferences.PrefsHelper;

public class App_search_Activity extends AppCompatActivity {
    public static final int DEFAULT_POSITION;
    public CalendarDbHelper db;
    public AppCompatEditText searchView;
    public FlowLayout flowLayout;
    public ScrollView scrollView;
    public RelativeLayout emptyLayout;
    public final ArrayList<CountedItem> items = new ArrayList<>();
    public PrefsHelper prefs;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Converts dp to whole pixels using screen density, adding 0.5 before truncating so the result
     * rounds to nearest; at density 2.0, 30 dp gives 60.5 and so 60 px.
     */
    public static int dpToPx(Context context, float d) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (d * scale + 0.5f);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new CalendarDbHelper(this);
        searchView = findViewById(R.id.serchview);
        flowLayout = findViewById(R.id.flowLayout);
        scrollView = findViewById(R.id.scroll);
        emptyLayout = findViewById(R.id.empty_lay);
        prefs = new PrefsHelper(2);
        // The initial list comes back ordered by cat_id then order_id; that order is kept only
        // where the sort in showSearchResults is skipped.
        showSearchResults("select * FROM homepage_design_master where not disc='-' order by cat_id,order_id asc");

        View parentView = flowLayout;
        // Posting defers the task to a later turn of the UI thread's message queue, after onCreate
        // has returned.
        parentView.post(new FlowLayoutTask(flowLayout, 0));
        searchView.addTextChangedListener(new MergedTextWatcher(this, 4));
    }

    @Override
    protected void onDestroy() {
        // Closes the helper opened in onCreate before the activity goes away.
        db.close();
        super.onDestroy();
    }


    /**
     * Takes a complete SQL string and the values of its ? marks. Clearing first makes each call
     * replace the previous results instead of appending to them.
     */
    public final void showSearchResults(String query, String... args) {
        items.clear();
        flowLayout.removeAllViews();
        int height = dpToPx(App_search_Activity.this, 30);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, height);
        int margin = dpToPx(App_search_Activity.this, 2);
        params.setMargins(margin, 5, margin, 5);

        Cursor pdc = db.getReadableDatabase().rawQuery(query, args);

        if (pdc.moveToFirst()) {
            do {

                // Columns are read by position: index 2 is the display text and also the key
                // suffix for its stored search count, and index 3 is the tag set on the chip.
                String disc = pdc.getString(2);
                String tag = pdc.getString(3);
                items.add(new CountedItem(disc, prefs.getInt(this, "SEARCH_KEY_COUNT_" + disc), tag));
            } while (pdc.moveToNext());
        }
        pdc.close();
        // Comparator.comparing and thenComparingInt need API 24, so below it items keep the query
        // order. reversed applies to the combined comparator, so both keys end up in descending
        // order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(items, Comparator.comparing(new MemberMapper(0)).thenComparingInt(new CountExtractor()).reversed());
        }
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(this);

            textView.setPadding(dpToPx(this, 10), 5, dpToPx(this, 10), 5);
            // Entries whose stored count is 0 get the first colour and every other count gets the
            // second, which sets never-counted entries apart.
            if (prefs.getInt(this, "SEARCH_KEY_COUNT_" + items.get(i).name) == 0) {
                textView.setTextColor(Color.parseColor("#FF3030"));
            } else {
                textView.setTextColor(Color.parseColor("#000099"));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setText(items.get(i).name);
            textView.setTag(items.get(i).tag);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setBackgroundResource(R.drawable.border1);

            // The index i matches items because the list and the chips are rebuilt in the same
            // order on each call.
            textView.setOnClickListener(new ListDialogClickListener(this, i, textView, 0));

            flowLayout.addView(textView, params);

        }
        // An empty result hides the scroll view and shows the empty-state layout instead.
        if (items.size() == 0) {
            scrollView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

}
