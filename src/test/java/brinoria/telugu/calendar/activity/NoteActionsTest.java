/*
 * Runs the complete and delete actions on one stored note whose reminder notification is showing.
 * Each test starts its action screen with the note's id as alarm_id and then checks the note's row
 * and the notification with that id.
 */
package brinoria.telugu.calendar.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A reminder's complete and delete actions, started as the reminder screen starts them (extra alarm_id). */
@RunWith(RobolectricTestRunner.class)
public class NoteActionsTest {
    /**
     * Both fields are set by noteWithShownReminder before each test.
     */
    private Context context;
    private NotificationManager notifications;

    @Before
    public void noteWithShownReminder() {
        context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        // Uses the same notes schema as the app's table, and IF NOT EXISTS keeps this safe to run
        // when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        // Note 5 has isremaind 1 and isclose 2, the state a note is in after its reminder has
        // fired.
        db.execSQL("insert into notes (id,des,date,time,day,month,year,isremaind,isclose) values (5,'Pay rent','14/12/2026','09:30','14','12','2026',1,2)");
        db.close();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the note id, so an action given alarm_id 5 can cancel it.
        notifications.notify(5, new Notification.Builder(context, "default").setSmallIcon(android.R.drawable.ic_dialog_info).build());
    }

    private Cursor note() {
        return context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select isremaind,isclose from notes where id = 5", null);
    }

    @Test
    public void completeClosesTheNoteAndItsNotification() {
        // Only create() is run: the action does its work there and then finishes.
        Complete_Activity screen = Robolectric.buildActivity(Complete_Activity.class, new Intent(context, Complete_Activity.class).putExtra("alarm_id", 5)).create().get();
        Cursor c = note();
        assertTrue(c.moveToFirst());
        // Completing clears isremaind to 0 and sets isclose to 1.
        assertEquals(0, c.getInt(0));
        assertEquals(1, c.getInt(1));
        assertNull(shadowOf(notifications).getNotification(5));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteRemovesTheNoteAndItsNotification() {
        Robolectric.buildActivity(Delete_Activity.class, new Intent(context, Delete_Activity.class).putExtra("alarm_id", 5)).create();
        // Deleting removes the row entirely, so the query returns no rows.
        assertEquals(0, note().getCount());
        assertNull(shadowOf(notifications).getNotification(5));
    }
}
