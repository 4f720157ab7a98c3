/*
 * Checks the world clock: its add button starts the time zone picker, and getTimeDifference
 * measures a zone against the JVM's default zone.
 */
package brinoria.telugu.calendar.modules.smart_tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.TimeZone;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {

    @Test
    public void addOpensThePickerAndDifferencesAreFromThePhonesZone() {
        Clock_Activity clock = Robolectric.buildActivity(Clock_Activity.class).setup().get();
        clock.findViewById(R.id.add_zone).performClick();
        Intent next = Shadows.shadowOf(clock).getNextStartedActivity();
        assertEquals(Filter_Time_Zone.class.getName(), next.getComponent().getClassName());

        // TimeZone.setDefault changes the zone for the whole JVM, so the phone's zone is saved
        // here and put back at the end. With UTC as default, Kolkata gives "+5:30 hrs". The
        // reverse case gives "-5:30 hrs".
        TimeZone phoneZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("+5:30 hrs", Clock_Activity.getTimeDifference("Asia/Kolkata"));
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("-5:30 hrs", Clock_Activity.getTimeDifference("UTC"));
        TimeZone.setDefault(phoneZone);
    }
}
