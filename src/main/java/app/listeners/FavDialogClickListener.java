/*
 * Handles the two buttons of a dialog on Fav_List_Activity, chosen by actionId. Action 0 sets
 * whether homepage category 0 is shown from the count of saved home buttons, saves the category
 * lists and closes both the dialog and the activity. Any other id saves the favourite buttons and
 * closes only the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import brinoria.telugu.calendar.activity.Fav_List_Activity;
import kotlin.jvm.internal.Intrinsics;

public final class FavDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fav_List_Activity activity;
    public final Dialog dialog;

    public FavDialogClickListener(Fav_List_Activity fav_List_Activity, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.activity = fav_List_Activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                int i = Fav_List_Activity.initFlag;
                // Kotlin's checkNotNullParameter throws NullPointerException if the activity or
                // dialog is null, so a missing reference fails before any database work.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Cursor c = this.activity.getSqliteDatabase().rawQuery("select * from home_button_saved where not cat_id=3 and is_shown='1'", null);
                Intrinsics.checkNotNullExpressionValue(c, "rawQuery(...)");
                // Counts shown home buttons outside cat_id 3. With 6 rows, category 0 is shown
                // with show-more; with 3 rows it is hidden; with exactly 4 it is shown without
                // show-more. item_count is 4 in each case.
                if (c.getCount() > 4) {
                    this.activity.getDatabase().executeSql("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='1' WHERE cat_id = '0'");
                } else if (c.getCount() < 4) {
                    this.activity.getDatabase().executeSql("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
                } else {
                    this.activity.getDatabase().executeSql("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='0' WHERE cat_id = '0'");
                }
                // The cursor is closed before saveCategoryLists and finish run, so it is not left
                // open once the activity ends.
                c.close();
                this.activity.saveCategoryLists();
                // The dialog is dismissed before finish so it does not outlive its host activity.
                this.dialog.dismiss();
                this.activity.finish();
                return;
            default:
                int j = Fav_List_Activity.initFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.activity.saveFavouriteButtons();
                this.dialog.dismiss();
                return;
        }
    }
}
