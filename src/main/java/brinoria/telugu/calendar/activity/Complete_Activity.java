/*
 * Closes a reminder note when its notification's complete action is tapped. It opens the "myDB1"
 * database and creates the notes table if it is missing, then looks for the note id under
 * "alarm_id" in the intent extras. It sets that note's isclose to 1 and isremaind to 0, and
 * cancels the notification with the same id, which is the note's row id. A toast is shown and the
 * activity finishes whether or not extras were present.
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

public class Complete_Activity extends AppCompatActivity {
    public SQLiteDatabase db;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This activity never sets a layout and finishes at once,
        // so it only marks the note done.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        // The helper's constructor runs, but the reference is not kept; every query here goes
        // through the separately opened myDB1 connection.
        new CalendarDbHelper(this);
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        this.db = openOrCreateDatabase;
        openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a missing id matches no AUTOINCREMENT
            // row (those start at 1) and cancels notification 0.
            int i = extras.getInt("alarm_id");
            SQLiteDatabase sQLiteDatabase = this.db;
            // Both updates are needed: isclose marks the note done, and isremaind 0 clears its
            // reminder flag.
            sQLiteDatabase.execSQL("update notes set isclose='1' where id = '" + i + "'");
            SQLiteDatabase sQLiteDatabase2 = this.db;
            sQLiteDatabase2.execSQL("update notes set isremaind='0' where id = '" + i + "'");
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(i);
        }
        CalendarUtils.showCenteredToast(getApplicationContext(), "Notes Complete");
        this.db.close();
        finish();
    }
}
