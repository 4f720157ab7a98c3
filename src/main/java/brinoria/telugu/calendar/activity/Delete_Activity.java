/*
 * Deletes a reminder note when its notification's delete action is tapped. It opens "myDB1",
 * creates the notes table if it is missing, and removes the row whose id arrives as "alarm_id". It
 * cancels the notification posted under that same id, shows a toast and finishes.
 */
package brinoria.telugu.calendar.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;

import android.view.Window;
import androidx.appcompat.app.AppCompatActivity;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

public class Delete_Activity extends AppCompatActivity {
    public SQLiteDatabase db;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        new CalendarDbHelper(this);
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        this.db = openOrCreateDatabase;
        openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the key is absent, getInt yields 0, which matches no AUTOINCREMENT row, so
            // nothing is deleted.
            int i = extras.getInt("alarm_id");
            SQLiteDatabase sQLiteDatabase = this.db;
            // The delete is permanent, and the cancel that follows relies on the notification id
            // being equal to the row id.
            sQLiteDatabase.execSQL("delete from notes where id = '" + i + "'");
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(i);
        }
        CalendarUtils.showCenteredToast(getApplicationContext(), "Notes deleted");
        // The connection is closed before finish because this short-lived activity is its only
        // user.
        this.db.close();
        finish();
    }
}
