/*
 * Drives the calendar screens under Robolectric by clicking their views and checking what follows:
 * the next started activity, the latest dialog, stored preferences, or the static view fields some
 * screens expose. Tests that need calendar data either copy the bundled database with
 * CalendarTestDb.install or go through the real launch with StartTest.launchAndMoveDatabase.
 * Background work is awaited by capped loops that sleep and then idle the main looper. The helpers
 * shown, findText and find walk the live view tree to reach the current month page or a visible,
 * clickable view.
 */
package brinoria.telugu.calendar.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.calendar.monthview.BookListFragment;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.StartTest;
import brinoria.telugu.calendar.audio_video.Main_AV;
import brinoria.telugu.calendar.audio_video.PlayServices;
import content.ContentServer;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calendar screens' buttons whose listeners were joined in: month arrows, page arrows, "more", player controls. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListenersTest {

    @Test
    public void oldDesignMonthPageArrowsTurnTheMonthAndColourOpensThemes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalendarTestDb.install(app);
        // Written before the month screen is built, so the design type is already stored when the
        // activity sets up; this test depends on that setting to get the page arrows and colour
        // button it taps.
        new PrefsHelper(2).putInt(app, "TEC_DESIGN_TYPE", 1);
        Temp_month_1 month = Robolectric.buildActivity(Temp_month_1.class).setup().get();
        // One second of idling lets the pager attach and resume its first page, so shown(month)
        // finds a resumed BookListFragment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // viewPager is a static field, read directly. The arrows are checked by the change in
        // index: page p goes to p + 1 after "next" and back to p after "previous".
        int page = Temp_month_1.viewPager.getCurrentItem();
        // shown(month) is called again for every tap because a page turn changes which fragment is
        // resumed, and the arrow must be looked up on the page now on screen.
        Phone.tap(shown(month), app.getString(R.string.pager_next));
        assertEquals(page + 1, Temp_month_1.viewPager.getCurrentItem());
        Phone.tap(shown(month), app.getString(R.string.pager_previous));
        assertEquals(page, Temp_month_1.viewPager.getCurrentItem());
        shown(month).findViewById(R.id.color_but).performClick();
        // getNextStartedActivity removes the intent it returns, so this reads only the intent
        // started by the colour button.
        assertEquals(color_Activity.class.getName(), shadowOf(month).getNextStartedActivity().getComponent().getClassName());
    }

    /** The month page shown now. */
    private static View shown(Temp_month_1 month) {
        // The fragment manager can hold pages that exist but are not resumed; only the resumed
        // BookListFragment is the one on screen.
        for (Fragment f : month.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookListFragment && f.isResumed()) {
                return f.requireView();
            }
        }
        // Null when no page is resumed, so the caller's next view lookup fails with a
        // NullPointerException.
        return null;
    }

    /** Launcher → home → the calendar section's "more" → puranalu doubts: the table's rows are the pages, turned by the arrows and the go-to dialog. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void puranaluDoubtsTilePagesItsRowsAndGoToMovesBetweenThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The real start path: the launcher copies the bundled database and the loop inside waits
        // for the copy to finish.
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The three rows go in after the copy and before the home opens, so the puranalu screen
        // reads exactly three pages; try-with-resources closes the writable handle before the app
        // opens the file.
        try (SQLiteDatabase w = SQLiteDatabase.openDatabase(app.getDatabasePath("calender_telugu.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            w.execSQL("insert into puranalu_sandehalu (title, image, content) values ('ఒకటి', 'a.png', '<p>1</p>'), ('రెండు', 'b.png', '<p>2</p>'), ('మూడు', 'c.png', '<p>3</p>')");
        }
        // Runs out the launcher's two-second hand-over, after which its next started intent is the
        // home, carrying the launcher's extras.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The home is built from the intent the launcher started, not from a bare intent, so it
        // gets the same extras as on a real start.
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // find matches only a view that is shown and has a click listener, so if the id occurs
        // more than once it returns the visible button.
        find(home.getWindow().getDecorView(), R.id.childTwoMoreBtnLay).performClick();
        View tile = null;
        // At most 60 rounds of 100 ms, about six seconds. Each round scrolls the "more" list down
        // by 400 px, because findText matches only shown text and the tile may sit below the first
        // screenful.
        for (int i = 0; i < 60 && tile == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Dialog more = ShadowDialog.getLatestDialog();
            if (more != null) {
                tile = findText(more.getWindow().getDecorView(), "పురాణాలు - సందేహాలు");
                ((View) more.findViewById(R.id.more_list)).scrollBy(0, 400);
            }
        }
        // If the tile never appeared, tile is still null and this call throws, which fails the
        // test.
        tile.performClick();
        PuranaluActivity pages = Robolectric.buildActivity(PuranaluActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = pages.findViewById(R.id.view_pager);
        TextView count = pages.findViewById(R.id.text_count);
        // The counter has two leading spaces, a space before the total and a trailing space; the
        // first of three rows reads "  1/ 3 ".
        assertEquals("  1/ 3 ", count.getText().toString());
        Phone.tap(pages, "Next");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("  2/ 3 ", count.getText().toString());
        // Tapping the counter text opens the go-to dialog.
        Phone.tap(pages, "  2/ 3 ");
        View gotoDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Phone.seen(gotoDialog, "Page number")).setText("3");
        Phone.tap(gotoDialog, "Go to");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("  3/ 3 ", count.getText().toString());
    }

    @Test
    public void homeSectionMoreOpensTheSectionsTiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the database copy is done here; the home is built without the launcher intent or
        // its extras.
        CalendarTestDb.install(app);
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View more = find(home.getWindow().getDecorView(), R.id.childTwoMoreBtnLay);
        // The previous latest dialog is kept so the loop waits for a new one and does not pick up
        // one left over from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        more.performClick();
        // Up to 20 rounds of 100 ms, in case the dialog is shown after background work finishes.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == before; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title must be the Telugu name of the calendar section whose "more" was
        // pressed.
        assertEquals("క్యాలెండర్", ((TextView) dialog.findViewById(R.id.more_title)).getText().toString());
    }

    @Test
    public void oldHomeButtonsOpenTheirScreensAndShareTheApp() {
        new PrefsHelper(2).putInt(RuntimeEnvironment.getApplication(), "TEC_DESIGN_TYPE", 1);
        Main_open home = Robolectric.buildActivity(Main_open.class).setup().get();
        // buttons and screens are parallel arrays, so the button at index i must start screens[i]
        // and the two arrays must stay the same length.
        int[] buttons = {R.id.old_day, R.id.old_month, R.id.old_rasi, R.id.old_noti, R.id.old_notes};
        Class<?>[] screens = {Temp_date_2.class, Temp_month_1.class, Main_palan_telugu.class, Noti_Fragment.class, NotsList_Fragment.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each click's intent is popped here, so the next iteration sees only the intent its
            // own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.old_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.rdbut3)).setChecked(true);
        dialog.findViewById(R.id.sharetcbtn).performClick();
        // The share goes out through a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        android.content.Intent chooser = shadowOf(home).getNextStartedActivity();
        android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The shared text must end with the app's link.
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith("https://link.example/app"));
        // Sending also dismisses the share dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void oldSettingsSwitchesStoreAndBackupAsksForStorageFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Set_Fragment settings = Robolectric.buildActivity(Set_Fragment.class).setup().get();
        settings.findViewById(R.id.notiS_switch).performClick();
        // One tap on the switch stores true under notiS_onoff.
        assertTrue(new PrefsHelper(2).getBoolean(app, "notiS_onoff"));
        ListView list = settings.findViewById(R.id.list_view);
        // Row 0 of the settings list is the backup. Confirming it without storage permission sends
        // a permission request with request code 1 instead of writing anything.
        list.performItemClick(null, 0, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(settings).getLastRequestedPermission().requestCode);
        // Once the permission is granted, the same row and confirmation run the backup itself.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        list.performItemClick(null, 0, 0);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Up to 50 rounds of 100 ms (five seconds) for the toast the backup posts when it
        // finishes.
        for (int i = 0; i < 50 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Backup done successfully!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerRepeatAndSeekBarDriveTheService() {
        PlayServices service = Robolectric.buildService(PlayServices.class).create().get();
        // The service is created here and registered for bindService, so the player screen binds
        // to this instance and its repeatEnabled field can be read afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(service, PlayServices.class), service.onBind(null));
        Robolectric.buildActivity(Main_AV.class).setup().get();
        ShadowLooper.idleMainLooper();
        // repeatButton, seekBar and playDurationText are static fields of Main_AV, set when the
        // screen is built.
        Main_AV.repeatButton.performClick();
        assertTrue(service.repeatEnabled);
        SeekBar seekBar = Main_AV.seekBar;
        seekBar.setMax(200000);
        // A position of 125000 ms is 125 s, which is 2 minutes 5 seconds, so the duration text
        // must read "02:05".
        seekBar.setProgress(125000);
        assertEquals("02:05", Main_AV.playDurationText.getText().toString());
    }

    @Test
    public void storyCategoryListsItsStoriesAndOpensTheTappedOne() throws Exception {
        // ContentServer.items is static and shared by every test, so it is cleared before and
        // after use.
        ContentServer.items.clear();
        // Two items in different categories; only the one with category id 9, the stored
        // story_catid, must be listed.
        ContentServer.add("stories", 9, "పద్యాలు", "padya.png", "వేమన", "పద్యం");
        ContentServer.add("stories", 4, "నీతి కథలు", "niti.png", "నక్క ద్రాక్ష", "కథ");
        // The screen reads its endpoint from the stories.api system property, here set to the
        // local server's base address plus the path.
        System.setProperty("stories.api", ContentServer.start() + "telugucalendar/stories/getstories.php");
        new PrefsHelper(2).putString(RuntimeEnvironment.getApplication(), "story_catid", "9");
        Main_story1 stories = Robolectric.buildActivity(Main_story1.class).setup().get();
        // Up to five seconds for the static list Main_story1.items to fill from the server's
        // answer.
        for (int i = 0; i < 50 && Main_story1.items.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ListView list = stories.findViewById(R.id.list_view);
        // One row shows that the category filter was applied to the two stored stories.
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("వేమన", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.item_card).performClick();
        assertEquals(Main_Story_view.class.getName(), shadowOf(stories).getNextStartedActivity().getComponent().getClassName());
        // The opened story is passed as image, title and content joined by apostrophes.
        assertEquals("padya.png'వేమన'పద్యం", Main_story1.storyItems[0]);
        ContentServer.items.clear();
    }

    @Test
    public void articleCategoryListsItsArticles() throws Exception {
        ContentServer.items.clear();
        ContentServer.add("articles", 3, "ఆరోగ్యం", "a.png", "యోగా", "వ్యాసం");
        // Same pattern as the stories test, with the articles.api property and the
        // story_catid_artical preference.
        System.setProperty("articles.api", ContentServer.start() + "telugucalendar/articles/getarticles.php");
        new PrefsHelper(2).putString(RuntimeEnvironment.getApplication(), "story_catid_artical", "3");
        Main_story1_artical articles = Robolectric.buildActivity(Main_story1_artical.class).setup().get();
        for (int i = 0; i < 50 && Main_story1_artical.items.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ListView list = articles.findViewById(R.id.list_view);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_card).performClick();
        assertEquals(Main_Story_view_artical.class.getName(), shadowOf(articles).getNextStartedActivity().getComponent().getClassName());
        // Articles use the same apostrophe-joined image, title and content form as stories.
        assertEquals("a.png'యోగా'వ్యాసం", Main_story1_artical.storyItems[0]);
        ContentServer.items.clear();
    }

    /** The clickable view holding the shown text. */
    private static View findText(View view, String text) {
        // Only text that is fully equal and shown matches. From there the search climbs to the
        // nearest ancestor with a click listener; if no ancestor has one, it returns the topmost
        // view it reached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth-first, so the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches the id only on a view that is shown and clickable, so a hidden or inert view with
     * the same id is skipped and its children are searched instead.
     */
    private static View find(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
