package brinoria.telugu.calendar;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.MyApplication;
import referral.ReferrerClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the manifest's launcher intent runs MyApplication and Launcher_Activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsTheApplicationAndTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Launcher_Activity.class.getName(), intent.getComponent().getClassName());
        // A notification tap reaches the launcher with its extras, which are kept for the home.
        intent.putExtra("noti_id", "7");
        ReferrerClient.testReferrer = "utm_source=play&utm_medium=cpc&utm_campaign=sankranti";
        try {
            Launcher_Activity launcher = Robolectric.buildActivity(Launcher_Activity.class, intent).setup().get();
            assertEquals("7", launcher.extras.getString("noti_id"));
            // The launcher asks the store for the install referrer on its first start.
            ShadowLooper.idleMainLooper();
            assertEquals("sankranti", launcher.utmCampaign);
            assertEquals(1, launcher.sharedPreference.getInt(launcher, "referrerCheck"));
        } finally {
            ReferrerClient.testReferrer = null;
        }
    }
}
