/*
 * Dispatches on kind to one of ten message actions. Kinds 0 through 5 build a MergedUiRunnable
 * with codes 10 through 15: kinds 0 through 4 post it to the matching activity's UI thread, and
 * kind 5 runs it directly for the product adapter. Kinds 6 and 7 dismiss a progress dialog and
 * show a centered toast based on a restore flag kept in a one-element boolean array; kind 6 then
 * also rewrites home-page category settings in the database. Kinds 8 and above post a
 * ResultRunnable that wraps this handler. The three Object fields hold whatever the constructor
 * received and are cast in handleMessage, so kind and field types have to agree.
 */
package app.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.db.CalendarDbHelper;
import app.calendar.listeners.ResultRunnable;
import app.payment2.PdfProductAdapter;

import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Set_Fragment;
import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;

public final class MessageHandler extends Handler {

    // Selects the action run for incoming messages.
    public final int kind;
    /**
     * Holds the target activity or adapter, or the progress dialog for kinds 6 and 7.
     */
    public final Object context;
    /**
     * Holds a String[] for kinds 0 to 5 and the restore flag array for kinds 6 and 7.
     */
    public final Object strings;
    /**
     * Holds a String or ProgressDialog handed to the runnable, or the screen used as the toast
     * context for kinds 6 and 7.
     */
    public final Object data;

    @Override
    public final void handleMessage(Message message) {
        int kind = this.kind;
        Object data = this.data;
        Object strings = this.strings;
        Object context = this.context;
        switch (kind) {
            // Kinds 0, 2 and 4 pass a String as the third argument, and kinds 1, 3 and 5 pass a
            // ProgressDialog. The trailing code selects the MergedUiRunnable's behaviour.
            case 0:
                ((MainActivity) context).runOnUiThread(new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (Activity) context, (String) data, 10));
                return;
            case 1:
                ((WebDetails) context).runOnUiThread(new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (Activity) context, (ProgressDialog) data, 11));
                return;
            case 2:
                ((WebDetails) context).runOnUiThread(new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (Activity) context, (String) data, 12));
                return;
            case 3:
                ((WebDetailsSingle) context).runOnUiThread(new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (Activity) context, (ProgressDialog) data, 13));
                return;
            case 4:
                ((WebDetailsSingle) context).runOnUiThread(new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (Activity) context, (String) data, 14));
                return;
            case 5:
                // Not posted anywhere: the runnable runs on this handler's looper thread.
                new androidx.emoji2.text.MergedUiRunnable((String[]) strings, (PdfProductAdapter) context, (ProgressDialog) data, 15).run();
                return;
            case 6:
                ((ProgressDialog) context).dismiss();
                // Only restored[0] is read. It picks the toast text and decides whether the
                // home-page settings update runs.
                boolean[] restored = (boolean[]) strings;
                Main_open_new main_open_new = (Main_open_new) data;
                Toast toast = restored[0] ? Toast.makeText(main_open_new, "Restore done successfully!", Toast.LENGTH_SHORT) : Toast.makeText(main_open_new, "Unsupported file, Please select a proper file to restore", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                if (restored[0]) {
                    // Counts the visible home buttons, excluding cat_id 3. The cursor is closed as
                    // soon as the count is taken.
                    Cursor cursor = main_open_new.getSqliteDatabase().rawQuery("select * from home_button_saved where is_shown='1' and not cat_id=3", null);
                    int count = cursor.getCount();
                    cursor.close();
                    CalendarDbHelper calendarDbHelper = new CalendarDbHelper(main_open_new);
                    // For example, a count of 6 stores show_more '1', while a count of 4 or 2
                    // stores '0'. Every branch sets is_show '0' and item_count '4' on cat_id '0',
                    // and the less-than and equal branches run identical statements.
                    if (count > 4) {
                        calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='1' WHERE cat_id = '0'");
                        return;
                    } else if (count < 4) {
                        calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
                        return;
                    } else {
                        calendarDbHelper.execute("UPDATE homepage_category_master SET is_show = '0',item_count='4',show_more='0' WHERE cat_id = '0'");
                        return;
                    }
                }
                return;
            case 7:
                ((ProgressDialog) context).dismiss();
                // Gives the same toast feedback as kind 6 but skips the database update.
                Toast toast2 = ((boolean[]) strings)[0] ? Toast.makeText((Set_Fragment) data, "Restore done successfully!", Toast.LENGTH_SHORT) : Toast.makeText((Set_Fragment) data, "Unsupported file, Please select a proper file to restore", Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();
                return;
            case 8:
                ((MobileNumberRegisterActivity) context).runOnUiThread(new ResultRunnable(this, 13));
                return;
            default:
                ((OtpVerificationActivity) context).runOnUiThread(new ResultRunnable(this, 14));
                return;
        }
    }

    /**
     * Takes kind from the caller. The chosen kind's branch must cast context to this activity's
     * class and data to String, or a ClassCastException is thrown.
     */
    public MessageHandler(AppCompatActivity appCompatActivity, Looper looper, String[] strings, String text, int kind) {
        super(looper);
        this.kind = kind;
        this.context = appCompatActivity;
        this.strings = strings;
        this.data = text;
    }

    /**
     * A fully untyped constructor. The caller has to match kind to the argument types, because
     * handleMessage casts without checking.
     */
    public MessageHandler(Object context, Object strings, Object data, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.context = context;
        this.strings = strings;
        this.data = data;
    }

    /**
     * Fixes kind 7. The progress dialog goes into context and the fragment into data.
     */
    public MessageHandler(Set_Fragment set_Fragment, Looper looper, ProgressDialog progressDialog, boolean[] restored) {
        super(looper);
        this.kind = 7;
        this.data = set_Fragment;
        this.context = progressDialog;
        this.strings = restored;
    }

    /**
     * Fixes kind 5, the only kind that runs its runnable without posting to an activity.
     */
    public MessageHandler(String[] strings, PdfProductAdapter pdfProductAdapter, ProgressDialog progressDialog, Looper looper) {
        super(looper);
        this.kind = 5;
        this.strings = strings;
        this.context = pdfProductAdapter;
        this.data = progressDialog;
    }

}
