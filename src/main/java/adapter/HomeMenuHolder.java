/*
 * Row holder for a homepage menu section that fills a caller-supplied list with HomepageChildModel
 * buttons read from SQLite. Construction opens two sources from the owning adapter's context: a
 * CalendarDbHelper for the design table and the app-private "myDB1" database for saved buttons.
 * loadButtons$default picks one source by its isDfSaved flag, clears the target list, copies each
 * cursor row into a new model and closes the cursor. The adapter's context must be set before a
 * holder is built. When the design table is read, mainList must also hold an entry at the
 * requested position.
 */
package adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.HomeSectionShareBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import app.db.CalendarDbHelper;
import app.model.HomepageChildModel;
import app.model.HomepageListModel;
import text.Strings;

import java.util.ArrayList;

public final class HomeMenuHolder extends RecyclerView.ViewHolder {


    /**
     * Owning adapter; it supplies the context and the mainList whose entries name the category to
     * query.
     */
    public final ChildAdapter fragment;
    public final CalendarDbHelper categoryDao;
    public final SQLiteDatabase database;

    public static int kind;
    public final HomeSectionShareBinding binding;

    public HomeMenuHolder(final ChildAdapter myAdapter, HomeSectionShareBinding binding) {
        super(root(binding));
        this.fragment = myAdapter;
        this.binding = binding;

        Context context = myAdapter.context;

        // If the adapter's context is unset, construction fails and reports the property as
        // mContext.
        if (context == null) {

            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;

        }

        categoryDao = new CalendarDbHelper(context);
        Context appContext = myAdapter.context;

        if (appContext == null) {

            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;

        }
        // The database is created on first open if it is absent.
        database = appContext.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        // Confirms the opened database is non-null before it is kept for later queries.
        Intrinsics.checkNotNullExpressionValue(database, "openOrCreateDatabase(...)");

    }

    // Bits of mask select the default position (bit 1) and the default source (bit 2).
    public static void loadButtons$default(HomeMenuHolder holder, int position, boolean isDfSaved, ArrayList arr1, int mask) {
        if ((mask & 1) != 0) {
            position = 0;
        }

        if ((mask & 2) != 0) {
            isDfSaved = false;
        }


        // Clearing first means the list holds only this call's rows; when the query returns
        // nothing, the list ends up empty.
        arr1.clear();


        Cursor cursor;
        int i;

        // Saved buttons come from myDB1, keeping only rows flagged is_shown='1' and leaving out
        // cat_id 3.
        if (isDfSaved) {
            String sql = "select * from home_button_saved where is_shown='1' and not cat_id=3";

            cursor = holder.database.rawQuery(sql, null);

        } else {

            // In the other branch, the category id comes from the adapter's mainList entry at
            // position, and rows are read in order_id order.
            String qry = Strings.concat("SELECT * from homepage_design_master where cat_id=", ((HomepageListModel) holder.fragment.mainList.get(position)).catId, " order by order_id asc");
            cursor = holder.categoryDao.query(qry);


        }


        // Both branches fill the same model fields but from different columns;
        // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing from
        // the result.
        if (cursor.getCount() != 0) {

            if (!isDfSaved) {

                i = 0;

                for (int count = cursor.getCount(); i < count; ++i) {

                    // Rows are visited by index from 0 to count-1, so the list keeps the cursor's
                    // order.
                    cursor.moveToPosition(i);

                    HomepageChildModel item = new HomepageChildModel(null, null, 127);


                    item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));

                    item.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));

                    item.title = CursorResponseHelpers.getString(cursor, "title", "getString(...)");

                    item.iconImg = CursorResponseHelpers.getString(cursor, "icon_img", "getString(...)");

                    item.isShow = cursor.getInt(cursor.getColumnIndexOrThrow("is_show"));

                    // Only design-table rows carry a search word.
                    item.searchWord = CursorResponseHelpers.getString(cursor, "search_word", "getString(...)");

                    arr1.add(item);
                }

            } else {

                i = 0;

                for (int count = cursor.getCount(); i < count; ++i) {

                    cursor.moveToPosition(i);

                    HomepageChildModel item = new HomepageChildModel(null, null, 127);

                    item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));

                    item.catId = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));

                    item.title = CursorResponseHelpers.getString(cursor, "title", "getString(...)");
                    // Saved rows take the icon from img1 rather than icon_img.
                    item.iconImg = CursorResponseHelpers.getString(cursor, "img1", "getString(...)");

                    // Visibility comes from is_shown here, where the design table uses is_show.
                    item.isShow = cursor.getInt(cursor.getColumnIndexOrThrow("is_shown"));

                    arr1.add(item);
                }

            }
        }

        // Reached on both the empty and the non-empty result, so the cursor is released before the
        // method returns.
        cursor.close();
    }

    // Every layout variant of this binding has a ConstraintLayout root.
    private static ConstraintLayout root(HomeSectionShareBinding binding) {

        // The cast throws ClassCastException if m is not a ConstraintLayout.
        switch (binding.c) {

            case 9:
                return (ConstraintLayout) binding.m;

            default:
                return (ConstraintLayout) binding.m;
        }

    }


}
