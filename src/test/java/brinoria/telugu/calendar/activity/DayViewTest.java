/*
 * Opens the day view as the home's day tile does and checks that it shows the chosen date with the
 * weekday from that date's database row.
 */
package brinoria.telugu.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class DayViewTest {

    /** As the home's day tile does: click_date1 set, Temp_date_2 started with "sharetc" "0". */
    @Test
    public void opensOnTheClickedDateWithItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CalendarTestDb.install(context);
        // The day view takes its date from the click_date1 preference, written in day/month/year
        // form without padding.
        new PrefsHelper(2).putString(context, "click_date1", "15/8/2026");
        Temp_date_2 activity = Robolectric.buildActivity(Temp_date_2.class,
                new Intent(context, Temp_date_2.class).putExtra("sharetc", "0")).setup().get();
        // Idling runs the loading the screen posts to the main looper, so both text views are
        // filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15/8/2026", ((TextView) activity.findViewById(R.id.date_txt)).getText().toString());
        // The expected weekday comes from the same main_table row the screen reads, so the check
        // follows the bundled data.
        assertEquals(CalendarTestDb.weekdayOf(context, "15/8/2026"), ((TextView) activity.findViewById(R.id.weekday_txt)).getText().toString());
    }
}
