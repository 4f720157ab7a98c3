/*
 * Handles the back and save buttons of the favourites editor, chosen by index. Saving requires at
 * least four items whose is_shown is "1". It then syncs each item into home_button_saved,
 * inserting shown items that are missing and deleting unshown ones that exist. Next it sets
 * show_more on the category 0 row of homepage_category_master, depending on whether more than four
 * shown rows now exist, and rebuilds two comma-joined preference lists from that table. Finally it
 * sets FAV_APP_EXIT and opens the favourites list. With fewer selections only a toast appears and
 * nothing is written. A null dbHelper throws UninitializedPropertyAccessException with the name
 * "db".
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.adapters.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.db.CalendarDbHelper;
import brinoria.telugu.calendar.activity.Fav_Edit_Activity;
import brinoria.telugu.calendar.activity.Fav_List_Activity;
import org.apache.commons.collections.StringCursorHelpers;
import prefs.PrefsHelper;
import strings.StringUtils2;
import app.calendar.util.CalendarUtils;
import text.TextUtils2;

public final class FavSaveClickListener implements View.OnClickListener {
    /**
     * Index 0 is the back button; every other value runs the save.
     */
    public final int index;
    public final Fav_Edit_Activity activity;

    public FavSaveClickListener(Fav_Edit_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Fav_Edit_Activity favActivity = activity;
                // Throws a NullPointerException naming "this$0" if no activity was supplied.
                Intrinsics.checkNotNullParameter(favActivity, "this$0");
                favActivity.onBackPressed();
                break;
            }
            default: {
                Fav_Edit_Activity favActivity = activity;
                Intrinsics.checkNotNullParameter(favActivity, "this$0");
                ArrayList items = favActivity.items;
                Iterator<HashMap> it = ((ArrayList<HashMap>) items).iterator();
                int selectedCount = 0;
                while (it.hasNext()) {
                    // areEqual compares the map value with "1" by equals, so a missing key or a
                    // value such as "0" is not counted.
                    if (Intrinsics.areEqual(it.next().get("is_shown"), "1")) {
                        selectedCount++;
                    }
                }

                // More than three means four or more, matching the toast text. Three selections
                // show the toast; four proceed to the save.
                if (selectedCount > 3) {
                    int totalItems = items.size();
                    for (int itemIndex = 0; itemIndex < totalItems; itemIndex++) {
                        // Items not marked "1" take the else branch, so each item is either
                        // ensured present or removed.
                        if (StringUtils2.equals((String) ((HashMap) items.get(itemIndex)).get("is_shown"), "1", false)) {
                            String titleLog1 = NumberParser.concat("==title 1 ", ((HashMap) items.get(itemIndex)).get("title"));
                            System.out.println(titleLog1);

                            // The lookup ignores rows with cat_id 3. The insert runs only when no
                            // other row has this title, so saving twice adds no duplicates.
                            String selectCheckQuery = "select  DISTINCT title, id, cat_id,  img1,img2,hide from home_button_saved where not cat_id=3 and title = ?";
                            Cursor cursor = favActivity.getDatabase().rawQuery(selectCheckQuery, new String[]{String.valueOf(((HashMap) items.get(itemIndex)).get("title"))});
                            Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");

                            if (cursor.getCount() == 0) {
                                SQLiteDatabase database = favActivity.getDatabase();
                                // Each value goes through String.valueOf, so a key missing from
                                // the item map is stored as the text "null".
                                database.execSQL("INSERT INTO home_button_saved(id,cat_id,title,img1,img2,is_shown,hide) values (?,?,?,?,?,?,?)",
                                        new Object[]{
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("id")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("cat_id")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("title")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("img1")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("img2")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("is_shown")),
                                                String.valueOf(((HashMap) items.get(itemIndex)).get("hide"))
                                        });
                            }
                            cursor.close();
                        } else {
                            String titleLog2 = NumberParser.concat("==title 2 ", ((HashMap) items.get(itemIndex)).get("title"));
                            System.out.println(titleLog2);

                            String selectCheckQuery2 = "select  DISTINCT title from home_button_saved where not cat_id=3 and title = ?";
                            Cursor cursor2 = favActivity.getDatabase().rawQuery(selectCheckQuery2, new String[]{String.valueOf(((HashMap) items.get(itemIndex)).get("title"))});
                            Intrinsics.checkNotNullExpressionValue(cursor2, "rawQuery(...)");

                            if (cursor2.getCount() != 0) {
                                // The delete matches on title alone, so it removes rows with this
                                // title under every cat_id, including 3, although the existence
                                // check above skipped cat_id 3.
                                favActivity.getDatabase().execSQL("delete from home_button_saved where title =?", new Object[]{String.valueOf(((HashMap) items.get(itemIndex)).get("title"))});
                            }
                            cursor2.close();
                        }
                    }

                    // Counts shown rows after the sync across the whole table, not only the items
                    // on this screen.
                    Cursor shownCursor = favActivity.getDatabase().rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null);
                    Boolean isExit = Boolean.TRUE;
                    favActivity.flagPrefs.putBoolean(favActivity, "FAV_APP_EXIT", isExit);

                    // More than four shown rows sets show_more to '1', and exactly four sets it to
                    // '0'. For example, five rows give '1'. Both updates also force is_show '1'
                    // and item_count '4'.
                    if (shownCursor.getCount() > 4) {
                        CalendarDbHelper dbHelper = favActivity.dbHelper;
                        if (dbHelper != null) {
                            dbHelper.execute("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='1' WHERE cat_id = '0'");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                    } else {
                        CalendarDbHelper dbHelper2 = favActivity.dbHelper;
                        if (dbHelper2 != null) {
                            dbHelper2.execute("UPDATE homepage_category_master SET is_show = '1',item_count='4',show_more='0' WHERE cat_id = '0'");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                    }

                    shownCursor.close();
                    CalendarDbHelper dbHelper3 = favActivity.dbHelper;
                    if (dbHelper3 != null) {
                        // Reads every category row, including the one just updated, so the lists
                        // reflect the new show_more state.
                        Cursor categoryCursor = dbHelper3.query("select * from homepage_category_master ");
                        PrefsHelper listPrefs = favActivity.listPrefs;
                        // Both lists are cleared, then rebuilt in cursor order. The first row's
                        // value is stored directly, and each later row passes the stored list, ","
                        // and its value to StringCursorHelpers.join. Entries at the same position therefore come from
                        // the same category row.
                        listPrefs.putString(favActivity, "is_show_list", "");
                        listPrefs.putString(favActivity, "cat_id_list", "");
                        int catCount = categoryCursor.getCount();
                        for (int categoryRow = 0; categoryRow < catCount; categoryRow++) {
                            categoryCursor.moveToPosition(categoryRow);
                            // An empty stored list marks the first row. From then on each value is
                            // appended after a comma.
                            if (Intrinsics.areEqual(listPrefs.getString(favActivity, "is_show_list"), "")) {
                                listPrefs.putString(favActivity, "is_show_list", categoryCursor.getString(categoryCursor.getColumnIndexOrThrow("is_show")));
                            } else {
                                String newisShow = TextUtils2.join(listPrefs.getString(favActivity, "is_show_list"), ",", categoryCursor.getString(categoryCursor.getColumnIndexOrThrow("is_show")));
                                listPrefs.putString(favActivity, "is_show_list", newisShow);
                            }
                            if (Intrinsics.areEqual(listPrefs.getString(favActivity, "cat_id_list"), "")) {
                                listPrefs.putString(favActivity, "cat_id_list", categoryCursor.getString(categoryCursor.getColumnIndexOrThrow("cat_id")));
                            } else {
                                String newCatId = TextUtils2.join(listPrefs.getString(favActivity, "cat_id_list"), ",", categoryCursor.getString(categoryCursor.getColumnIndexOrThrow("cat_id")));
                                listPrefs.putString(favActivity, "cat_id_list", newCatId);
                            }
                        }

                        categoryCursor.close();
                        // finish() removes the editor from the back stack once the list screen has
                        // been started.
                        CalendarUtils.showCenteredToast(favActivity, "Successfully Saved");
                        Intent intent = new Intent(favActivity, Fav_List_Activity.class);
                        favActivity.startActivity(intent);
                        favActivity.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                } else {
                    // Reached with three or fewer selections; the database and preferences stay
                    // untouched.
                    CalendarUtils.showCenteredToast(favActivity, "Select At Least 4 topics and select save...");
                }
                break;
            }
        }
    }
}
