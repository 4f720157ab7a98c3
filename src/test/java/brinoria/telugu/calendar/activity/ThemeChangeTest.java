/*
 * Drives the theme picker with clicks and reads back the stored design number and the intent the
 * screen queues next, covering one switch and one tap that changes nothing.
 */
package brinoria.telugu.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ThemeChangeTest {

    /** Settings' "Change Theme": tapping the classic design stores it and restarts from the launcher. */
    @Test
    public void pickingTheOtherDesignStoresItAndRestarts() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeChangeActivity activity = Robolectric.buildActivity(ThemeChangeActivity.class).setup().get();
        // lay2 is the layout for the other design; the click both stores the choice and queues the
        // restart checked below.
        activity.findViewById(R.id.lay2).performClick();
        // The design number lives under TEC_DESIGN_TYPE in PrefsHelper(2); 1 is the value this
        // click must leave there.
        assertEquals(1, new PrefsHelper(2).getInt(context, "TEC_DESIGN_TYPE"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Launcher_Activity.class.getName(), next.getComponent().getClassName());
        // The flags are compared for exact equality, so any extra flag on the restart intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void tappingTheDesignInUseRestartsNothing() {
        ThemeChangeActivity activity = Robolectric.buildActivity(ThemeChangeActivity.class).setup().get();
        // With fresh preferences lay1 is the design already in use, so the click must not queue
        // any activity.
        activity.findViewById(R.id.lay1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
