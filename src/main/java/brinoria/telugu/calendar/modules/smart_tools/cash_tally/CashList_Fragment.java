/*
 * Shows the saved cash tally entries from the local SQLite database "myDB", newest id first.
 * onCreate opens the database and wires up the toolbar, list and message views. onResume re-reads
 * the whole cash_tally table each time the screen comes to the foreground. It refills four
 * parallel lists and builds a fresh NotifyListAdapter, which receives this activity. onDestroy
 * closes the database that onCreate opened.
 */
package brinoria.telugu.calendar.modules.smart_tools.cash_tally;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedItemClickListener;

import app.adapters.NotifyListAdapter;
import app.calendar.util.CalendarUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.ExpandableHeightListview;

import preferences.PrefsHelper;

public class CashList_Fragment extends AppCompatActivity {

    public RelativeLayout emptyView;
    public SQLiteDatabase database;
    public NotifyListAdapter adapter;
    public PrefsHelper prefs;
    public ExpandableHeightListview listView;
    public FloatingActionButton fab;
    /**
     * Parallel lists: index i in each one describes the same table row. onResume clears and
     * refills all four together, so changing one alone would break that alignment.
     */
    public final ArrayList<String> titles = new ArrayList<>(), times = new ArrayList<>(), dates = new ArrayList<>(), ids = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.noti_view1);
        setFinishOnTouchOutside(false);
        prefs = new PrefsHelper(2);
        // This handle stays open for the whole activity lifetime, because every onResume queries
        // it. onDestroy closes it.
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);

        LinearLayout ad = findViewById(R.id.ads_lay);
        emptyView = findViewById(R.id.txtNoNotification);
        listView = findViewById(R.id.listView1);
        listView.setExpanded(true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setTitle("క్యాష్ కౌంట్");
        getSupportActionBar().setTitle("క్యాష్ కౌంట్");

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));

        fab = findViewById(R.id.fab);
        TextView msg=findViewById(R.id.msg_txt);
        msg.setText("\u0c28\u0c17\u0c26\u0c41 \u0c32\u0c46\u0c15\u0c4d\u0c15\u0c32\u0c41 \u0c2d\u0c26\u0c4d\u0c30\u0c2a\u0c30\u0c1a\u0c2c\u0c21 \u0c32\u0c47\u0c35\u0c41");



        // Item clicks are handed to MergedItemClickListener, which gets this activity and the code
        // 10.
        listView.setOnItemClickListener(new MergedItemClickListener(this,10));
        // The floating button is looked up but kept hidden, so it offers no action on this screen.
        fab.setVisibility(View.GONE);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes the screen just like back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The lists are cleared before each query so that returning to this screen does not append
        // duplicate rows.
        ids.clear();
        titles.clear();
        times.clear();
        dates.clear();
        Cursor cursor = database.rawQuery("SELECT * FROM cash_tally order by id desc", null);
        // With an empty table, the empty view replaces the list, and no new adapter is built.
        if (cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Rows are copied by cursor position in descending id order. For ids 1, 2 and 3, each
            // list holds the values for 3, 2 and 1 in that order.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                ids.add(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                titles.add(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                times.add(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                dates.add(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            }
            // The adapter is created only after all four lists are filled, so it sees a complete
            // snapshot.
            adapter = new NotifyListAdapter(this, this);
            listView.setAdapter(adapter);
        }
        // The cursor is closed on both the empty and the filled path.
        cursor.close();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before onCreate has
        // opened the database.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

}
