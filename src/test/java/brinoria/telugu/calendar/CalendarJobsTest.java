/*
 * Opens the calendar's feature screens under Robolectric the way the home's tiles and links do,
 * and checks what each screen shows or saves. Most tests call open or openHome, which copy the
 * bundled calendar database into the app's database path, run the test's SQL, build the home
 * activity and clear its pending starts. next then takes the intent a screen started and builds
 * that activity itself, because Robolectric only records started activities. The helpers texts,
 * webData, under and clickText walk the decor view tree to read shown text, read HTML handed to
 * web views, or click a label's nearest clickable ancestor. The fields home and opened are shared
 * by these helpers, so openHome must run before next() or openFeature.
 */
package brinoria.telugu.calendar;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import brinoria.telugu.calendar.activity.Fav_Edit_Activity;
import brinoria.telugu.calendar.activity.Fav_List_Activity;
import brinoria.telugu.calendar.activity.Main_Indexing1;
import brinoria.telugu.calendar.activity.Main_open_new;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.audio_video.PlayServices;
import content.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar jobs as the home's tiles open them (Main_open_new.openFeature with the tile's key). */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    /**
     * The home activity built by the latest openHome. next() with no argument reads this
     * activity's started intents, so it is null until openHome has run.
     */
    private Main_open_new home;
    /**
     * The intent last taken by next, kept even when it names no component. A test can then inspect
     * a start aimed outside the app, as the tracker test does with its view action.
     */
    private Intent opened;

    /**
     * Android keeps the animation clock's last reading per thread and never lets it go back; Robolectric runs every
     * test on one main thread with a clock that starts again. A longer test before this one would stop this test's
     * scrolls (the fasting days' pager stayed on January), then run them backwards.
     */
    @Before
    public void forgetTheLastTestsAnimationClock() {
        // Removing the thread-local value, rather than setting it, makes the next read on this
        // thread build a new value from the thread local's initial value instead of keeping the
        // earlier test's last reading.
        ReflectionHelpers.<ThreadLocal<?>>getStaticField(android.view.animation.AnimationUtils.class, "sAnimationState").remove();
    }

    @Test
    public void festivalTileListsThisMonthsFestivals() throws Exception {
        // Today's row is found by the unpadded day/month/year text that today() builds, so the
        // festival falls in the current month's list.
        Activity screen = open("new_design_pandugalu", "update main_table set Festivals = 'సంక్రాంతి' where date = '" + today() + "'");
        // The list of every shown text is the failure message, so a failed lookup prints what the
        // screen did show.
        assertTrue(texts(screen).toString(), texts(screen).contains("సంక్రాంతి"));
    }

    @Test
    public void muhurthamTileListsThisMonthsMuhurthams() throws Exception {
        Activity screen = open("new_design_subhamuhurtalu", "insert into subhamuhurtalu (date, subhamuhurtalu) values ('" + today() + "', 'ఉదయం 10:30 వివాహ ముహూర్తం')");
        assertTrue(texts(screen).toString(), texts(screen).contains("ఉదయం 10:30 వివాహ ముహూర్తం"));
        // isShown also checks the ancestors, so the empty-state text counts as hidden when it or
        // any parent is not visible once the month has a row.
        assertTrue(!screen.findViewById(R.id.empty_txt).isShown());
    }

    @Test
    public void audiosTileListsTheTracks() throws Exception {
        PlayServices service = Robolectric.buildService(PlayServices.class).create().get();
        // Registers this created service's binder for PlayServices, so when the audio screen binds
        // it gets this same instance and the test can query its player state and title.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(service, PlayServices.class), service.onBind(null));
        Activity screen = open("new_design_audios", null);
        assertTrue(texts(screen).toString(), texts(screen).contains("పురుష సూక్తం"));
        android.widget.ListView list = screen.findViewById(R.id.list);
        // Robolectric's shadow player needs media info for a data source before that source can be
        // set; here the track lasts 60000 ms and has no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://cdn.example/Audio/Purusha_suktam.mp3"), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        // Taps the click area of the first row, the track whose title is checked below.
        list.getChildAt(0).findViewById(R.id.click_lay).performClick();
        // Runs the work posted to the main looper, such as player callbacks, so playback and the
        // dialog are in place before the asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(brinoria.telugu.calendar.audio_video.Main_AV.playDialog.isShowing());
        assertTrue(service.isPlaying());
        assertEquals("పురుష సూక్తం", service.currentTitle);
    }

    /** A track whose file can't be reached is not played, and the player keeps running (a device's player refuses to prepare without a source). */
    @Test
    public void audioWithAnUnreachableFileIsNotPlayed() throws Exception {
        PlayServices service = Robolectric.buildService(PlayServices.class).create().get();
        // With EMULATE, calls made in an invalid player state behave as on a device and report an
        // error, rather than passing silently.
        shadowOf(service.mediaPlayer).setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(service, PlayServices.class), service.onBind(null));
        Activity screen = open("new_design_audios", null);
        // Registers an IOException for the same address, so setting that source throws and the
        // track cannot be prepared.
        org.robolectric.shadows.ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource("https://cdn.example/Audio/Purusha_suktam.mp3"), new java.io.IOException("unreachable"));
        android.widget.ListView list = screen.findViewById(R.id.list);
        list.getChildAt(0).findViewById(R.id.click_lay).performClick();
        ShadowLooper.idleMainLooper();
        // Only the not-playing state is checked. The test reaching this line without an exception
        // is what shows the player kept running.
        org.junit.Assert.assertFalse(service.isPlaying());
    }

    @Test
    public void horoscopeTileOpensEachSignsDailyPalan() throws Exception {
        // The local server answers with this HTML for the day's reading of this sign. The key
        // format is the server's own.
        ContentServer.palans.put("ఈరోజు/mesam", "<p>మేష రాశి: శుభ ఫలితాలు</p>");
        // Sets the rasi.api property to a page on the local ContentServer, the address this test
        // expects the palan screen to fetch.
        System.setProperty("rasi.api", ContentServer.start() + "telugucalendar/rasipalan/getrasi.php");
        Activity menu = open("new_design_horoscope", null);
        // The menu entry is found by its view tag, as the sign is by tag 101 further on. The tags
        // are the screens' own identifiers.
        menu.getWindow().getDecorView().findViewWithTag("13").performClick();
        Intent daily = shadowOf(menu).getNextStartedActivity();
        // Robolectric only records the started intent, so each step builds the next activity from
        // it with setup, which runs through to resume.
        androidx.appcompat.app.AppCompatActivity signs = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_palan_telugu.class, daily).setup().get();
        assertEquals("దిన ఫలాలు", signs.getSupportActionBar().getTitle().toString());
        signs.getWindow().getDecorView().findViewWithTag("101").performClick();
        Intent palan = shadowOf(signs).getNextStartedActivity();
        androidx.appcompat.app.AppCompatActivity page = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_rasipalan.class, palan).setup().get();
        // Polls up to 50 times, 100 ms apart, about five seconds in all, because the palan arrives
        // from a network call. Each pass runs the main looper so the result posted back reaches
        // the web view.
        for (int i = 0; i < 50 && !webData(page).contains("శుభ"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("దిన ఫలాలు - మేషం", page.getSupportActionBar().getTitle().toString());
        assertTrue(webData(page), webData(page).contains("మేష రాశి: శుభ ఫలితాలు"));
    }

    @Test
    public void gowriPanchangamTileShowsTheWeekdaysSlots() throws Exception {
        // Two rows for today's weekday share the same time range and differ in the neram column.
        // The test expects the first row's parikaram text to be shown.
        Activity screen = open("new_design_gauri_pancangamu",
                "insert into panchangam (weekday, time, neram, parikaram) values ('" + weekday() + "', '06:00 - 07:30', 'ఉదయం', 'అమృతం'), ('" + weekday() + "', '06:00 - 07:30', 'రాత్రి', 'విషం')");
        assertTrue(texts(screen).toString(), texts(screen).contains("అమృతం"));
    }

    @Test
    public void rahuKalamTileShowsTodaysTimes() throws Exception {
        Activity screen = open("new_design_rahukalam_yamagandam", null);
        // kalangal reads the expected times from the same installed database the screen reads, so
        // the test follows whatever the bundled data holds for today's weekday.
        assertTrue(texts(screen).toString(), texts(screen).contains(kalangal("ragu")));
        assertTrue(texts(screen).contains(kalangal("emakandam")));
    }

    @Test
    public void aabdikamTileShowsTheMonthsDates() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year goes into both the year and the date columns, so the expected cell pair is the
        // thidi followed by the year. The HTML must match exactly, including the space after the
        // thidi.
        Activity screen = open("new_design_abdikam", "insert into aabdikam (year, month, telugu_month, thidi, date) values ('" + year + "', '1', 'పుష్యము', 'పాడ్యమి', '" + year + "')");
        assertTrue(webData(screen).contains("<td>పాడ్యమి </td><td>" + year + "</td>"));
    }

    @Test
    public void kartheluTileShowsTheTable() throws Exception {
        // The row has a fixed date, not today's, and the test still expects its karti text in the
        // table HTML.
        Activity screen = open("new_design_moodhami_karthi", "insert into kartelu (date, vaaram, karti, time, nakshtram, raasi, ganamu, lagnam) values ('1/1/2026', 'గురు', 'ఆరుద్ర కార్తె', '10:00', 'ఆరుద్ర', 'మిథున', 'దేవ', 'మేష')");
        assertTrue(webData(screen).contains("ఆరుద్ర కార్తె"));
    }

    @Test
    public void riddlesTileShowsTheRiddleAndItsAnswer() throws Exception {
        // Two riddles are inserted, and the first one's answer must stay hidden until that
        // riddle's button is pressed.
        Activity screen = open("new_design_podupu_kathalu", "insert into riddles (id, riddles, answer) values (1, 'తోక లేని పిట్ట', 'ఉత్తరం'), (2, 'రెండో పొడుపు', 'జవాబు')");
        assertTrue(texts(screen).toString(), texts(screen).contains("తోక లేని పిట్ట"));
        assertTrue(!texts(screen).contains("ఉత్తరం"));
        // The fragment manager may hold more than one riddle page. Only the RiddleFragment whose
        // number is "1" has its button pressed, so only the first answer is revealed.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page instanceof app.jalvira.RiddleFragment && "1".equals(((app.jalvira.RiddleFragment) page).number)) {
                page.requireView().findViewById(R.id.button).performClick();
            }
        }
        assertTrue(texts(screen).toString(), texts(screen).contains("ఉత్తరం"));
    }

    @Test
    public void proverbsTileShowsTheProverbs() throws Exception {
        Activity screen = open("new_design_sametalu", "insert into samethalu (samethalu) values ('ఆలస్యం అమృతం విషం')");
        // Joining every shown text with single spaces lets the phrase match even when neighbouring
        // text views split it at a space.
        assertTrue(texts(screen).toString(), String.join(" ", texts(screen)).contains("ఆలస్యం అమృతం విషం"));
    }

    @Test
    public void taraBalamTileListsItsTopics() throws Exception {
        Activity screen = open("new_design_tara_balamu", null);
        assertTrue(texts(screen).toString(), texts(screen).contains("తారా బలము పట్టిక"));
    }

    @Test
    public void taraBalamShowsTheTaraOfTodaysStarFromTheBirthStar() throws Exception {
        Activity list = open("new_design_tara_balamu", null);
        clickText(list.getWindow().getDecorView(), "మీ తారా బలము");
        Activity screen = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Tharapalngal_kanakida.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Purvashadha (20) to Krittika (3), counted round: 11 stars, the second tara.
        ((android.widget.Spinner) screen.findViewById(R.id.your_star_spinner)).setSelection(20);
        // The main looper is run after each selection so the spinner's selection callback fires
        // before the next one. The result is read only after both selections.
        ShadowLooper.idleMainLooper();
        ((android.widget.Spinner) screen.findViewById(R.id.today_star_spinner)).setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals("Sampat - Good", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    }

    @Test
    public void lizardListRowOpensItsLizardFallResults() throws Exception {
        Activity list = open("new_design_balli_satramu", null);
        // clickText climbs from the matching label to the nearest ancestor with a click listener,
        // so the tap lands on the row that holds the label.
        clickText(list.getWindow().getDecorView(), "మగవారిపై బల్లి మీద పడ్డప్పుడు");
        Activity screen = Robolectric.buildActivity(brinoria.telugu.calendar.activity.palli_lists.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The results screen may finish loading through posted work, which this idle runs before
        // the texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("మగవారిపై బల్లి మీద పడ్డప్పుడు", "తలమీద")));
    }

    @Test
    public void vratasTileListsTheVratasAndARowOpensItsPage() throws Exception {
        Activity screen = open("new_design_nomulu_vratalu", "insert into virathamalu (sno, title, image, content) values (1, 'వరలక్ష్మీ వ్రతం', 'a.png', 'కథ'), (2, 'సత్యనారాయణ వ్రతం', 'b.png', 'పూజా విధానం')");
        assertTrue(texts(screen).toString(), texts(screen).contains("వరలక్ష్మీ వ్రతం"));
        android.widget.ListView rows = screen.findViewById(R.id.list_view);
        // Position 1 with id 1 picks the second vrata. Its page counter must then read 2 of 2,
        // with two spaces of padding on each side.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Activity page = next(screen);
        assertEquals(brinoria.telugu.calendar.activity.Virathalu_View_Activity.class, page.getClass());
        assertEquals("  2 / 2  ", ((TextView) page.findViewById(R.id.text_count)).getText().toString());
        assertTrue(texts(page).toString(), texts(page).contains("సత్యనారాయణ వ్రతం"));
        assertTrue(webData(page).contains("పూజా విధానం"));
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void trackerTileOpensThePostalTrackingPage() throws Exception {
        openHome(null);
        home.openFeature("new_design_tools_tracker");
        // The tracker tile opens a dialog, and the option labelled in Telugu is tapped inside that
        // dialog's window rather than in the home.
        Phone.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "పోస్టల్ ట్రాకర్");
        // next returns null here because the started intent has no component. It still stores the
        // intent in opened, which the asserts read.
        next();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://www.indiapost.gov.in/"));
    }

    /** The grid, and the fasting panel under it, each day under the bar of its kind. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void monthTileShowsThisMonthsGrid() throws Exception {
        Calendar c = Calendar.getInstance();
        // Today's row gets both a festival and a fasting day. The grid cell should show the day
        // number, three spaces and the festival, and the fasting panel should list the day under
        // the fasting name.
        Activity screen = open("new_design_month_view", "update main_table set Festivals = 'దీపావళి', viratha_days = 'శివరాత్రి' where date = '" + today() + "'");
        // monthNames is indexed by Calendar.MONTH, which counts from 0.
        assertTrue(texts(screen).toString(), texts(screen).contains(app.calendar.util.CalendarUtils.monthNames[c.get(Calendar.MONTH)] + " - " + c.get(Calendar.YEAR)));
        assertTrue(texts(screen).contains(c.get(Calendar.DAY_OF_MONTH) + "   దీపావళి"));
        Phone.seen(screen, "ఉపవాసం రోజులు");
        // under reads the text view right after the fasting name's view in the same parent, which
        // should hold the day number, a space and the weekday name.
        assertTrue(under(screen, "శివరాత్రి").contains(c.get(Calendar.DAY_OF_MONTH) + " " + weekday()));
    }

    @Test
    public void monthViewsColourButtonSavesThePickedColour() throws Exception {
        Activity month = open("new_design_month_view", null);
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) month).getSupportFragmentManager().getFragments()) {
            // Only a resumed page whose view has the colour button is clicked, so other pages the
            // fragment manager keeps do not start a second colour screen.
            if (page.isResumed() && page.getView() != null && page.getView().findViewById(R.id.color_but) != null) {
                page.getView().findViewById(R.id.color_but).performClick();
            }
        }
        Activity colours = next(month);
        assertEquals(brinoria.telugu.calendar.activity.color_Activity1.class, colours.getClass());
        // Picking the second colour must show its tick and hide the first one's.
        colours.findViewById(R.id.but_2).performClick();
        assertTrue(colours.findViewById(R.id.img_2).isShown());
        assertTrue(!colours.findViewById(R.id.img_1).isShown());
        colours.findViewById(R.id.save_but).performClick();
        // Saving stores the second colour's hex code under color_codee1 in PrefsHelper(2), then
        // finishes the colour screen.
        assertEquals("#00aaf7", new prefs.PrefsHelper(2).getString(colours, "color_codee1"));
        assertTrue(colours.isFinishing());
    }

    /** A lone category is listed (the server's one row) and opens its stories. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void storiesTileListsTheServersCategoryAndOpensOne() throws Exception {
        // items is static and shared by every test in this run. It is cleared before and after, so
        // rows from another test do not change the count shown in the label.
        ContentServer.items.clear();
        // Two stories in category 9 under one name make a single category, labelled with its name
        // and the count 2 in brackets.
        ContentServer.add("stories", 9, "పద్యాలు", "padya.png", "వేమన", "పద్యం");
        ContentServer.add("stories", 9, "పద్యాలు", "padya.png", "సుమతి", "శతకం");
        System.setProperty("stories.api", ContentServer.start() + "telugucalendar/stories/getstories.php");
        Activity screen = open("new_design_padyamulu_slokalu", null);
        // Polls up to about five seconds, running the main looper each time, until the category
        // label built from the server's rows is shown.
        for (int i = 0; i < 50 && !texts(screen).contains("పద్యాలు (2)"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The tap on the category starts the story list, which next then builds and lets load.
        Phone.tap(screen, "పద్యాలు (2)");
        Activity stories = next(screen);
        assertEquals(brinoria.telugu.calendar.activity.Main_story1.class, stories.getClass());
        Phone.tap(stories, "సుమతి");
        Activity story = next(stories);
        assertEquals(brinoria.telugu.calendar.activity.Main_Story_view.class, story.getClass());
        Phone.seen(story, "సుమతి");
        assertTrue(webData(story).contains("శతకం"));
        ContentServer.items.clear();
    }

    @Test
    public void articlesTileListsTheServersCategoriesAndOpensOne() throws Exception {
        // Three articles in category 3 should produce one card labelled with the name and the
        // count 3.
        ContentServer.add("articles", 3, "యోగా", "yoga.png", "ఆసనాలు", "పాఠం");
        ContentServer.add("articles", 3, "యోగా", "yoga.png", "ముద్రలు", "పాఠం");
        ContentServer.add("articles", 3, "యోగా", "yoga.png", "ప్రాణాయామం", "వ్యాసం");
        System.setProperty("articles.api", ContentServer.start() + "telugucalendar/articles/getarticles.php");
        Activity screen = open("new_design_puranalu", null);
        for (int i = 0; i < 50 && !texts(screen).contains("యోగా (3)"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Tapping the first card saves the category id as the text "3" before the article list
        // starts.
        list.getChildAt(0).findViewById(R.id.item_card).performClick();
        assertEquals("3", new prefs.PrefsHelper(2).getString(screen, "story_catid_artical"));
        Activity articles = next(screen);
        assertEquals(brinoria.telugu.calendar.activity.Main_story1_artical.class, articles.getClass());
        // tapRow waits for the article list, then taps row 2, the third article. Only that
        // article's title and text should appear on its page.
        Activity article = next(tapRow(articles, 2));
        assertEquals(brinoria.telugu.calendar.activity.Main_Story_view_artical.class, article.getClass());
        assertTrue(texts(article).toString(), texts(article).contains("ప్రాణాయామం") && !texts(article).contains("ఆసనాలు"));
        assertTrue(webData(article).contains("వ్యాసం"));
    }

    /** Waits for a story or article list to load from the content server and taps the row. */
    private static Activity tapRow(Activity list, int row) throws Exception {
        android.widget.ListView rows = list.findViewById(R.id.list_view);
        // Polls up to about five seconds, running the main looper each time, until the list has
        // rows. If none arrive, getChildAt returns null and the tap throws.
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        rows.getChildAt(row).findViewById(R.id.item_card).performClick();
        // Returns the same list activity so the caller can hand it to next and build the screen
        // the tap started.
        return list;
    }

    @Test
    public void dayViewLinkOpensTodaysDayView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://calendar.com/telugu_calendar/day_view"));
        // setPackage limits resolution to this app, so the assert checks that this app's own link
        // filter routes the address to Main_Indexing1.
        link.setPackage(context.getPackageName());
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(Main_Indexing1.class.getName(), target.activityInfo.name);
        // The router is expected to start Temp_date_2, save today's date as text under
        // click_date1, and finish itself.
        Main_Indexing1 router = Robolectric.buildActivity(Main_Indexing1.class, link).setup().get();
        assertEquals(Temp_date_2.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(app.calendar.util.CalendarUtils.getTodayDate()), new prefs.PrefsHelper(2).getString(router, "click_date1"));
        assertTrue(router.isFinishing());
    }

    @Test
    public void calendarSchemeLinkFromOutsideOpensTheToolsHub() {
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("calendar://telugu_calendar/smart_tools"));
        // This link sets no package, and the system's resolution is still expected to land on
        // Main_Indexing1.
        assertEquals(Main_Indexing1.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Main_Indexing1 router = Robolectric.buildActivity(Main_Indexing1.class, link).setup().get();
        assertEquals(brinoria.telugu.calendar.activity.Main_palan.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marriageMatchingInAppLinkListsTheGroomStars() throws Exception {
        // One poruthaam row gives a bride star two groom stars, separated by a comma.
        openHome("insert into poruthaam (Bride_Nakshtra, Groom_Nakshtra) values ('అశ్విని', 'భరణి,రోహిణి')");
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("calendar://inapp/marriage_matching")).setPackage(home.getPackageName());
        assertEquals(brinoria.telugu.calendar.activity.Inapp_Deeplink_Activity.class.getName(), home.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity router = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Inapp_Deeplink_Activity.class, link).setup().get();
        // Inapp_Deeplink_Activity is expected to start the matching screen and finish. The test
        // builds that screen from the recorded intent.
        Activity screen = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_others1.class, shadowOf(router).getNextStartedActivity()).setup().get();
        assertTrue(router.isFinishing());
        ((android.widget.Spinner) screen.findViewById(R.id.spin_year)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("1) భరణి", "2) రోహిణి")));
    }

    @Test
    public void childNameLinkShowsTheChosenStarsLetters() throws Exception {
        // Four letter rows are inserted for one star, each with a Telugu and an English form.
        openHome("insert into baby_name (star, telugultr, engltr) values ('భరణి', 'లీ', 'Li'), ('భరణి', 'లూ', 'Lu'), ('భరణి', 'లే', 'Le'), ('భరణి', 'లో', 'Lo')");
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://calendar.com/telugu_calendar/child_name")).setPackage(home.getPackageName());
        Activity router = Robolectric.buildActivity(Main_Indexing1.class, link).setup().get();
        Activity screen = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_Baby_Names.class, shadowOf(router).getNextStartedActivity()).setup().get();
        ((android.widget.Spinner) screen.findViewById(R.id.spin_satr)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("లో", ((TextView) screen.findViewById(R.id.viewfirst3)).getText().toString());
        assertEquals("Li, Lu, Le, Lo", ((TextView) screen.findViewById(R.id.viewenglish)).getText().toString());
    }

    @Test
    public void homepageDesignResetRestoresTheCategoryOrder() throws Exception {
        // Each homepage_order becomes 3 minus itself, so 1 turns into 2, 2 into 1 and 3 into 0.
        // The reset from the refresh menu and the dialog's textView1 must bring every row except
        // cat_id 3 back to original_order.
        Activity screen = open("new_design_settings_change_homepage", "update homepage_category_master set homepage_order = 3 - homepage_order");
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.textView1).performClick();
        // Opens the database file read-only after the click, so the count reflects what the reset
        // wrote rather than any state the screen holds.
        try (SQLiteDatabase r = SQLiteDatabase.openDatabase(screen.getDatabasePath("calender_telugu.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = r.rawQuery("select count(*) from homepage_category_master where cat_id != 3 and homepage_order != original_order", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void fastingDaysTileListsThisMonthsEkadasi() throws Exception {
        Calendar c = Calendar.getInstance();
        Activity screen = open("new_design_upavasam_tedi", "update main_table set viratha_days = 'ఏకాదశి' where date = '" + today() + "'");
        // Uses the same layout as the month grid's fasting panel: the line under the fasting name
        // should read the day number and the weekday.
        assertTrue(under(screen, "ఏకాదశి").contains(c.get(Calendar.DAY_OF_MONTH) + " " + weekday()));
    }

    /** The text of the view drawn right under the seen one that says the word. */
    private static String under(Activity screen, String word) {
        // The view is found by the seen helper, and its next sibling in the same parent is read.
        View heading = Phone.seen(screen, word);
        ViewGroup parent = (ViewGroup) heading.getParent();
        // The next sibling must be a TextView. If the heading is the last child, getChildAt
        // returns null and getText throws.
        return ((TextView) parent.getChildAt(parent.indexOfChild(heading) + 1)).getText().toString();
    }

    /** A fresh install has no recent searches: the all-screens heading lists the screens matching the typed word. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void searchFromTheHomeMenuFindsFeaturesByWord() throws Exception {
        openHome(null);
        // The home's search entry is tapped by its Telugu label, and next builds the search screen
        // it started.
        Phone.tap(home, "వెతకండి");
        Activity screen = next();
        ((TextView) Phone.seen(screen, "Search")).setText("panchangam");
        Phone.tap(screen, "All screens");
        Phone.seen(screen, "పంచాంగం");
        // The calculator's title must be absent, which shows the list was narrowed to the typed
        // word.
        assertTrue(!texts(screen).contains("కాలిక్యులేటర్"));
    }

    /** Matrimony found by search asks for a language; OK with Telugu left checked keeps Telugu and opens matrimony. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void searchedMatrimonyOpensWithTheCheckedLanguage() throws Exception {
        openHome(null);
        Phone.tap(home, "వెతకండి");
        Activity screen = next();
        ((TextView) Phone.seen(screen, "Search")).setText("matrimony");
        Phone.tap(screen, "All screens");
        Phone.tap(screen, "మ్యాట్రిమోనీ");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("te", new brinoria.matrimony_lib.Mat_SharedPreference().getString(screen, "mat_lang"));
        assertEquals(brinoria.matrimony_lib.Activity.Mat_Matrimony.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void searchMoreAsksTheQuestionTypedOnTheTeluguKeyboard() throws Exception {
        openHome(null);
        Phone.tap(home, "వెతకండి");
        Activity search = next();
        Phone.tap(search, "More");
        Activity screen = next(search);
        View keyboard = screen.findViewById(R.id.keyboardview);
        // Clicking the search field should show the app's own keyboard view, which the assert
        // checks before any key is pressed.
        screen.findViewById(R.id.txt_search).performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // KeyboardView reacts to touches, not clicks. Each key whose first code is -10034 gets a
        // down and an up event at its centre, 50 ms apart.
        for (android.inputmethodservice.Keyboard.Key key : ((android.inputmethodservice.KeyboardView) keyboard).getKeyboard().getKeys()) {
            if (key.codes[0] == -10034) {
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                keyboard.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                keyboard.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        assertEquals("క", ((TextView) screen.findViewById(R.id.txt_search)).getText().toString());
        screen.findViewById(R.id.search_button).performClick();
        // The search button should load the results page into the web view, with the typed text
        // URL-encoded as the str parameter.
        assertEquals("https://telugu-calendar.example/apps/calqa/search_telugu.php?str=%E0%B0%95",
                shadowOf((android.webkit.WebView) screen.findViewById(R.id.rv_items)).getLastLoadedUrl());
    }

    @Test
    public void settingsNotificationSoundPickedIsKept() throws Exception {
        openSettings();
        // The preview player needs media info for the raw sound's resource address, or the shadow
        // player cannot take that source.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                "android.resource://" + home.getPackageName() + "/" + R.raw.sund_2), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        clickText(home.getWindow().getDecorView(), "Default Sound");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioGroup) ((ViewGroup) dialog.findViewById(R.id.soundAddViewLay)).getChildAt(0)).getChildAt(2).performClick();
        dialog.findViewById(R.id.soundOkCard).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(texts(home).toString(), texts(home).contains("Sound - 2"));
        assertEquals(2, new prefs.PrefsHelper(2).getInt(home, "sund_chk1"));
    }

    @Test
    public void settingsRestoreAsksForTheFileTheBackupWrote() throws Exception {
        openSettings();
        // On a phone Environment.getDataDirectory()/data/<package> is the app's own folder, where the backup reads myDB1.
        java.nio.file.Path data = Files.createTempDirectory("android-data");
        Files.createDirectories(data.resolve("data"));
        Files.createSymbolicLink(data.resolve("data").resolve(home.getPackageName()), home.getDataDir().toPath());
        File platformData = android.os.Environment.getDataDirectory();
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Environment.class, "DIR_ANDROID_DATA", data.toFile());
        // The finally block restores the platform directory, so later tests see the original value
        // even when the backup throws or times out.
        try {
            androidx.recyclerview.widget.RecyclerView sections = home.findViewById(R.id.settingsMainList);
            // Scrolls the settings list so the backup section's rows are bound and clickText can
            // find their labels.
            sections.scrollToPosition(2);
            ShadowLooper.idleMainLooper();
            clickText(home.getWindow().getDecorView(), "Backup");
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            // Waits up to about five seconds for any toast, taken as the sign that the backup has
            // finished.
            for (int i = 0; i < 50 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Environment.class, "DIR_ANDROID_DATA", platformData);
        }
        // The backup's file is written through the content resolver, and the display name of its
        // first recorded insert is the file name it wrote.
        String written = shadowOf(home.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
        clickText(home.getWindow().getDecorView(), "Restore");
        String asked = ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.local_path)).getText().toString();
        // The expected name replaces a trailing run of digits and underscores plus .db with one
        // underscore. For example, tec_12_34.db becomes tec_, which the restore dialog's path must
        // contain.
        assertTrue(written + " / " + asked, asked.contains(written.replaceAll("[0-9_]+\\.db$", "_")));
    }

    /** Before Android 10 the restore reads the fixed backup file; when myDB1 cannot be written, it says so, claims no success, and its progress closes. */
    @Test
    public void settingsRestoreThatCannotWriteSaysSo() throws Exception {
        openSettings();
        ReflectionHelpers.setField(home, "enabled", false);
        // Here no /data/data/<package>/databases folder exists, so writing myDB1 there fails.
        File backup = new File(android.os.Environment.getExternalStorageDirectory(), "Acme/Telugu Calendar/acme_tec_saved.db");
        backup.getParentFile().mkdirs();
        // A one-byte file at the fixed path means the backup source exists, so the restore gets
        // past finding it and fails when writing myDB1.
        Files.write(backup.toPath(), new byte[] {1});
        androidx.recyclerview.widget.RecyclerView sections = home.findViewById(R.id.settingsMainList);
        sections.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        clickText(home.getWindow().getDecorView(), "Restore");
        // The first click opened a dialog, and this second click on its own Restore option
        // confirms it.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restore");
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Waits up to about five seconds for the progress dialog to close. The toasts are checked
        // only afterwards.
        for (int i = 0; i < 50 && progress.isShowing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(!progress.isShowing());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Restore unsuccessful! File not found! Directory does not exist?"));
        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("Restore done successfully!"));
    }

    /** Opens the home's Settings page from its bottom bar. */
    private void openSettings() throws Exception {
        openHome(null);
        ((brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView) home.findViewById(R.id.nav_view)).bottomNavItemViews[3].performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void settingsFeedbackReachesTheServer() throws Exception {
        // Sets the feedback.api property to a page on the local ContentServer, the address this
        // test expects the feedback post to reach.
        System.setProperty("feedback.api", ContentServer.start() + "apps/appfeedback.php");
        openHome(null);
        home.openFeature("new_design_settings_feedback");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editText1)).setText("పండుగల జాబితా బాగుంది");
        dialog.findViewById(R.id.btnSend).performClick();
        // Only sleeps and never runs the main looper. The loop waits for ContentServer.feedback to
        // hold a received post, for at most about five seconds.
        for (int i = 0; i < 50 && ContentServer.feedback.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("Telugu_Calendar", ContentServer.feedback.get(0).get("type"));
        // The feedback field must start with the typed text and a blank line. Anything added after
        // it is not checked.
        assertTrue(ContentServer.feedback.get(0).get("feedback").startsWith("పండుగల జాబితా బాగుంది\n\n"));
    }

    /** Settings' favourites, "add": the editor's search keeps the buttons whose name or search words hold the text; ticking one marks that button. */
    @Test
    public void favouritesSearchKeepsTheMatchingButtons() throws Exception {
        openHome(null);
        home.openFeature("new_design_settings_change_favorite");
        Fav_List_Activity favourites = Robolectric.buildActivity(Fav_List_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        favourites.findViewById(R.id.add_crd).performClick();
        Fav_Edit_Activity edit = Robolectric.buildActivity(Fav_Edit_Activity.class, shadowOf(favourites).getNextStartedActivity()).setup().get();
        edit.searchEdit.setText("panchangam");
        androidx.recyclerview.widget.RecyclerView grid = edit.getDragList();
        // Measures and lays out the RecyclerView by hand at 1000 by 2000 pixels so it creates its
        // child views. Without this, getChildCount would stay 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        // Exactly two buttons should match "panchangam", and the second of them is Gowri
        // Panchangam.
        assertEquals(2, grid.getChildCount());
        View second = grid.getChildAt(1);
        assertEquals("గౌరీ పంచాంగము", ((TextView) second.findViewById(R.id.title_img)).getText().toString());
        second.performClick();
        // Every item is checked: is_shown must be the string "1" only for the ticked title and "0"
        // for all others. The title is the failure message.
        for (Object item : edit.items) {
            java.util.HashMap entry = (java.util.HashMap) item;
            assertEquals("" + entry.get("title"), entry.get("title").equals("గౌరీ పంచాంగము") ? "1" : "0", entry.get("is_shown"));
        }
    }

    @Test
    public void bookStoreWithoutALinkAsksToTryAgain() throws Exception {
        openHome(null);
        home.openFeature("new_design_book_store");
        // Waits up to about five seconds for the toast the book store shows when it has no link.
        for (int i = 0; i < 50 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Please try again", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicTileOpensItsPageUnderItsTitle() throws Exception {
        Activity screen = open("new_arokya_leaf", null);
        assertEquals("ఆకు కూరలు", ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
        // The topic page loads a bundled asset page into its web view by URL, not by data, so
        // webData would not see it and getLastLoadedUrl is used instead.
        assertEquals("file:///android_asset/leafy_vegetables.html", shadowOf((android.webkit.WebView) screen.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void favouritesPickedInSettingsAreSaved() throws Exception {
        Activity list = open("new_design_settings_change_favorite", null);
        list.findViewById(R.id.add_crd).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        // Builds whatever activity class the list started, instead of naming the editor class.
        Activity edit = Robolectric.buildActivity(Class.forName(editIntent.getComponent().getClassName()).asSubclass(Activity.class), editIntent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> picked = java.util.Arrays.asList("పంచాంగం", "గౌరీ పంచాంగము", "ఉపవాసం తేదీ", "యుగాలు");
        for (String title : picked) {
            // Each title is clicked through clickText, and the looper runs after each so the tick
            // is applied before the next one.
            clickText(edit.getWindow().getDecorView(), title);
            ShadowLooper.idleMainLooper();
        }
        edit.findViewById(R.id.toast_crd).performClick();
        // Reads home_button_saved in myDB1 after saving. The picked titles must be among the shown
        // rows, and other shown rows are allowed.
        try (android.database.Cursor c = edit.openOrCreateDatabase("myDB1", 0, null).rawQuery("select title from home_button_saved where is_shown = '1'", null)) {
            List<String> saved = new ArrayList<>();
            while (c.moveToNext()) {
                saved.add(c.getString(0));
            }
            assertTrue(saved.toString(), saved.containsAll(picked));
        }
    }

    /**
     * Searches depth first for the first TextView whose text equals the given text exactly, then
     * climbs to the nearest ancestor with a click listener and clicks it. It returns true once a
     * click was made, so later matches are not tried. A match with no clickable ancestor returns
     * false, and the search goes on. Hidden views are not skipped, unlike in collect.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view != null && view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the home and taps the key. */
    private Activity open(String key, String sql) throws Exception {
        // openHome runs the test's SQL before the home starts, so the screen opened by the key
        // reads the changed rows.
        openHome(sql);
        home.openFeature(key);
        // Builds the screen the tile started. It returns null when the tile started nothing or an
        // intent with no component.
        return next();
    }

    /** Installs the calendar database as the launcher moves it (with the test's rows) and opens the home. */
    private void openHome(String sql) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("calender_telugu.db");
        db.getParentFile().mkdirs();
        // The path is relative to the working directory. REPLACE_EXISTING overwrites the previous
        // test's copy, so each test starts from the bundled rows.
        Files.copy(Paths.get("src/main/assets/calender_telugu.db"), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (sql != null) {
            // The SQL runs and the connection closes before any activity opens the database.
            try (SQLiteDatabase w = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
                w.execSQL(sql);
            }
        }
        home = Robolectric.buildActivity(Main_open_new.class).setup().get();
        // Advances the looper by one second so the home's posted start-up work completes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drops any starts the home made by itself, so the next taken intent is the one the test
        // caused.
        shadowOf(home).clearNextStartedActivities();
    }

    /** Starts the screen the home opened, as the system would, and lets it load. */
    private Activity next() throws Exception {
        return next(home);
    }

    /** Starts the screen that the given screen opened, as the system would, and lets it load. */
    private Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        opened = next;
        // An implicit intent, such as one for a browser, has no component and cannot be built
        // here. It is still kept in opened first.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Five rounds of a 100 ms real sleep and 500 ms of looper time, about half a second of
        // wall time and 2.5 s of looper time, let background loads post their results.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        return screen;
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added. Day and month are not zero-padded, which
        // matches the dates the tests' SQL compares against.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    private static String weekday() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives index 0 for
        // Sunday.
        return app.calendar.util.CalendarUtils.weekdayNames[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    private String kalangal(String column) {
        // The column name is concatenated into the query while the weekday is bound as a
        // parameter. Only the first matching row is read.
        try (SQLiteDatabase r = SQLiteDatabase.openDatabase(home.getDatabasePath("calender_telugu.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = r.rawQuery("select " + column + " from kalangal where weekday = ?", new String[]{weekday()})) {
            c.moveToFirst();
            // If no row matches today's weekday, moveToFirst fails and getString throws.
            return c.getString(0);
        }
    }

    /** The HTML the screen's web views were handed. */
    private static String webData(Activity activity) {
        // Concatenates the data of every web view in the tree, including hidden ones, so a check
        // can match text from any of them.
        StringBuilder data = new StringBuilder();
        webViews(activity.getWindow().getDecorView(), data);
        return data.toString();
    }

    private static void webViews(View view, StringBuilder data) {
        // Only data passed through loadDataWithBaseURL is read. A view loaded by URL contributes
        // nothing.
        if (view instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL() != null) {
            data.append(shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), data);
            }
        }
    }

    /**
     * Returns the non-empty texts of shown text views in tree order. Duplicates are kept, so
     * contains and containsAll match any occurrence.
     */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown ends the walk for its whole subtree. isShown already covers
        // hidden ancestors.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
