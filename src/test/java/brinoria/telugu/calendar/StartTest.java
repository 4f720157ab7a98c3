package brinoria.telugu.calendar;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.MyApplication;
import referral.ReferrerClient;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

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
            assertEquals("play", launcher.utmSource);
            assertEquals("cpc", launcher.utmMedium);
            assertEquals("sankranti", launcher.utmCampaign);
            // The connection is closed whatever the answer.
            assertEquals(3, launcher.referrerClient.state);
            assertEquals(1, launcher.sharedPreference.getInt(launcher, "referrerCheck"));
        } finally {
            ReferrerClient.testReferrer = null;
        }
    }

    /**
     * The launcher copies the bundled calendar database (which has today's row, date as d/m/yyyy) once
     * per version code, then hands over to the home two seconds after it shows, passing its extras on.
     */
    @Test
    public void launcherMovesTheDatabaseAndOpensTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.putExtra("noti_id", "7");
        Launcher_Activity launcher = launchAndMoveDatabase(intent);
        assertEquals(1, launcher.sharedPreference.getInt(launcher, "DB_MOVE_neww" + CalendarUtils.getVersionCode(launcher)));
        Calendar c = Calendar.getInstance();
        String today = c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(launcher.getDatabasePath("calender_telugu.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("select * from main_table where date = ?", new String[]{today})) {
            assertEquals(1, row.getCount());
        } finally {
            db.close();
        }

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent home = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(Main_open_new.class.getName(), home.getComponent().getClassName());
        assertEquals("7", home.getStringExtra("noti_id"));
    }

    /** Left and shown again during its two seconds (as when the phone turns), the launcher still opens the home once. */
    @Test
    public void launcherShownAgainOpensTheHomeOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Launcher_Activity launcher = Robolectric.buildActivity(Launcher_Activity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().pause().resume().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int homes = 0;
        for (Intent next; (next = Shadows.shadowOf(launcher).getNextStartedActivity()) != null; ) {
            if (Main_open_new.class.getName().equals(next.getComponent().getClassName())) homes++;
        }
        assertEquals(1, homes);
    }

    /** A home started before the calendar database is in place closes and sets the launcher's move to run again. */
    @Test
    public void homeWithoutTheDatabaseSetsTheMoveToRunAgain() {
        Application app = RuntimeEnvironment.getApplication();
        String moved = "DB_MOVE_neww" + CalendarUtils.getVersionCode(app);
        new prefs.PrefsHelper(2).putInt(app, moved, 1);
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class).setup().get();
        assertTrue(home.isFinishing());
        assertEquals(0, home.sharedPreference.getInt(home, moved));
    }

    /** Starts the launcher with the intent and waits (up to 10 s) for its background database copy. */
    public static Launcher_Activity launchAndMoveDatabase(Intent intent) throws InterruptedException {
        Launcher_Activity launcher = Robolectric.buildActivity(Launcher_Activity.class, intent).setup().get();
        String moved = "DB_MOVE_neww" + CalendarUtils.getVersionCode(launcher);
        for (int i = 0; i < 200 && launcher.sharedPreference.getInt(launcher, moved) == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return launcher;
    }
}
