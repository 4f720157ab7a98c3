/*
 * Handles the buttons of the shopping-list add/edit screen, choosing the action by type. Type 0
 * validates the title in activity.ed, then either updates the list whose id is held in preferences
 * or inserts a new list. It writes the items through activity.insertItems, broadcasts "finish" and
 * closes the screen. Types 1 and 2 only close the screen, and type 3 opens a time picker seeded
 * with the current time. Any other type opens a date picker seeded from the activity's stored
 * year, month and day.
 */
package app.shoplist;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import text.TextUtils2;
import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;
import app.listeners.DateSetListener;
import app.listeners.TimeSetListener;

import java.util.Calendar;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.shop_list_add;

/**
 * Listener for the Shop List Addition/Editing Activity (shop_list_add).
 * Handles input validation, and database updates for adding/editing shopping lists and their items.
 */
public final class ShopAddClickListener implements View.OnClickListener {
    public final shop_list_add activity;
    /**
     * Every value above 3 falls through to the date picker.
     */
    public final int type;

    /**
     * Constructor for ShopAddClickListener.
     *
     * @param activity The host shop_list_add.
     * @param type Specifies the action to perform (0 for Save, 1 and 2 for Close, 3 for Time Picker, any other value for Date Picker).
     */
    public ShopAddClickListener(shop_list_add activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Action for Saving/Updating the Shop List and its Items
                if (TextUtils2.trimmedLength(activity.ed) != 0) {
                    
                    // Check for invalid characters (marker) in the note title
                    for (int i = 0; i < NumberParser.textLength(activity.ed); i++) {
                        String currentChar = "" +
                                activity.ed.getText().toString().charAt(i);
                        
                        String invalidMarker = activity.chr;
                        // The first title character found in activity.chr shows a toast listing
                        // those characters and returns, so nothing is saved.
                        if (invalidMarker.contains(currentChar)) {
                            CalendarUtils.showCenteredToast(activity,
                                    "ఈ సంకేతాలను తొలగించండి (" + invalidMarker + ")");
                            return;
                        }
                    }
                }
                
                // A title that is empty or only whitespace skips saving and shows an error on
                // ed_inputlay instead.
                if (TextUtils2.trimmedLength(activity.ed) != 0) {
                    // Only the exact shop_type value "edit" updates an existing row; any other
                    // value inserts a new list.
                    if (activity.prefs.getString(activity, "shop_type").equals("edit")) {
                        // Update existing shop list
                        activity.db.execSQL("update shop_list set title=?,date=?,time=? where id=?",
                                new Object[]{
                                        activity.ed.getText().toString(),
                                        activity.date_txt.getText().toString(),
                                        activity.time_txt.getText().toString(),
                                        activity.prefs.getString(activity, "shoplist_idd")});
                                
                        // Clean old items and insert updated items
                        activity.db.execSQL("delete from shop_itmes where uid = '" +
                                activity.prefs.getString(activity, "shoplist_idd") + "'");
                        // Items are replaced, not merged: every row with this uid was deleted just
                        // above, so insertItems writes the full set again under the stored id.
                        activity.insertItems("" +
                                activity.prefs.getString(activity, "shoplist_idd"));
                                
                        CalendarUtils.showCenteredToast(activity, "సమాచారం update  అయ్యింది");
                        // Keeps the shoplist_title preference in step with the edited title.
                        activity.prefs.putString(activity, "shoplist_title",
                                "" + activity.ed.getText().toString());
                    } else {
                        // Insert new shop list
                        activity.db.execSQL("INSERT INTO shop_list(title,date,time) values (?,?,?);",
                                new Object[]{
                                        activity.ed.getText().toString(),
                                        activity.date_txt.getText().toString(),
                                        activity.time_txt.getText().toString()});
                                
                        // Retrieve last ID and insert items
                        Cursor cursor = activity.db.rawQuery("select id from shop_list", null);
                        // The id handed to insertItems is read from the last row returned by the
                        // select of all ids.
                        cursor.moveToLast();
                        activity.insertItems("" + cursor.getInt(0));
                        cursor.close();
                        
                        CalendarUtils.showCenteredToast(activity, "సమాచారం Add  అయ్యింది");
                    }
                    
                    // Hides the keyboard tied to the clicked view before the broadcast and finish.
                    CalendarUtils.hideKeyboard(activity, view);
                    // Broadcast the "finish" action
                    activity.sendBroadcast(new Intent("finish"));
                    activity.finish();
                } else {
                    activity.ed_inputlay.setErrorEnabled(true);
                    activity.ed_inputlay.setError("మీ tittle ని post చేయండి");
                }
                break;

            // Types 1 and 2 both finish the activity without saving anything.
            case 1:
                activity.finish();
                break;

            case 2:
                activity.finish();
                break;

            case 3:
                // Action to pick the shop list Time
                Calendar calendar = Calendar.getInstance();
                // The current hour and minute are stored on the activity as well as used to seed
                // the picker; false gives a 12-hour clock.
                activity.my_hour = calendar.get(Calendar.HOUR_OF_DAY);
                activity.my_minute = calendar.get(Calendar.MINUTE);
                
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity, 
                        new TimeSetListener(this, 3), 
                        activity.my_hour, 
                        activity.my_minute, 
                        false);
                timePickerDialog.show();
                break;

            // DatePickerDialog takes 0-based months, so my_month minus 1 is passed: a stored
            // my_month of 3 opens the picker on March.
            default:
                // Action to pick the shop list Date
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 
                        new DateSetListener(this, 6), 
                        activity.my_year, 
                        activity.my_month - 1, 
                        activity.my_day);
                datePickerDialog.show();
                break;
        }
    }
}
