/*
 * Walks the baby-names home screen and each screen its entries open, with names and pages read
 * from the app's databases. Each test resets both database singletons first, so favourites from
 * one test never show up in another. A test taps a label, takes the started intent with next() and
 * builds that activity from it, and waitFor idles the main looper so background loads reach the
 * adapters. The first test enters through the calendar home's feature key, and the others build
 * the baby-names home directly.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.babyname.ui.ListName;
import favorites.FavoriteItem;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.BraridorName;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.NumerologNameWebview;
import app.resource_ids.ViewIds;
import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;
import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The baby-names home as the home tile opens it, and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class BabyNamesTest {

    @Before
    public void freshDatabases() {
        // Nulling the static instances makes each test open its databases afresh; the favourites
        // helper expects exactly one saved name, which fails if favourites carry over.
        BabyRoomdb.instance = null;
        FavoriteRoomdb.instance = null;
    }

    /** The home's నామకరణం tile, boy names then girl names: a letter's names, the first favourited by its heart's word, each in its own favourites list. */
    @Test
    public void boyAndGirlNamesByLetterAndFavourite() throws Exception {
        // Starts at the calendar home and opens baby names by its feature key, as a user would.
        brinoria.telugu.calendar.activity.Main_open_new start = brinoria.telugu.calendar.HomeTest.launchHome();
        start.openFeature("new_design_namakaranam");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next(start)).setup().get();
        Phone.tap(home, "అబ్బాయి పేర్లు");
        BoyChildName letters = Robolectric.buildActivity(BoyChildName.class, next(home)).setup().get();
        // More than one letter, because the letter at index 1 is used.
        waitFor(() -> letters.nameAdapter.getItemCount() > 1);
        String letter = ((app.babyname.ui.TeluguName) letters.nameAdapter.items.get(1)).teluguLetter;
        Phone.tap(letters, letter);
        Intent byLetter = next(letters);
        // The chosen letter is passed on under "boyname".
        assertEquals(letter, byLetter.getStringExtra("boyname"));
        BoyList names = Robolectric.buildActivity(BoyList.class, byLetter).setup().get();
        waitFor(() -> names.nameAdapter.getItemCount() > 0);
        // Every listed name must begin with that letter.
        for (Object name : names.nameAdapter.items) {
            assertTrue(((ListName) name).name.startsWith(letter));
        }
        String boy = ((ListName) names.nameAdapter.items.get(0)).name;
        // Marks the first row's name as a favourite.
        Phone.tap(names, "favourite");

        Phone.tap(home, "అమ్మాయి పేర్లు");
        GirlChildName girlLetters = Robolectric.buildActivity(GirlChildName.class, next(home)).setup().get();
        waitFor(() -> girlLetters.nameAdapter.getItemCount() > 0);
        Phone.tap(girlLetters, ((app.babyname.ui.TeluguName) girlLetters.nameAdapter.items.get(0)).teluguLetter);
        GirlList girls = Robolectric.buildActivity(GirlList.class, next(girlLetters)).setup().get();
        waitFor(() -> girls.nameAdapter.getItemCount() > 0);
        String girl = ((ListName) girls.nameAdapter.items.get(0)).name;
        Phone.tap(girls, "favourite");

        // Each chooser's list holds exactly the one name favourited for it.
        assertEquals(boy, favourites(home, "అబ్బాయి"));
        assertEquals(girl, favourites(home, "అమ్మాయి"));
    }

    /** The one name in the favourites list the home's ఇష్టమైనవి opens for the chooser's word. */
    private static String favourites(MainActivity home, String chooser) throws Exception {
        // Each call opens a fresh favourites screen from the home.
        Phone.tap(home, "ఇష్టమైనవి");
        Favorite favourites = Robolectric.buildActivity(Favorite.class, next(home)).setup().get();
        Phone.tap(favourites, chooser);
        FavoriteList saved = Robolectric.buildActivity(FavoriteList.class, next(favourites)).setup().get();
        // Exactly one item, which relies on the databases being reset before the test.
        waitFor(() -> saved.adapter.getItemCount() == 1);
        String name = ((FavoriteItem) saved.adapter.items.get(0)).name;
        // The name must also be drawn on screen, not only held by the adapter.
        Phone.seen(saved, name);
        return name;
    }

    /**
     * Fails the test if no activity was started.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    /**
     * Measures the list and lays it out at 1080 × 1920 so that it creates view holders; without a
     * layout the lookup returns null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Up to 300 rounds of 20 ms, about 6000 ms, idling the main looper each time.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Names by star: picking a star shows its name syllables, Telugu and English. */
    @Test
    public void namesByStarShowTheStarsLetters() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(home, "నక్షత్రం పేర్లు");
        NatchatiraPeyargal stars = Robolectric.buildActivity(NatchatiraPeyargal.class, next(home)).setup().get();
        // Waits until the adapter has more than two stars loaded before searching them.
        waitFor(() -> stars.spin_satr.getAdapter() != null && stars.spin_satr.getAdapter().getCount() > 2);
        // Linear search for the star's label; if the label were absent the index would run past
        // the end and the adapter would throw.
        int bharani = 0;
        while (!"భరణి".equals(stars.spin_satr.getAdapter().getItem(bharani).toString())) {
            bharani++;
        }
        // The pick as the platform spinner hands it on: the position's row view with it.
        android.widget.AdapterView.OnItemSelectedListener picked = stars.spin_satr.getOnItemSelectedListener();
        // The listener is detached before setSelection so the selection does not fire it, and it
        // is then called once by hand.
        stars.spin_satr.setOnItemSelectedListener(null);
        stars.spin_satr.setSelection(bharani);
        // The row id is passed as the position.
        picked.onItemSelected(stars.spin_satr, stars.spin_satr.getAdapter().getView(bharani, null, stars.spin_satr), bharani, bharani);
        // The letters appear once the lookup has run, so the test waits for them.
        waitFor(() -> "లీ".contentEquals(stars.firstLetterView.getText()));
        assertEquals("లూ", stars.secondLetterView.getText().toString());
        assertTrue(stars.englishView.getText().toString().contains("Li"));
    }

    /** Numerology: each number opens its page from babynames.db. */
    @Test
    public void numerologyNumberOpensItsPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(home, "సంఖ్యా శాస్త్రం పేర్లు");
        BraridorName numbers = Robolectric.buildActivity(BraridorName.class, next(home)).setup().get();
        // Nine numbers load from the database before one is clicked.
        waitFor(() -> numbers.items.size() == 9);
        numbers.findViewById(ViewIds.one).performClick();
        Intent page = next(numbers);
        // The number's page is passed as HTML under "one".
        assertEquals("<p>సంఖ్య 1: సూర్యుడు.</p>", page.getStringExtra("one"));
        NumerologNameWebview shown = Robolectric.buildActivity(NumerologNameWebview.class, page).setup().get();
        android.webkit.WebView web = shown.findViewById(ViewIds.webview);
        // The page loads that HTML as data with a base URL rather than from a web address.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("సూర్యుడు"));
    }

    /** Famous names: the menu entry opens its web page in the page viewer. */
    @Test
    public void famousNamesOpenTheirWebPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(home, "ప్రసిద్ధ పేర్లు");
        // PrivacyPolicy serves as the page viewer, with the menu label as its title.
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, next(home)).setup().get();
        assertEquals("ప్రసిద్ధ పేర్లు", page.topic.getText().toString());
        assertEquals("https://names-portal.example/blog/babynamesview1_telugu.php", shadowOf(page.wv1).getLastLoadedUrl());
    }

    /** Raasi details from the home: the twelve signs with their pages in babynames.db; a sign opens its page. */
    @Test
    public void raasiSignOpensItsPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(home, "రాశులు");
        Raasi_Details signs = Robolectric.buildActivity(Raasi_Details.class, next(home)).setup().get();
        // Twelve signs load before the first row is laid out and read.
        waitFor(() -> signs.adapter.getItemCount() == 12);
        RecyclerView.ViewHolder mesham = row(signs.recyclerView, 0);
        assertEquals("మేషం", ((app.babyname.ui.AppViewHolder) mesham).titleView.getText().toString());
        ((app.babyname.ui.AppViewHolder) mesham).container.performClick();
        Intent page = next(signs);
        // The sign's page is passed as HTML under "pos" and must not be empty.
        String html = page.getStringExtra("pos");
        assertTrue(html != null && !html.isEmpty());
        brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview shown =
                Robolectric.buildActivity(brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview.class, page).setup().get();
        android.webkit.WebView web = shown.findViewById(resourceids.ViewIds.webview);
        // The web view shows exactly the HTML that was passed in.
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** The names page entry (add_name) opens its web page in PrivacyPolicy. */
    @Test
    public void addNameEntryOpensTheNamesPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.tap(home, "పిల్లల పేర్లు");
        // The same viewer is used here, with this entry's label as its title and its own page
        // address.
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, next(home)).setup().get();
        assertEquals("పిల్లల పేర్లు", page.topic.getText().toString());
        assertEquals("https://names-portal.example/babynames_user_telugu.php", shadowOf(page.wv1).getLastLoadedUrl());
    }
}
