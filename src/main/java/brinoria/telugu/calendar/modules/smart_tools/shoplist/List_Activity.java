/*
 * Builds a shopping list held in the static itemList. Static state outlives one screen, so
 * onCreate clears the list first. Unless "shop_type" is "new", onCreate then reloads the rows of
 * the list "shoplist_idd" from myDB. Clicks on the category and item texts go to
 * ShopListClickListener modes 0 and 1, and the add button turns the picked item into a list entry.
 * Save opens shop_list_add only when the list is not empty. The "finish" receiver, registered in
 * onCreate and unregistered in onDestroy, ends this screen.
 */
package brinoria.telugu.calendar.modules.smart_tools.shoplist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.calendar.util.CalendarUtils;
import app.shoplist.ShopDbHelper;
import app.shoplist.ShopListClickListener;
import app.shoplist2.ShopListAdapter;
import brinoria.telugu.calendar.R;
import model.ShopItemEntry;
import prefs.PrefsHelper;
import shopping.ShopItem;

/**
 * Writes a shopping list: a category and an item are picked from the catalogue, each added item
 * gets a quantity and a measure in the list, and save names the list in shop_list_add. "shop_type"
 * "edit" or "clone" starts from the items of the list "shoplist_idd".
 */
public class List_Activity extends AppCompatActivity implements app.search.SearchCallback {
    /**
     * Static lists that this class never fills or reads.
     */
    public static ArrayList<ShopItem> categories = new ArrayList<>();
    public static ArrayList<ShopItem> items = new ArrayList<>();
    /**
     * Static, so it outlives each screen; onCreate clears it before use.
     */
    public static ArrayList<ShopItemEntry> itemList = new ArrayList<>();
    /** The items of the list being written, under the name their row listeners use. */
    public static ArrayList<ShopItemEntry> L = itemList;
    /**
     * Static, so other classes can refresh the list after changing its items.
     */
    public static RecyclerView.Adapter listAdapter;
    public ShopDbHelper dbHelper;
    public AppCompatTextView selectedText;
    public AppCompatTextView itemText;
    /** Closes this screen once shop_list_add has saved the list. */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_list_items);
        dbHelper = new ShopDbHelper(this);
        // Run before any category or item lookup can take place.
        dbHelper.createDatabase();
        selectedText = findViewById(R.id.category_txt);
        itemText = findViewById(R.id.item_txt);
        selectedText.setOnClickListener(new ShopListClickListener(this, selectedText, 0));
        itemText.setOnClickListener(new ShopListClickListener(this, itemText, 1));
        PrefsHelper prefs = new PrefsHelper(2);
        // Clears items left by an earlier screen, since the list is static.
        itemList.clear();
        // Any value other than "new" loads the stored items, so "edit" and "clone" both start from
        // them.
        if (!prefs.getString(this, "shop_type").equals("new")) {
            // try-with-resources closes the cursor and then the database, even if reading a column
            // throws.
            try (SQLiteDatabase db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
                 Cursor c = db.rawQuery("select * from shop_itmes where uid = ?", new String[]{prefs.getString(this, "shoplist_idd")})) {
                while (c.moveToNext()) {
                    ShopItemEntry entry = new ShopItemEntry();
                    entry.catEng = c.getString(c.getColumnIndexOrThrow("cat_eng"));
                    entry.catTam = c.getString(c.getColumnIndexOrThrow("cat_tam"));
                    entry.itemEng = c.getString(c.getColumnIndexOrThrow("item_eng"));
                    entry.itemTam = c.getString(c.getColumnIndexOrThrow("item_tam"));
                    // Built as "English / Telugu", the same form addItem takes from the picked
                    // item.
                    entry.title = entry.itemEng + " / " + entry.itemTam;
                    entry.quantity = c.getString(c.getColumnIndexOrThrow("quantity"));
                    // Both fields get the stored quantity_type string.
                    entry.quantityType = entry.spinnerPosition = c.getString(c.getColumnIndexOrThrow("quantity_type"));
                    itemList.add(entry);
                }
            }
        }
        RecyclerView list = findViewById(R.id.items_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ShopListAdapter(this, 0, itemList);
        list.setAdapter(listAdapter);
        findViewById(R.id.add_item).setOnClickListener(v -> addItem());
        findViewById(R.id.save_list).setOnClickListener(v -> {
            // An empty list shows a centred toast instead of opening the save screen.
            if (itemList.isEmpty()) {
                CalendarUtils.showCenteredToast(this, "వస్తువుని ఎన్నుకోండి");
            } else {
                startActivity(new Intent(this, shop_list_add.class));
            }
        });
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, finishReceiver, new IntentFilter("finish"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Adds the picked item ("English / Telugu" name, of the picked category) with a quantity of 1. */
    public final void addItem() {
        // Empty item text means no item has been picked, or the last pick was already added.
        if (itemText.getText().length() == 0) {
            CalendarUtils.showCenteredToast(this, "వస్తువుని ఎన్నుకోండి");
            return;
        }
        // The category text must contain " / ". Without it, category[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] category = selectedText.getText().toString().split(" / ");
        // Concatenation turns a null tag into the text "null". The limit -1 keeps a trailing empty
        // part, so "Rice / " splits into "Rice" and "".
        String[] item = (itemText.getTag() + "").split(" / ", -1);
        ShopItemEntry entry = new ShopItemEntry();
        entry.catEng = category[0];
        entry.catTam = category[1];
        entry.itemEng = item[0];
        // With no separator there is one part, and the Telugu name stays empty.
        entry.itemTam = item.length > 1 ? item[1] : "";
        entry.title = itemText.getText().toString();
        // New entries start at quantity "1" with type and spinner position "0".
        entry.quantity = "1";
        entry.quantityType = entry.spinnerPosition = "0";
        itemList.add(entry);
        // Redraws the whole list so the new row appears.
        listAdapter.notifyDataSetChanged();
        // Clearing the text means pressing add again shows the toast until a new item is picked.
        itemText.setText("");
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; the receiver is dropped before the activity is
        // torn down.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
