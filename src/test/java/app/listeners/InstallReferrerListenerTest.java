/*
 * Builds the launcher with ReferrerClient.testReferrer set to null, attaches a fresh client and
 * listener, and idles the main looper so the connection's callbacks run. It then checks that no
 * attribution was recorded.
 */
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

/** Install-referrer attribution when the store can't answer (the answered case is in StartTest). */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerListenerTest {

    @After
    public void clearReferrer() {
        // testReferrer is static and outlives the test, so it is cleared after each one.
        ReferrerClient.testReferrer = null;
    }

    private Launcher_Activity connect(String referrer) {
        ReferrerClient.testReferrer = referrer;
        Launcher_Activity launcher = Robolectric.buildActivity(Launcher_Activity.class).setup().get();
        // The client is replaced after setup, so the listener attached here is the one whose
        // results are read.
        launcher.referrerClient = new ReferrerClient(launcher);
        launcher.referrerClient.startConnection(new InstallReferrerListener(launcher));
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    @Test
    public void unavailableStoreLeavesNoAttribution() {
        Launcher_Activity launcher = connect(null);
        assertEquals("", launcher.utmSource);
        assertEquals(0, launcher.sharedPreference.getInt(launcher, "referrerCheck"));
        assertEquals(3, launcher.referrerClient.state);
    }
}
