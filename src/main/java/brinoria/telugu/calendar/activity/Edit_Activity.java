/*
 * Turns a notification's edit action into opening the note editor. It reads the note's date by the
 * "alarm_id" row id and stores that date and the id in preferences under "notes_date" and
 * "notes_id". It then starts Notes_Fragment and finishes. The preferences are written before the
 * launch, so the values are stored by the time that screen opens. The notification is cancelled in
 * every case where extras exist.
 */
package brinoria.telugu.calendar.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;

import android.view.Window;
import androidx.appcompat.app.AppCompatActivity;

import app.db.CalendarDbHelper;

import prefs.PrefsHelper;

public class Edit_Activity extends AppCompatActivity {
    public SQLiteDatabase db;
    public PrefsHelper prefs;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        // The int passed to PrefsHelper is kept as given; the same value is used in
        // Fav_Edit_Activity.
        this.prefs = new PrefsHelper(2);
        new CalendarDbHelper(this);
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        this.db = openOrCreateDatabase;
        openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            int i = extras.getInt("alarm_id");
            SQLiteDatabase sQLiteDatabase = this.db;
            Cursor rawQuery = sQLiteDatabase.rawQuery("select date from notes where id = '" + i + "'", null);
            // If no row has this id, nothing is saved and no editor opens, but the notification is
            // still cancelled.
            if (rawQuery.getCount() != 0) {
                rawQuery.moveToFirst();
                String string = rawQuery.getString(0);
                PrefsHelper prefsHelper = this.prefs;
                // Concatenating with "" turns a null date column into the text "null" instead of
                // storing null.
                prefsHelper.save(this, "notes_date", "" + string);
                this.prefs.save(this, "notes_id", "" + i);
                startActivity(new Intent(this, Notes_Fragment.class));
            }
            // The cursor is closed on both branches before the database is closed.
            rawQuery.close();
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(i);
        }
        this.db.close();
        finish();
    }
}
