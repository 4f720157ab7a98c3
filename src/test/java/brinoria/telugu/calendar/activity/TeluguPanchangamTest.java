/*
 * Checks the panchangam screen against a test calendar database and a stored title, comparing its
 * date and weekday fields with values built from the device clock and the same database.
 */
package brinoria.telugu.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class TeluguPanchangamTest {

    /** Home tile "new_design_pancangam": today's row under the stored title. */
    @Test
    public void showsTodaysRowUnderTheStoredTitle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The database has to be in place before the activity is built, because the screen reads
        // today's row while it is being set up.
        CalendarTestDb.install(context);
        // PrefsHelper(2) with the key fess_title is where the screen takes its action bar title
        // from, as the first assert shows.
        new PrefsHelper(2).putString(context, "fess_title", "పంచాంగం");
        TeluguPanchangamActivity activity = Robolectric.buildActivity(TeluguPanchangamActivity.class).setup().get();
        // Drains work the activity posted to the main thread, so the text views are filled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        // Day and month are not zero-padded and Calendar's zero-based month gets one added, so day
        // 5 of month index 2 reads 5/3/ followed by the year.
        String date = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        assertEquals("పంచాంగం", activity.getSupportActionBar().getTitle().toString());
        assertEquals(date, ((TextView) activity.findViewById(R.id.date_txt)).getText().toString());
        // The expected weekday is read from the test database for that same date string, so
        // today's row has to exist there.
        assertEquals(CalendarTestDb.weekdayOf(context, date), ((TextView) activity.findViewById(R.id.weekday_txt)).getText().toString());
    }
}
