package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens myDB1 for the reminder receiver and makes sure its notes table exists. The version is the
 * one app.database.DatabaseHelper gives myDB1, so neither helper sees a downgrade.
 */
public final class ReminderDbHelper extends SQLiteOpenHelper {
    public final int kind;

    public ReminderDbHelper(Context context, int kind) {
        super(context, "myDB1", null, 3);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
    }
}
