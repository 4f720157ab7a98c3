package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** R8 outlines of app code: a query built from three parts, and a StringBuilder started with five. */
public final class QueryAndBuilderHelpers {
    private QueryAndBuilderHelpers() {
    }

    public static Cursor rawQuery(String start, String value, String end, SQLiteDatabase database, String[] args) {
        return database.rawQuery(start + value + end, args);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }
}
