package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.adapters.MessageHandler;
import app.listeners2.DbTaskThread;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Shopping lists: the item catalogue (shop_list.db) is copied in once by DbTaskThread job 14, then
 * the saved lists of "myDB" are shown; the add button writes a new one with shop_list_add.
 */
public class Shop extends AppCompatActivity {
    public static PrefsHelper sharedPreference = new PrefsHelper(2);
    public ListView listView;
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_lay);
        listView = findViewById(R.id.shop_lists);
        findViewById(R.id.add_list).setOnClickListener(v -> startActivity(new Intent(this, shop_list_add.class)));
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
        SQLiteDatabase db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS shop_list (id INTEGER PRIMARY KEY AUTOINCREMENT, title VARCHAR, date VARCHAR, time VARCHAR)");
        titles.clear();
        try (Cursor cursor = db.rawQuery("select title, date, time from shop_list order by id desc", null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0) + "\n" + cursor.getString(1) + "  " + cursor.getString(2));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
