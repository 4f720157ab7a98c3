/*
 * Search screen launched from Noti_Mark's resultLauncher. Unlike Noti_Search, it opens both myDB
 * and myDB1 and uses NotifyListAdapter in mode 1 with watcher id 10. On back it reports result
 * code 100 when edit is true; otherwise it finishes with no result set. On resume it puts title
 * back into the field.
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

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

public class Noti_Search1 extends Activity {
    public AppCompatEditText clearable_edit;
    public AppCompatButton back_but;
    public RelativeLayout emptyLayout;
    public NotifyListAdapter adapter;
    public String title = "";
    /**
     * Static and shared between instances; onCreate clears it before attaching the adapter.
     */
    public final static ArrayList item = new ArrayList();
    public ListView listView;
    public SQLiteDatabase db, db1;
    public boolean edit = false;
    public final AdState adState = AdState.DEFAULT;

    @Override
    public final void onBackPressed() {
        if (edit) {
            // Without this call the caller receives the default cancelled result.
            setResult(100);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_search);
        db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        db1 = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        clearable_edit = findViewById(R.id.clearable_edit);
        back_but = findViewById(R.id.back_but);
        LinearLayout lay_id = findViewById(R.id.ads_lay);
        emptyLayout = findViewById(R.id.txtNoNotification);
        listView = findViewById(R.id.list);
        item.clear();
        adapter = new NotifyListAdapter(this, this, item, 1);
        listView.setAdapter(adapter);
        clearable_edit.addTextChangedListener(new MergedTextWatcher(this, 10));

        back_but.setOnClickListener(new BackClickListener(this, 25));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refilling the field from title also fires the text watcher added in onCreate, and the
        // selection puts the cursor after the text.
        clearable_edit.setText(title);
        clearable_edit.setSelection(clearable_edit.getText().length());

    }

    @Override
    public final void onDestroy() {
        // Both database handles are closed before super.onDestroy.
        if (db != null) {
            db.close();
        }
        if (db1 != null) {
            db1.close();
        }
        super.onDestroy();
    }
}
