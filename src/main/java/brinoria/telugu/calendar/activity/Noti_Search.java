/*
 * Sets up a search screen over the myDB database, with a text field, a back button and a list
 * backed by NotifyListAdapter in mode 0. The rows live in a static list shared by every instance,
 * which is cleared on each create; the MergedTextWatcher attached to the field reacts to typing.
 * On resume the field is refilled from query, the cursor is moved to the end, and a screen-view
 * bundle is passed to analytics. Back closes the screen, and the database is closed on destroy.
 */
package brinoria.telugu.calendar.activity;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.MergedTextWatcher;

import app.listeners.NotifyListAdapter;
import app.adapters.BackClickListener;
import app.calendar.util.AdState;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

public class Noti_Search extends Activity {
    public AppCompatEditText clearable_edit;
    public AppCompatButton back_but;
    public final String tble_name = "noti_cal";
    public SQLiteDatabase db;
    public String query = "";
    public RelativeLayout emptyLayout;
    public NotifyListAdapter adapter;
    /**
     * Static, so the list outlives any one activity and is shared between instances; onCreate
     * clears it before the adapter is attached.
     */
    public final static ArrayList item = new ArrayList();
    public ListView listView;
    public final AdState adState = AdState.DEFAULT;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_search);
        db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        clearable_edit = findViewById(R.id.clearable_edit);
        back_but = findViewById(R.id.back_but);
        LinearLayout lay_id = findViewById(R.id.ads_lay);
        emptyLayout = findViewById(R.id.txtNoNotification);
        listView = findViewById(R.id.list);
        item.clear();
        adapter = new NotifyListAdapter(this, this, item, 0);
        listView.setAdapter(adapter);
        clearable_edit.addTextChangedListener(new MergedTextWatcher(this, 9));

        back_but.setOnClickListener(new BackClickListener(this, 24));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // TextView.setText notifies attached text watchers, so restoring query here also runs the
        // watcher added in onCreate.
        clearable_edit.setText(query);
        clearable_edit.setSelection(clearable_edit.getText().length());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("screen_name", "TC_NOTIFICATION_SEARCH");
        params.putString("screen_class", this.getClass().getSimpleName());
        mFirebaseAnalytics.a(params);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, and only if it was opened.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
}
