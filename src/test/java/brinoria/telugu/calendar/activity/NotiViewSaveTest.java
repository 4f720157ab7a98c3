/*
 * Builds the notification screen from an intent carrying a title, an HTML-marked message and an
 * id, then taps the save icon twice and reads myDB1 directly after each tap.
 */
package brinoria.telugu.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.telugu.calendar.R;

import static org.junit.Assert.assertEquals;

/** A notification opened with its extras is saved to myDB1.notify_saved, and a second tap removes it again. */
@RunWith(RobolectricTestRunner.class)
public class NotiViewSaveTest {

    @Test
    public void saveTogglesTheSavedNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // The idd extra 42 is what the saved row's id column must hold below, so the stored id
        // comes from this intent.
        Intent intent = new Intent(context, notiview_Activity.class)
                .putExtra("title", "Ugadi").putExtra("message", "<b>Festival</b> day").putExtra("idd", 42);
        // setup() takes the activity through create, start and resume, so the save icon exists and
        // accepts the click.
        notiview_Activity screen = Robolectric.buildActivity(notiview_Activity.class, intent).setup().get();
        screen.findViewById(R.id.save_icon).performClick();
        // Opens a separate handle on myDB1 through the application context, so the check sees what
        // the activity wrote rather than anything the screen holds.
        Cursor saved = context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select id,title,message from notify_saved", null);
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        assertEquals(42, saved.getInt(0));
        assertEquals("Ugadi", saved.getString(1));
        // A second tap on the same screen; the zero count that follows shows it deletes the row
        // rather than adding a duplicate.
        screen.findViewById(R.id.save_icon).performClick();
        assertEquals(0, context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select id from notify_saved", null).getCount());
    }
}
