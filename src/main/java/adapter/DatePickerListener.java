package adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.model.HomepageChildModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "more" button's coroutine for the saved buttons (cat_id 0): it loads every shown one
 * from myDB1 home_button_saved, then opens the section's dialog with them
 * (ChildAdapter.showMoreDialog).
 */
public final class DatePickerListener implements Function2<Object, Object, Object> {
    public final int position;
    public final ArrayList items;
    public final HomeMenuHolder owner;
    public final ChildAdapter adapter;

    public DatePickerListener(int position, ArrayList items, Object continuation, HomeMenuHolder owner, ChildAdapter adapter) {
        this.position = position;
        this.items = items;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SQLiteDatabase db = adapter.getContext().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("SELECT * from home_button_saved where is_shown='1'", null);
        while (cursor.moveToNext()) {
            HomepageChildModel child = new HomepageChildModel(null, null, 127);
            child.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            child.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
            child.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            child.iconImg = cursor.getString(cursor.getColumnIndexOrThrow("img1"));
            items.add(child);
        }
        cursor.close();
        ((Activity) adapter.getContext()).runOnUiThread(() -> new LoadCategoriesContinuation(adapter, position, items, null).invokeSuspend(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
