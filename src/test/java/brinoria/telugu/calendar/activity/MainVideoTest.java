/*
 * Checks that a card on the videos screen opens its stream page with an ACTION_VIEW intent, that
 * is, outside the app's own screens.
 */
package brinoria.telugu.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.audio_video.MainVideo;

@RunWith(RobolectricTestRunner.class)
public class MainVideoTest {

    /** The videos tile: the live-darshan page opens a temple's stream page in a tab. */
    @Test
    public void templeCardOpensItsLiveStream() {
        MainVideo activity = Robolectric.buildActivity(MainVideo.class).setup().get();
        // Idling lets the screen finish its posted setup before the card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.card3).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The intent's data must be the card's stream address.
        assertEquals("https://www.mslivestream.com/ttd/", opened.getDataString());
    }
}
