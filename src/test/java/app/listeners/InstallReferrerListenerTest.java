package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinoria.telugu.calendar.activity.Launcher_Activity;
import referral.ReferrerClient;

/** Install-referrer attribution: the launcher's referrer client answers, the listener keeps the campaign. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerListenerTest {

    @After
    public void clearReferrer() {
        ReferrerClient.testReferrer = null;
    }

    private Launcher_Activity connect(String referrer) {
        ReferrerClient.testReferrer = referrer;
        Launcher_Activity launcher = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
        launcher.referrerClient = new ReferrerClient(launcher);
        launcher.referrerClient.startConnection(new InstallReferrerListener(launcher));
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void storeReferrerGivesSourceMediumAndCampaign() {
        Launcher_Activity launcher = connect("utm_source=google-play&utm_medium=organic&utm_campaign=diwali");
        assertEquals("google-play", launcher.utmSource);
        assertEquals("organic", launcher.utmMedium);
        assertEquals("diwali", launcher.utmCampaign);
        assertEquals(1, launcher.sharedPreference.getInt(launcher, "referrerCheck"));
        // The connection is closed whatever the answer.
        assertEquals(3, launcher.referrerClient.state);
    }

    @Test
    public void unavailableStoreLeavesNoAttribution() {
        Launcher_Activity launcher = connect(null);
        assertEquals("", launcher.utmSource);
        assertEquals(0, launcher.sharedPreference.getInt(launcher, "referrerCheck"));
        assertEquals(3, launcher.referrerClient.state);
    }
}
