/*
 * Drives the app the way a user starts it: the package's launch intent goes to the launcher
 * activity (built by StartTest.launchAndMoveDatabase), and the intent the launcher queues builds
 * the home activity. Each test then clicks a tile, button, menu item or dialog option and checks
 * the next intent the home starts, or the screen that intent builds. launchHome is the shared
 * path, and launchHomeWithSlides first fills the static ContentServer slide list and points the
 * "slider.api" system property at it. Both the slide list and HomeFragment.sharedText are static,
 * so each slide test clears and refills the list before launching.
 */
package brinoria.telugu.calendar;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.json.JSONArray;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import adapter.ChildAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.util.CalendarUtils;
import app.tools2.HomeFragment;

import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.modules.smart_tools.calculator.EMICalulcation;
import content.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The home the launcher hands over to shows today's date panel and its tiles; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        Main_open_new home = launchHome();
        // Phone.find returns the label's text view, which usually has no listener itself;
        // clickable climbs to the tile that has one, or returns null, which the next assertion
        // reports.
        View tile = clickable(Phone.find(home.getWindow().getDecorView(), "నెల క్యాలెండర్"));
        assertNotNull(tile);
        tile.performClick();
        // Idling runs any work the click posted; getNextStartedActivity then takes the queued
        // intent off the shadow's list, so each started intent is read once.
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Temp_month_1.class.getName(), opened.getComponent().getClassName());
    }

    /** The amber block below the homam tile names the shop it opens. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void shopBlockOpensTheDiyaStore() throws Exception {
        // Phone.tap requires the view to have a visible size in the window, which the phone-size
        // qualifier on this test provides.
        Main_open_new home = launchHome();
        Phone.tap(home, "దియా స్టోర్");
        assertEquals(brinoria.diya_library.activity.DiyaActivitySplashScreen.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTodaysDatePanel() throws Exception {
        Main_open_new home = launchHome();
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; for example day 5 with MONTH 2 gives "05-03-"
        // followed by the year. Locale.ENGLISH keeps the digits ASCII whatever the default locale.
        String today = String.format(Locale.ENGLISH, "%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        assertNotNull(Phone.find(home.getWindow().getDecorView(), today));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekdayNames from 0.
        assertNotNull(Phone.find(home.getWindow().getDecorView(), CalendarUtils.weekdayNames[c.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    /** The smart tools section's "more" opens the Tools page, whose tiles open the tools the home shows no room for. */
    @Test
    public void toolsPageTileOpensItsTool() throws Exception {
        Main_open_new home = launchHome();
        View section = Phone.find(home.getWindow().getDecorView(), "స్మార్ట్ టూల్స్");
        ((View) section.getParent()).findViewById(R.id.childTwoMoreBtnLay).performClick();
        // A one-second idle lets delayed work posted by the click bring up the page before its
        // tile is searched in the whole window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickable(Phone.find(home.getWindow().getDecorView(), "EMI Calculator")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(EMICalulcation.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The share dialog's first option opens today's day view to be shared, with the slides the home fetched. */
    @Test
    public void shareTodayOpensTheDayViewWithTheHomesSlides() throws Exception {
        Main_open_new home = launchHomeWithSlides();
        home.findViewById(R.id.share_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rdbut1)).setChecked(true);
        dialog.findViewById(R.id.sharetcbtn).performClick();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("sharetc"));
        // The "joson" extra carries the slides as a JSON array string, in the order the server
        // holds them.
        JSONArray slides = new JSONArray(opened.getStringExtra("joson"));
        assertEquals("https://img.example/ugadi.png", slides.getJSONObject(0).getString("image"));
        assertEquals("calendar://inapp/new_design_month_view", slides.getJSONObject(1).getString("click"));
        // Building the day view from the very intent the home started checks that the extras it
        // was given are enough to show today's date.
        Temp_date_2 day = Robolectric.buildActivity(Temp_date_2.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(CalendarUtils.getTodayDate(), ((TextView) day.findViewById(R.id.date_txt)).getText().toString());
    }

    /** The month tile hands the month view the home's slides, which it keeps for its pages' slider. */
    @Test
    public void monthViewReceivesTheHomesSlides() throws Exception {
        Main_open_new home = launchHomeWithSlides();
        clickable(Phone.find(home.getWindow().getDecorView(), "నెల క్యాలెండర్")).performClick();
        ShadowLooper.idleMainLooper();
        // setup runs the month view through to resume; monthItems is static, so it is read after
        // building. The slide's image lands in subtitle and its click link in description.
        Robolectric.buildActivity(Temp_month_1.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        assertEquals(2, Temp_month_1.monthItems.size());
        assertEquals("https://img.example/ugadi.png", Temp_month_1.monthItems.get(0).subtitle);
        assertEquals("calendar://inapp/new_design_month_view", Temp_month_1.monthItems.get(1).description);
    }

    /**
     * With every section hidden the home opens on an empty list; once the arrange screen's reset shows the sections
     * again, the home's refresh tells its list of as many rows as it has: the sections and the footer under them.
     */
    @Test
    public void aHomeListFilledAgainReportsItsFooterRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The database is opened after the launcher has moved it and before the home is built, so
        // hiding every category here makes the home's first list empty.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("calender_telugu.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("update homepage_category_master set is_show = 0");
        }
        ActivityController<Main_open_new> home = Robolectric.buildActivity(Main_open_new.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ChildAdapter list = null;
        // Keeps the last HomeFragment found; if none is found, list stays null and the next line
        // throws.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) list = ((HomeFragment) f).getAdapter();
        assertEquals(0, list.getItemCount());
        // A one-element array, so the anonymous observer can change the count.
        int[] told = {0};
        list.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // The count is net inserts minus removals, starting from an empty list, so it equals
            // the item count only when the adapter announces its rows through range notifications;
            // a plain data-set-changed notice adds nothing.
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        home.get().openFeature("new_design_settings_change_homepage");
        Activity arrange = Robolectric.buildActivity(Cat_Arrange_Activity.class, Shadows.shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The refresh menu item opens a confirmation dialog, and its textView1 confirms the reset.
        Shadows.shadowOf(arrange).clickMenuItem(R.id.action_refresh);
        ShadowDialog.getLatestDialog().findViewById(R.id.textView1).performClick();
        // Pausing and resuming the home triggers its refresh.
        home.pause().resume();
        assertEquals(list.getItemCount(), told[0]);
    }

    /** The content server holds two slides; the home's start fetches them (DbTaskThread 12 under "slider.api"). */
    private static Main_open_new launchHomeWithSlides() throws Exception {
        // The slide list is static and outlives tests, so it is emptied before exactly two slides
        // are added.
        ContentServer.slides.clear();
        ContentServer.slides.add(Map.of("image", "https://img.example/ugadi.png", "click", "calendar://inapp/new_design_day_view"));
        ContentServer.slides.add(Map.of("image", "https://img.example/month.png", "click", "calendar://inapp/new_design_month_view"));
        // The home's slide fetch reads this system property to find the local server.
        System.setProperty("slider.api", ContentServer.start() + "services/api/data.php");
        Main_open_new home = launchHome();
        // The fetch runs off the main thread, so real sleeps are needed before idling can deliver
        // it. The loop stops once sharedText is no longer "" (at most 50 rounds, about 5 s); if
        // sharedText is null it stops at once.
        for (int i = 0; i < 50 && "".equals(HomeFragment.sharedText); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return home;
    }

    /** From the launcher's intent to the home it hands over to. */
    public static Main_open_new launchHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(intent);
        // Two seconds of looper time let the launcher's delayed handover queue the home's intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent homeIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, homeIntent).setup().get();
        // One more second lets the home's posted startup work run before a test looks at its
        // views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    private static View clickable(View view) {
        // Returns the first ancestor with a listener, or null once the walk passes the top view.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
