package brinoria.telugu.calendar;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import brinoria.telugu.calendar.activity.Main_open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The old-design home: its banner shows, and the shared ad slot hides itself when no ad comes. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    @Test
    public void showsDefaultBannerAndHidesTheEmptyAdSlot() {
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        assertNotNull(home.bannerImage.getDrawable());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.adsLayout.getVisibility());
    }
}
