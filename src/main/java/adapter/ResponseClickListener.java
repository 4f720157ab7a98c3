package adapter;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;

import app.db.CalendarDbHelper;
import app.model.HomepageChildModel;
import app.model.HomepageListModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "more" button's coroutine for a home section other than the saved buttons: it loads all
 * the section's tiles from homepage_design_master, then opens the section's dialog with them
 * (ChildAdapter.showMoreDialog).
 */
public final class ResponseClickListener implements Function2<Object, Object, Object> {
    public final int position;
    public final ArrayList items;
    public final HomeMenuHolder owner;
    public final ChildAdapter adapter;

    public ResponseClickListener(int position, ArrayList items, Object continuation, HomeMenuHolder owner, ChildAdapter adapter) {
        this.position = position;
        this.items = items;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Cursor cursor = new CalendarDbHelper(adapter.getContext()).query("SELECT * from homepage_design_master where cat_id="
                + ((HomepageListModel) adapter.mainList.get(position)).catId + " order by order_id asc");
        while (cursor.moveToNext()) {
            HomepageChildModel child = new HomepageChildModel(null, null, 127);
            child.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            child.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
            child.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            child.iconImg = cursor.getString(cursor.getColumnIndexOrThrow("icon_img"));
            items.add(child);
        }
        cursor.close();
        ((Activity) adapter.getContext()).runOnUiThread(() -> new LoadSubCategoriesContinuation(adapter, position, items, null).invokeSuspend(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
