package app.format;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.shoplist.ShopDbHelper;

/**
 * Gets the shop list's bundled database ready for the shop screen: prepare() copies it from the
 * app's assets, load() opens it.
 */
public class FormatOptions {
    public final int kind;
    public Context context;
    public ShopDbHelper dbHelper;
    public SQLiteDatabase database;

    public FormatOptions(int kind) {
        this.kind = kind;
    }

    public void prepare() {
        dbHelper.createDatabase();
    }

    public void load() {
        database = dbHelper.getReadableDatabase();
    }
}
