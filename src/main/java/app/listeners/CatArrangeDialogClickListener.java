/*
 * Handles the buttons of dialogs shown by the category-arrange activity, with the action chosen by
 * the index given at construction. Index 0 closes the dialog and finishes the activity without
 * saving, index 1 saves the order and then closes, and any other index restores the default
 * category order. The restore path writes to the activity's preferences and database, rebuilds the
 * activity's Details list from the table, and then refreshes the static listAdapter, which must
 * already be assigned.
 */
package app.listeners;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import adapters.SavedHomeAdapter;
import app.db.CalendarDbHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;

public final class CatArrangeDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Cat_Arrange_Activity activity;

    public CatArrangeDialogClickListener(Dialog dialog, Cat_Arrange_Activity cat_Arrange_Activity, int i) {
        this.index = i;
        this.dialog = dialog;
        this.activity = cat_Arrange_Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Cat_Arrange_Activity cat_Arrange_Activity = this.activity;
                SavedHomeAdapter adapter = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(cat_Arrange_Activity, "this$0");
                this.dialog.dismiss();
                cat_Arrange_Activity.finish();
                return;
            case 1:
                Cat_Arrange_Activity cat_Arrange_Activity2 = this.activity;
                SavedHomeAdapter adapter2 = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(cat_Arrange_Activity2, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                cat_Arrange_Activity2.saveOrder();
                this.dialog.dismiss();
                return;
            default:
                SavedHomeAdapter adapter3 = Cat_Arrange_Activity.listAdapter;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.dialog.dismiss();
                this.activity.getPrefs().putString(this.activity, "is_show_list", "");
                this.activity.getPrefs().putString(this.activity, "cat_id_list", "");
                CalendarDbHelper sFiveteenDbHelper = this.activity.db;
                Intrinsics.checkNotNull(sFiveteenDbHelper);
                // Category 3 is left out of both the reset and the reload, and rows with a
                // negative cat_id are skipped. Rows come back by original_order, so the first row
                // handled has the lowest original_order.
                Cursor qry = sFiveteenDbHelper.query("select * from homepage_category_master where cat_id >= 0 and not cat_id=3 order by original_order ASC");
                Intrinsics.checkNotNullExpressionValue(qry, "getQry(...)");
                int count = qry.getCount();
                for (int i = 0; i < count; i++) {
                    qry.moveToPosition(i);
                    // Each row's homepage_order is set back to its original_order. Only the first
                    // row is hidden (is_show=0) and every later row is shown: original orders 1,
                    // 2, 5 give homepage orders 1, 2, 5 with is_show 0, 1, 1. Because the WHERE
                    // clause matches on original_order, rows that share one value are updated
                    // together.
                    if (i == 0) {
                        this.activity.db.execute("UPDATE homepage_category_master SET homepage_order=" + qry.getInt(qry.getColumnIndexOrThrow("original_order")) + ",is_show=0 WHERE original_order=" + qry.getInt(qry.getColumnIndexOrThrow("original_order")));
                    } else {
                        this.activity.db.execute("UPDATE homepage_category_master SET homepage_order=" + qry.getInt(qry.getColumnIndexOrThrow("original_order")) + ",is_show=1 WHERE original_order=" + qry.getInt(qry.getColumnIndexOrThrow("original_order")));
                    }
                }
                qry.close();
                // The list is emptied first so the reloaded rows replace what the adapter showed
                // instead of being appended to it.
                this.activity.Details.clear();
                // Rows with a negative homepage_order are not loaded back.
                Cursor qry2 = this.activity.db.query("select * from homepage_category_master where homepage_order >= 0 and not cat_id=3 order by homepage_order ASC");
                Intrinsics.checkNotNullExpressionValue(qry2, "getQry(...)");
                if (qry2.getCount() != 0) {
                    int count2 = qry2.getCount();
                    for (int i2 = 0; i2 < count2; i2++) {
                        qry2.moveToPosition(i2);
                        // The first argument is the row's position as a string ("0", "1", ...),
                        // not a database id.
                        this.activity.addItem("" + i2, CursorResponseHelpers.getString(qry2, "cat_title", "getString(...)"), CursorResponseHelpers.getString(qry2, "is_show", "getString(...)"), CursorResponseHelpers.getString(qry2, "show_more", "getString(...)"), CursorResponseHelpers.getString(qry2, "item_count", "getString(...)"), CursorResponseHelpers.getString(qry2, "cat_id", "getString(...)"), CursorResponseHelpers.getString(qry2, "original_order", "getString(...)"));
                    }
                }
                qry2.close();
                SavedHomeAdapter adapter4 = Cat_Arrange_Activity.listAdapter;
                // The adapter is a static field on the activity. If it was never assigned, the
                // Kotlin runtime throws here instead of refreshing.
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
        }
    }

    /**
     * Shortcut constructor that always builds the save-then-dismiss variant (index 1).
     */
    public CatArrangeDialogClickListener(Cat_Arrange_Activity cat_Arrange_Activity, Dialog dialog) {
        this.index = 1;
        this.activity = cat_Arrange_Activity;
        this.dialog = dialog;
    }
}
