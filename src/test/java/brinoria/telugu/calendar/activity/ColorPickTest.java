/*
 * Checks the colour picker against the stored color_codee preference. The stored colour's check
 * mark is visible when the screen opens and is hidden once another swatch is tapped. Save writes
 * the new code and finishes the screen; cancel leaves the stored code as it was.
 */
package brinoria.telugu.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ColorPickTest {

    /** The month view's colour button: the stored colour is checked; a new pick is saved. */
    @Test
    public void savesThePickedColour() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored code is chosen so that img_3 is the mark shown when the screen opens.
        new PrefsHelper(2).putString(context, "color_codee", "#0089D0");
        color_Activity activity = Robolectric.buildActivity(color_Activity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_3).getVisibility());
        activity.findViewById(R.id.but_6).performClick();
        // Tapping but_6 moves the mark away, which hides img_3.
        assertEquals(View.GONE, activity.findViewById(R.id.img_3).getVisibility());
        activity.findViewById(R.id.save_but).performClick();
        // Save stores but_6's colour code in place of the old one and closes the screen.
        assertEquals("#0DB14B", new PrefsHelper(2).getString(context, "color_codee"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelDropsThePick() {
        Context context = RuntimeEnvironment.getApplication();
        new PrefsHelper(2).putString(context, "color_codee", "#0089D0");
        color_Activity activity = Robolectric.buildActivity(color_Activity.class).setup().get();
        activity.findViewById(R.id.but_1).performClick();
        // Cancel after a pick must leave the code stored before the screen opened.
        activity.findViewById(R.id.cncl_but).performClick();
        assertEquals("#0089D0", new PrefsHelper(2).getString(context, "color_codee"));
    }
}
