/*
 * Shows one note from the notes table of myDB1, found by the id in the "alarm_id" extra, with its
 * text and its date and time. Within onCreate the database is opened, the table is created if it
 * is absent, and one select is run before the database is closed again. The three buttons share
 * NoteActionListener and are told apart by its kind: snooze 0, delete 1, done 2.
 */
package brinoria.telugu.calendar.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NoteActionListener;

import brinoria.telugu.calendar.R;

/** Shows the note whose reminder fired ("alarm_id" extra) with snooze, delete and complete. */
public class NotesView_Activity extends AppCompatActivity {
    public int alarmId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notes_view_lay);
        Bundle extras = getIntent().getExtras();
        // Without extras alarmId is 0; SQLite AUTOINCREMENT ids start at 1, so the query then
        // finds no row and the text views keep their layout text.
        alarmId = extras != null ? extras.getInt("alarm_id") : 0;
        SQLiteDatabase database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // This is the same schema statement the reminder list runs, so the select below works even
        // on a first run before any note exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        Cursor cursor = database.rawQuery("select des,date,time from notes where id = ?", new String[]{String.valueOf(alarmId)});
        // Only the first matching row is shown; the date and the time are joined with two spaces
        // between them.
        if (cursor.moveToFirst()) {
            ((TextView) findViewById(R.id.note_txt)).setText(cursor.getString(0));
            ((TextView) findViewById(R.id.note_time)).setText(cursor.getString(1) + "  " + cursor.getString(2));
        }
        cursor.close();
        database.close();
        findViewById(R.id.snooze_but).setOnClickListener(new NoteActionListener(this, 0));
        findViewById(R.id.del_but).setOnClickListener(new NoteActionListener(this, 1));
        findViewById(R.id.done_but).setOnClickListener(new NoteActionListener(this, 2));
    }
}
