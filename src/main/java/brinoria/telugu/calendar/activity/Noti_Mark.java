/*
 * Shows the notifications saved in the notify_saved table of the myDB1 database as a list, and
 * lets the user select and delete them. setada reads every row, newest first, into the parallel
 * ids, titles and message arrays and into the map list that the adapter displays; it also sets
 * emptyState. The options menu switches between a normal mode and a selection mode. That mode is
 * tracked by refresh, selectAll and mSelectedItems, which the adapter reads after each
 * notifyDataSetChanged call. Deleting builds an id filter in query and hands it to a confirmation
 * dialog. A banner ad is shown only when a network is available and the add_remove preference is
 * false.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.update.CallbackAdapter;
import contract.IntentResultContract;
import app.db.CalendarDbHelper;
import app.listeners.DeleteConfirmListener;
import storage.PrefsHelper;
import app.adapters.NotifyListAdapter;
import app.calendar.util.AdState;
import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.telugu.calendar.R;

public class Noti_Mark extends AppCompatActivity {
    public PrefsHelper prefs;
    public LinearLayout lay_id;
    /**
     * Handle to myDB1. It is opened in onCreate, queried by setada and closed in onDestroy.
     */
    public SQLiteDatabase db1;
    public AdManagerAdView adView = null;
    public ListView listView;
    /**
     * Parallel arrays filled by setada, one slot per saved row in uid-descending order; select-all
     * builds its delete filter from ids.
     */
    public int[] ids;
    public String[] titles;
    public String[] message;
    /**
     * Rows shown by the adapter, each a map with the keys idd, title and message.
     */
    public ArrayList item;
    public Menu mMenu = null;
    /**
     * Delete filter made of or-joined id clauses; while it is empty, the delete action does
     * nothing.
     */
    public String query = "";
    /**
     * True while selection mode is on; the back key checks it to leave that mode instead of
     * closing the screen.
     */
    public Boolean refresh = false;
    // when set, only the item at "positions" is marked as selected
    public Boolean empty_call = false;
    // true when every saved notification is selected
    public Boolean selectAll = false;
    public LayoutInflater li;
    public int positions = 0;
    public final AdState adState = AdState.DEFAULT;
    public RelativeLayout emptyLayout;
    /**
     * One flag per row of item, read by the adapter; every rebuild sizes it to item.size() so the
     * indexes line up with the list.
     */
    public boolean[] mSelectedItems;
    public NotifyListAdapter adapter;
    /**
     * Launches the search screen; Noti_Search1 sets result code 100 on back when its edit flag is
     * true, and the CallbackAdapter built here receives the result.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new IntentResultContract(), new CallbackAdapter(this, 10));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noti_view);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = new PrefsHelper(2);

        CalendarDbHelper dbhelper = new CalendarDbHelper(this);
        db1 = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // The table is created if absent, so setada can query it before anything is saved; uid
        // autoincrements, so ordering by uid desc lists the newest row first.
        db1.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("సేవ్");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("సేవ్");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Resets the drive_restore preference to 0 each time this screen is created.
        prefs.putInt(this, "drive_restore", 0);

        emptyLayout = findViewById(R.id.txtNoNotification);
        lay_id = findViewById(R.id.ads_lay);
        listView = findViewById(R.id.listView1);
        item = new ArrayList();
        adapter = new NotifyListAdapter(this, this, item, 2);
        listView.setAdapter(adapter);
        RelativeLayout banner_ll = findViewById(R.id.adLayoutMain);
        System.out.println("banner count noti : " + prefs.getInt(this, "banner_count_new_noti"));
        // The banner stays hidden without a network or when add_remove is true.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            banner_ll.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(this, "add_remove")) {
                prefs.putInt(this, "banner_count_new_noti", 2);

                if (prefs.getInt(this, "banner_count_new_noti") == 2) {

                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        banner_ll.setVisibility(View.GONE);
                    } else {
                        lay_id.removeAllViews();
                        // The container is emptied first so a new banner is not added beside an
                        // old one; adView is kept for pause, resume and destroy.
                        adView = CalendarUtils.createAdBanner(this, lay_id, prefs.getString(this, "BannerId"), banner_ll);
                        banner_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    prefs.putInt(this, "banner_count_new_noti", prefs.getInt(this, "banner_count_new_noti") + 1);
                    banner_ll.setVisibility(View.VISIBLE);
                    brinoria.telugu.calendar.activity.Main_open.loadAds(this, lay_id);
                }
            } else {
                banner_ll.setVisibility(View.GONE);
            }
        }
        // Runs after the adapter is attached, so the list fills with the saved rows at once.
        setada();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.mMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        MenuItem item4 = mMenu.findItem(R.id.action_backup);
        MenuItem item5 = this.mMenu.findItem(R.id.action_search);
        MenuItem item6 = this.mMenu.findItem(R.id.action_save);
        // Save, backup and search start hidden; the options handlers show or hide the selection
        // entries as the mode changes.
        item6.setVisible(false);
        item4.setVisible(false);
        item5.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a banner that was never created, which happens without a network
        // or when add_remove is set.
        if (adView != null) {
            adView.destroy();
        }
        if (db1 != null) {
            db1.close();
        }
    }

    /**
     * Shows a full-screen yes/no dialog before deleting. ids is the or-joined filter from query,
     * and postion picks the text: 0 asks about the selected post, any other value about all
     * notifications. The yes button hands ids, postion and the dialog to DeleteConfirmListener;
     * the no button gets a MergedClickListener built with the dialog.
     */
    public final void delet_fun(String ids, int postion) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.nodate_dia);
        // The dialog fills the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button setupc = dialog.findViewById(R.id.btnSet);
        Button closec = dialog.findViewById(R.id.btnok);
        AppCompatTextView head_txt = dialog.findViewById(R.id.head_txt);
        TextView settingsBody = dialog.findViewById(R.id.editText1);

        setupc.setText("అవును");
        closec.setText("కాదు");
        // The heading view is hidden, so only the body question shows.
        head_txt.setVisibility(View.GONE);

        if (postion == 0) {
            settingsBody.setText("ఎంచుకున్న పోస్ట్ను తొలగించాలా?");
        } else {
            settingsBody.setText("మీరు అన్ని నోటిఫికేషన్లను తొలగించాలనుకుంటున్నారా?");
        }

        setupc.setBackgroundColor(CalendarUtils.getThemeColor(this));
        closec.setBackgroundColor(CalendarUtils.getThemeColor(this));
        setupc.setOnClickListener(new DeleteConfirmListener(this, ids, postion, dialog));
        closec.setOnClickListener(new androidx.appcompat.widget.MergedClickListener(this, dialog, 9));
        dialog.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Select-all shows delete and the deselect entry, hides select-all, refresh and search,
        // and marks every row.
        if (id == R.id.action_all) {

            MenuItem item1 = mMenu.findItem(R.id.action_delete);
            MenuItem item2 = mMenu.findItem(R.id.action_refresh);
            MenuItem item5 = mMenu.findItem(R.id.action_search);
            MenuItem item6 = mMenu.findItem(R.id.action_all);
            MenuItem item7 = mMenu.findItem(R.id.action_no);
            item1.setVisible(true);
            item7.setVisible(true);
            item6.setVisible(false);
            item2.setVisible(false);
            item5.setVisible(false);
            query = "";
            // Adds one clause per saved id; for ids {5, 9} query becomes " or id='5' or id='9'",
            // leading " or " included, and is passed on in that form.
            for (int i = 0; i < ids.length; i++) {
                query = query + " or id='" + ids[i] + "'";
            }
            selectAll = true;
            refresh = true;
            empty_call = false;
            // A fresh array sized to the current list with every slot true, so the adapter draws
            // all rows as checked.
            mSelectedItems = new boolean[this.item.size()];
            for (int i = 0; i < this.item.size(); i++) {
                mSelectedItems[i] = true;
            }
            adapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.action_refresh) {
            // Selection mode starts only when setada found rows (emptyState 0).
            if (emptyState == 0) {
                // Here item is the tapped MenuItem, which shadows the list field, so this hides
                // the refresh entry itself; the list is reached as this.item.
                item.setVisible(false);
                MenuItem item1 = mMenu.findItem(R.id.action_delete);
                MenuItem item3 = mMenu.findItem(R.id.action_all);
                MenuItem item7 = mMenu.findItem(R.id.action_no);
                MenuItem item6 = mMenu.findItem(R.id.action_search);
                item1.setVisible(true);
                item3.setVisible(true);
                item7.setVisible(false);
                item6.setVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                query = "";
                refresh = true;
                empty_call = false;
                positions = 0;
                // empty_call was just set to false, so each flag takes the current value of
                // selectAll.
                mSelectedItems = new boolean[this.item.size()];
                for (int i = 0; i < this.item.size(); i++) {
                    if (empty_call)
                        mSelectedItems[i] = positions == i;
                    else
                        mSelectedItems[i] = selectAll;
                }
                adapter.notifyDataSetChanged();
            }
            return true;
        } else if (id == R.id.action_delete) {
            // Nothing happens while query is empty; selectAll picks the dialog text, 1 for all
            // notifications and 0 for the selected post.
            if (!query.equals("")) {
                if (selectAll) {

                    delet_fun(query, 1);
                } else {
                    delet_fun(query, 0);

                }

            }
            return true;
        } else if (id == R.id.action_no) {
            // Deselect-all clears query and every row flag and swaps the deselect entry back to
            // select-all.
            MenuItem item1 = mMenu.findItem(R.id.action_delete);
            MenuItem item2 = mMenu.findItem(R.id.action_refresh);
            MenuItem item5 = mMenu.findItem(R.id.action_search);
            MenuItem item6 = mMenu.findItem(R.id.action_no);
            MenuItem item7 = mMenu.findItem(R.id.action_all);

            item1.setVisible(true);
            item7.setVisible(true);
            item6.setVisible(false);
            item5.setVisible(false);
            item2.setVisible(false);
            query = "";
            selectAll = false;
            refresh = true;
            empty_call = false;
            mSelectedItems = new boolean[this.item.size()];
            for (int i = 0; i < this.item.size(); i++) {
                mSelectedItems[i] = false;
            }
            adapter.notifyDataSetChanged();
            return true;
        } else if (id == R.id.action_search) {
            Intent j = new Intent(Noti_Mark.this, Noti_Search1.class);
            // The result comes back through the callback registered with resultLauncher.
            resultLauncher.launch(j);
            return true;
        } else if (id == android.R.id.home) {
            // Home leaves selection mode: only refresh stays visible, the up arrow is turned off,
            // every selection field is reset and mSelectedItems is rebuilt all false.
            MenuItem item1 = mMenu.findItem(R.id.action_delete);
            MenuItem item2 = mMenu.findItem(R.id.action_refresh);
            MenuItem item5 = mMenu.findItem(R.id.action_search);
            MenuItem item6 = mMenu.findItem(R.id.action_no);
            MenuItem item7 = mMenu.findItem(R.id.action_all);
            item1.setVisible(false);
            item7.setVisible(false);
            item2.setVisible(true);
            item5.setVisible(false);
            item6.setVisible(false);

            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            query = "";
            refresh = false;
            empty_call = false;
            positions = 0;
            selectAll = false;
            mSelectedItems = new boolean[this.item.size()];
            adapter.notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Each resume passes a bundle with the TC_NOTIFICATION_BOOKMARK screen name and this
        // class's simple name to the analytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("screen_name", "TC_NOTIFICATION_BOOKMARK");
        params.putString("screen_class", this.getClass().getSimpleName());
        mFirebaseAnalytics.a(params);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // In selection mode, back restores the normal menu and clears the selection instead of
            // closing; otherwise it finishes the activity. Returning true consumes the key either
            // way.
            if (refresh) {
                MenuItem item1 = mMenu.findItem(R.id.action_delete);
                MenuItem item2 = mMenu.findItem(R.id.action_refresh);
                MenuItem item5 = mMenu.findItem(R.id.action_search);
                MenuItem item6 = mMenu.findItem(R.id.action_all);
                MenuItem item7 = mMenu.findItem(R.id.action_no);

                item1.setVisible(false);
                item6.setVisible(false);
                item7.setVisible(false);
                item2.setVisible(true);
                item5.setVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                query = "";
                refresh = false;
                empty_call = false;
                positions = 0;
                selectAll = false;
                if (refresh) {
                    mSelectedItems = new boolean[item.size()];
                    for (int i = 0; i < item.size(); i++) {
                        if (empty_call)
                            mSelectedItems[i] = positions == i;
                        else
                            mSelectedItems[i] = selectAll;
                    }
                } else {
                    mSelectedItems = new boolean[item.size()];
                }
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStop() {
        super.onStop();

    }

    /**
     * Set to 1 when setada finds no saved rows and to 0 otherwise; action_refresh starts selection
     * mode only when it is 0.
     */
    public int emptyState = 0;

    /**
     * Reloads the list from notify_saved, newest first. With no rows it shows the empty view,
     * hides the list and the banner, and sets emptyState to 1. Otherwise it updates banner
     * visibility, refills the arrays and item, and clears every selection flag.
     */
    public final void setada() {
        Cursor cursor = db1.rawQuery("select * from notify_saved order by uid desc", null);
        if (cursor.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            RelativeLayout banner_ll = findViewById(R.id.adLayoutMain);
            banner_ll.setVisibility(View.GONE);
            emptyState = 1;
        } else {
            if (!prefs.getBoolean(this, "add_remove")) {
                RelativeLayout banner_ll = findViewById(R.id.adLayoutMain);
                if (CalendarUtils.isNetworkAvailable(this)) {
                    // An existing banner is only made visible again; without one,
                    // Main_open.loadAds fills lay_id.
                    if (adView != null) {
                        banner_ll.setVisibility(View.VISIBLE);
                    } else {
                        banner_ll.setVisibility(View.VISIBLE);
                        brinoria.telugu.calendar.activity.Main_open.loadAds(this, lay_id);
                    }
                } else {
                    banner_ll.setVisibility(View.GONE);
                }
            }
            emptyState = 0;
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // Cleared before refilling, so rows from an earlier load are not repeated.
            item.clear();
            ids = new int[cursor.getCount()];
            titles = new String[cursor.getCount()];
            message = new String[cursor.getCount()];
            for (int i = 0; i < cursor.getCount(); i++) {
                // Rows are read by position; for three rows with uid 7, 4 and 2, index 0 holds the
                // values of uid 7.
                cursor.moveToPosition(i);
                ids[i] = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                titles[i] = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                message[i] = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("idd", ids[i]);
                hashMap.put("title", titles[i]);
                hashMap.put("message", message[i]);
                item.add(hashMap);

            }
            // A new all-false array matches the new row count, so earlier selections do not carry
            // over.
            mSelectedItems = new boolean[item.size()];
            adapter.notifyDataSetChanged();
        }
        // Closed on both the empty and the filled path.
        cursor.close();
    }
}
