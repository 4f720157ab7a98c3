package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.MessageHandler;
import app.listeners2.DbTaskThread;
import app.shoplist2.ShopListAdapter;
import brinoria.telugu.calendar.R;
import model.ShopListEntry;
import prefs.PrefsHelper;

/**
 * Shopping lists: the item catalogue (shop_list.db) is copied in once by DbTaskThread job 14, then
 * the saved lists of "myDB" are shown, each with delete, edit, view and clone; the add button
 * starts a new list in List_Activity.
 */
public class Shop extends AppCompatActivity {
    public static PrefsHelper sharedPreference = new PrefsHelper(2);
    /** The saved lists shown and their adapter; a list's delete removes its row from both. */
    public static final ArrayList<ShopListEntry> lists = new ArrayList<>();
    public static ShopListAdapter adapter;
    public RecyclerView listView;
    public SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_lay);
        listView = findViewById(R.id.shop_lists);
        listView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add_list).setOnClickListener(v -> {
            sharedPreference.putValue(this, "shop_type", "new");
            startActivity(new Intent(this, List_Activity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sharedPreference.getInt(this, "shoplist") == 0) {
            new DbTaskThread(this, new MessageHandler(this, getMainLooper(), 18), 14).start();
        } else {
            showLists();
        }
    }

    /** Lists the saved shopping lists, newest first. */
    public void showLists() {
        if (db == null || !db.isOpen()) {
            db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS shop_list (id INTEGER PRIMARY KEY AUTOINCREMENT, title VARCHAR, date VARCHAR, time VARCHAR)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shop_itmes (uid VARCHAR, cat_eng VARCHAR, cat_tam VARCHAR, item_eng VARCHAR, item_tam VARCHAR, quantity VARCHAR, quantity_type VARCHAR)");
        lists.clear();
        try (Cursor cursor = db.rawQuery("select id, title, date, time from shop_list order by id desc", null)) {
            while (cursor.moveToNext()) {
                lists.add(new ShopListEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        adapter = new ShopListAdapter(this, 1, lists);
        listView.setAdapter(adapter);
    }
}
