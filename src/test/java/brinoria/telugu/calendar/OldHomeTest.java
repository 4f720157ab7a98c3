package brinoria.telugu.calendar;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.babyname.ui.NameListAdapter;
import app.model.LabelModel;
import app.tools2.HomeFragment;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open;
import brinoria.telugu.calendar.activity.Temp_date_2;
import content.ContentServer;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

    /** The grid's tiles (NameListAdapter 6) leave out the book store: the tiles after it are drawn, and no row past the list's end. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void gridLeavesOutTheBookStoreTile() {
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        ArrayList<LabelModel> tiles = new ArrayList<>();
        for (String name : new String[] {"Brinoria Book Store", "పంచాంగం", "రాశి ఫలాలు"}) {
            LabelModel tile = new LabelModel();
            tile.name = name;
            tile.value = "ic_launcher";
            tile.link = "0";
            tiles.add(tile);
        }
        // The home sets no grid adapter yet; the test sets the one its tiles are drawn with.
        home.recyclerView.setLayoutManager(new LinearLayoutManager(home));
        home.recyclerView.setAdapter(new NameListAdapter(home, home, tiles, 6));
        ShadowLooper.idleMainLooper();
        Phone.seen(home, "రాశి ఫలాలు");
        assertEquals(2, home.recyclerView.getChildCount());
    }

    /** The launcher opens the old home (TEC_DESIGN_TYPE 1), whose slider shows the content server's slides ("old.slider.api"). */
    @Test
    public void oldHomeFromTheLauncherShowsTheSlidesInPlaceOfTheBanner() throws Exception {
        ContentServer.slides.clear();
        ContentServer.slides.add(Map.of("image", "https://img.example/ugadi.png", "click", "calendar://inapp/new_design_day_view"));
        System.setProperty("old.slider.api", ContentServer.start() + "telugucalendar/jothidarservices/api/data.php");
        Application app = RuntimeEnvironment.getApplication();
        new PrefsHelper(2).putInt(app, "TEC_DESIGN_TYPE", 1);
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent homeIntent = shadowOf(launcher).getNextStartedActivity();
        Main_open home = Robolectric.buildActivity(Main_open.class, homeIntent).setup().get();
        for (int i = 0; i < 50 && home.sliderView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, home.sliderView.getVisibility());
        assertEquals(View.GONE, home.bannerImage.getVisibility());
        assertEquals("https://img.example/ugadi.png", home.sliderItems.get(1).subtitle);
    }

    /** On the old design the new home never sets its calendar JSON, and the share dialog's first option opens today's day view to share. */
    @Test
    public void shareTodayOpensTheDayViewWithoutTheNewHome() throws Exception {
        HomeFragment.sharedText = null;
        Application app = RuntimeEnvironment.getApplication();
        new PrefsHelper(2).putInt(app, "TEC_DESIGN_TYPE", 1);
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Main_open home = Robolectric.buildActivity(Main_open.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.old_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rdbut1)).setChecked(true);
        dialog.findViewById(R.id.sharetcbtn).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Temp_date_2.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("sharetc"));
    }
}
