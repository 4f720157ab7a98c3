/*
 * Robolectric tests of the matrimony screens against an in-process MatrimonyServer, started fresh
 * for each test and reached through the "matrimony.base_url" and "matrimony.payment_url"
 * properties. Tests seed accounts, interests, blocks and forced failed or empty answers on the
 * server, log in through the entry, number and OTP screens with loginToHost or hostFromTheHome,
 * and then move through the host's tabs and the screens they start. Each screen is built with next
 * from the intent the one before it started, and the checks read what the server recorded (calls,
 * forms, photos, reports) or what the screens show. Server answers come on OkHttp threads, so
 * waitFor polls while idling the main looper, and requestsInFlight lets a test wait until no call
 * is running. Many pages keep their views and lists in static fields, so helpers wait for the
 * current host's pages before reading them, and tests that change a static sort id reset it in a
 * finally block.
 */
package brinoria.matrimony_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import brinoria.matrimony_lib.Activity.Mat_Delete_accounts;
import brinoria.matrimony_lib.Activity.Mat_Intrest_Activity;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_Matrimony;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Number;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Otp;
import brinoria.matrimony_lib.Activity.Mat_Noti_Requesting;
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity;
import brinoria.matrimony_lib.Activity.Mat_Payment_Details;
import brinoria.matrimony_lib.Activity.Mat_Porutham_view_telugu;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Activity.Mat_Report_Profile;
import brinoria.matrimony_lib.Activity.Mat_ST_Activity;
import brinoria.matrimony_lib.Activity.Mat_Share_Earn;
import brinoria.matrimony_lib.Fragments.Mat_Customer_Care;
import brinoria.matrimony_lib.Fragments.Mat_Dashboard;
import brinoria.matrimony_lib.Fragments.Mat_Step_four_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_three_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Step_two_fragment;
import brinoria.matrimony_lib.imagepicker.ImagePicker;
import brinoria.matrimony_lib.Fragments.Mat_Match_full_view_fragment;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Fragments.Mat_Blocked_profile;
import brinoria.matrimony_lib.Fragments.Mat_Dontshow_profile;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Other_Service;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Fragments.Mat_See_full_view_fragment;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.Activity.Mat_Partnerprefrence;
import brinoria.matrimony_lib.Activity.Mat_See_full_view;
import brinoria.matrimony_lib.Activity.Mat_Match_full_view;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.notification.MyFirebaseMessagingService;
import matrimony.MatrimonyServer;

/** The matrimony jobs, entered through Mat_Matrimony and logged in with mobile + OTP against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MatrimonyTest {
    /**
     * Static so MatrimonyHostTest and the static helpers reach the same server; each test replaces
     * it in startServer.
     */
    static MatrimonyServer server;

    @org.junit.Before
    public void startServer() throws Exception {
        // A new server per test, so accounts, recorded calls and forced answers never carry over
        // from one test to the next.
        server = new MatrimonyServer();
        System.setProperty("matrimony.base_url", server.start());
        // Plan and payment pages go to the same server as the API, so the payment tests read its
        // pages and orders.
        System.setProperty("matrimony.payment_url", System.getProperty("matrimony.base_url"));
    }

    @org.junit.After
    public void stopServer() throws Exception {
        // The requests still in flight are answered first: a reply that comes after the stop reached the next test's main looper.
        waitFor(() -> requestsInFlight() == 0);
        // Stopped only once no request is running, as the comment above explains.
        server.stop();
        // Both properties are cleared, so no later test reaches a stopped server's address.
        System.clearProperty("matrimony.base_url");
        System.clearProperty("matrimony.payment_url");
    }

    /** The manifest's image-loader provider, which Robolectric creates only when asked for. */
    @org.junit.Before
    public void startImageLoader() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** The first row of a one-column query, "" when there is none. */
    static String stored(android.database.sqlite.SQLiteDatabase db, String query) {
        // Runs a query without arguments and reads column 0 of the first row; try-with-resources
        // closes the cursor even when a check fails.
        try (android.database.Cursor c = db.rawQuery(query, null)) {
            // "" + value turns a SQL NULL into the text "null", while no row at all gives "", so a
            // test telling "no row" from an empty value compares with "".
            return c.moveToFirst() ? "" + c.getString(0) : "";
        }
    }

    /** The app's matrimony requests not answered yet. */
    static int requestsInFlight() {
        // The Retrofit instance's call factory is the OkHttpClient; runningCallsCount counts the
        // calls its dispatcher is executing, while calls still waiting in the dispatcher's queue
        // are not counted.
        return ((okhttp3.OkHttpClient) brinoria.matrimony_lib.Network.Mat_ServerInstance.INSTANCE.getServerInstance().callFactory()).dispatcher().runningCallsCount();
    }

    /**
     * Up to 200 rounds of 25 ms, about five seconds: the sleep lets OkHttp threads finish, and
     * idling the main looper runs the callbacks they posted. A condition that is true already
     * returns without idling; one still false at the end fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes, and so consumes, the next intent the screen started, checks that it names cls, and
     * builds that screen through setup; a second call on the same screen sees the intent after it,
     * or fails on null.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the entry screen; returns the OTP screen. */
    static Mat_Mobile_Otp loginToOtp(String mobile) throws Exception {
        // Built with no intent, as a first launch with no language stored yet.
        Mat_Matrimony entry = Robolectric.buildActivity(Mat_Matrimony.class).setup().get();
        // No language yet: the chooser shows; OK keeps Telugu and restarts the entry screen.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the chooser, which keeps Telugu.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The restart the OK asks for is posted; idling runs it, so the next intent is there to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The language is stored as "te" under "mat_lang".
        assertEquals("te", new Mat_SharedPreference().getString(entry, "mat_lang"));
        // The restarted entry screen is built from its own started intent and the login goes on
        // from there.
        return loginToOtp(next(entry, Mat_Matrimony.class), mobile);
    }

    /** The home's matrimony tile: its language dialog's OK keeps Telugu and opens the entry screen. */
    static Mat_Matrimony entryFromTheHome() throws Exception {
        // The home screen, as HomeTest launches it for every test that starts from it.
        brinoria.telugu.calendar.activity.Main_open_new home = brinoria.telugu.calendar.HomeTest.launchHome();
        // "new_design_matrimony_telugu" is the home's key for the matrimony tile; it shows the
        // language dialog read on the next line.
        home.openFeature("new_design_matrimony_telugu");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs what the button click posted, so the entry screen's intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        return next(home, Mat_Matrimony.class);
    }

    /** From the home's matrimony tile, logs in with the OTP the server sent; returns the match list host with its pages loaded. */
    static Mat_Match_List_New hostFromTheHome(String mobile) throws Exception {
        // Entry from the home, then the number and OTP screens, then the host with its dashboard
        // loaded.
        return loginToHost(loginToOtp(entryFromTheHome(), mobile), mobile);
    }

    /** Logs in from the entry screen; returns the OTP screen. */
    static Mat_Mobile_Otp loginToOtp(Mat_Matrimony restarted, String mobile) throws Exception {
        // Next is tapped only once line_load_two shows; the test takes that as the entry screen
        // having finished loading.
        waitFor(() -> restarted.getLine_load_two().getVisibility() == View.VISIBLE);
        restarted.getNext().performClick();
        Mat_Mobile_Number numberScreen = next(restarted, Mat_Mobile_Number.class);
        // The number screen asks the server for the count of registered profiles; the text's
        // prefix shows that answer has arrived.
        android.widget.TextView count = numberScreen.findViewById(R.id.register_count);
        waitFor(() -> count.getText().toString().startsWith("Registered profiles : "));
        ((EditText) numberScreen.findViewById(R.id.mobile_number)).setText(mobile);
        // Next sends the number; the OTP screen opens only once the server's answer comes, so the
        // test peeks, without consuming, until an intent is there.
        numberScreen.findViewById(R.id.next).performClick();
        waitFor(() -> shadowOf(numberScreen).peekNextStartedActivity() != null);
        return next(numberScreen, Mat_Mobile_Otp.class);
    }

    /** Logs in with the OTP the server sent and returns the match list host with its pages loaded. */
    static Mat_Match_List_New loginToHost(String mobile) throws Exception {
        // Full login starting from a freshly launched entry screen.
        return loginToHost(loginToOtp(mobile), mobile);
    }

    /**
     * The OTP typed is the one the server made for that number's account, so the sign-in always
     * matches.
     */
    static Mat_Match_List_New loginToHost(Mat_Mobile_Otp otpScreen, String mobile) throws Exception {
        ((EditText) otpScreen.findViewById(R.id.edt_otp)).setText(server.account(mobile).otp);
        // Sign-in is checked by the server; the host opens only once it answers.
        otpScreen.findViewById(R.id.buttonSignIn).performClick();
        waitFor(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        Mat_Match_List_New host = next(otpScreen, Mat_Match_List_New.class);
        // The first page, the dashboard, has loaded (the pages keep their views in statics: wait for this host's).
        page(host, Mat_Dashboard.class);
        // The dashboard's loader disappears once its matches have been answered and shown.
        waitFor(() -> Mat_Dashboard.center_avi.getVisibility() == View.GONE);
        return host;
    }

    /** The host's current page once it shows and has made its views (the pager tags its pages "f" + position). */
    static <T extends androidx.fragment.app.Fragment> T page(Mat_Match_List_New host, Class<T> cls) throws InterruptedException {
        // The pager tags each page "f" plus its position; isInstance is false for null, so a
        // missing page and a page of the wrong class both keep the wait going.
        waitFor(() -> {
            androidx.fragment.app.Fragment f = host.getSupportFragmentManager().findFragmentByTag("f" + Mat_Match_List_New.viewPager.getCurrentItem());
            return cls.isInstance(f) && f.getView() != null;
        });
        // The same lookup once more, now sure to find a page of cls with its views.
        return cls.cast(host.getSupportFragmentManager().findFragmentByTag("f" + Mat_Match_List_New.viewPager.getCurrentItem()));
    }

    /** The last shown dialog with the given buttons (progress dialogs may have come after it). */
    static AlertDialog latestAlert() {
        // Walks the shown dialogs from the newest back, skipping non-alert dialogs such as
        // progress dialogs; with none at all it fails the test.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) return (AlertDialog) shown.get(i);
        }
        throw new AssertionError("no alert dialog");
    }

    /** Opens the host's Customer Care page. */
    static Mat_Customer_Care customerCare(Mat_Match_List_New host) throws InterruptedException {
        // Tab 3 of the host's tab row is the Customer Care page.
        Mat_Match_List_New.tabLayout.getTabAt(3).select();
        return page(host, Mat_Customer_Care.class);
    }

    /**
     * A registered user reports another profile by id, picking a reason and typing details; the
     * server records the report as "id:reason:details".
     */
    @Test
    public void aRegisteredUserReportsAnotherProfileFromCustomerCare() throws Exception {
        server.addAccount("9000011111", "Ravi", "1", "1995");
        MatrimonyServer.Account other = server.addAccount("9000022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9000011111");
        // A logged-in registered account is marked verified as "yes".
        assertEquals("yes", new Mat_SharedPreference().getString(host, "profile_verify"));
        customerCare(host).getReport().performClick();
        Mat_Report_Profile report = next(host, Mat_Report_Profile.class);
        // The report reasons come from the server; four buttons mean they have all been added.
        waitFor(() -> report.getMRgAllButtons().getChildCount() == 4);
        // RadioGroup.check takes a button's id, not its position; the button with id 1 is the
        // reason the last check expects, "Fake profile".
        report.getMRgAllButtons().check(1);
        report.getMat_id().setText(other.userId);
        report.getMEtNumOfRadioBtns().setText("Details do not match");
        report.getDel().performClick();
        // The reply closes the screen (waited for, so it does not reach the next test).
        waitFor(report::isFinishing);
        // Report format, worked through: the other user's id, then "Fake profile", then the typed
        // details, joined by ":".
        assertEquals(other.userId + ":Fake profile:Details do not match", server.reports.get(0));
    }

    /**
     * The dashboard lists only matches the user may see: Gita is hidden by the user, and Kumar has
     * the same gender value as the user.
     */
    @Test
    public void theDashboardShowsTheMatchesOfARegisteredUserButNotTheHiddenOnes() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9100011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9100022222", "Sita", "2", "1997");
        MatrimonyServer.Account gita = server.addAccount("9100033333", "Gita", "2", "1996");
        server.addAccount("9100044444", "Kumar", "1", "1994");
        // Hidden pairs are keyed "hider>hidden" by user id.
        server.hidden.add(me.userId + ">" + gita.userId);
        loginToHost("9100011111");
        // Child 0 of the dashboard's list is the first section; its title view is Movie_category.
        android.widget.TextView section = Mat_Dashboard.match_list.getChildAt(0).findViewById(R.id.Movie_category);
        assertEquals("Matches for you", section.getText().toString());
        androidx.recyclerview.widget.RecyclerView cards = Mat_Dashboard.match_list.getChildAt(0).findViewById(R.id.Child_RV);
        // Exactly one card: Sita.
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("Sita", ((android.widget.TextView) cards.getChildAt(0).findViewById(R.id.profile_name)).getText().toString());
    }

    /**
     * The age range picked in the filter screen's Age drawer is stored in the profile filter table
     * that the filtered search reads.
     */
    @Test
    public void anAgeRangePickedInTheFilterIsStoredForTheFilteredSearch() throws Exception {
        server.addAccount("9100011111", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9100011111");
        Mat_Dashboard.filter.performClick();
        // The dashboard's filter control opens the filter screen.
        brinoria.matrimony_lib.Activity.Mat_Filter filter = next(host, brinoria.matrimony_lib.Activity.Mat_Filter.class);
        // The Age label opens the drawer's From/To spinners with the ages offered for a 31-year-old man (22 to 31).
        filter.labels.getChildAt(0).performClick();
        // The third panel shows the age spinners; ten entries are the ages 22 to 31.
        waitFor(() -> filter.third.getVisibility() == View.VISIBLE && filter.adapter_spin.getCount() == 10);
        // Showing the stored range (22 to 31), each spinner asks for the ages once and rebinds to the answer, which sets
        // that range again and so undoes a pick made before: the screen settles once both answers are in.
        waitFor(() -> server.calls.stream().filter("age"::equals).count() == 3 && requestsInFlight() == 0);
        // Runs any callback still posted from the last answer before the first pick is made.
        shadowOf(Looper.getMainLooper()).idle();
        // One pick at a time, as a user makes them: each answer rebuilds the spinner's list.
        String row = "select age_from || '|' || age_id_from || '|' || age_to || '|' || age_id_to from profileFilterTable";
        // The spinner is set to the position of "25" in the shared age adapter.
        filter.from_spinner.setSelection(filter.adapter_spin.getPosition("25"));
        // Only the From half is checked here; the To half keeps its old value until the second
        // pick.
        waitFor(() -> stored(filter.mydatabase, row).startsWith("25|25|"));
        filter.to_spinner.setSelection(filter.adapter_spin.getPosition("30"));
        // Both halves stored, each as its age and the age's id: "25|25|30|30".
        waitFor(() -> "25|25|30|30".equals(stored(filter.mydatabase, row)));
        // The From choice survives the To pick's rebuilt list.
        assertEquals("25", filter.from_spinner.getSelectedItem());
    }

    /**
     * With no birth year in the profile, the Age label shows the full 18 to 60 range.
     */
    @Test
    public void theFilterOfAUserWhoseProfileHasNoBirthYearLeavesTheAgeOpen() throws Exception {
        // A number known to the server whose step one was never saved: its profile comes without a birth year.
        server.addAccount("9241011111", "", "1", "1995").profile.clear();
        Mat_Match_List_New host = loginToHost("9241011111");
        Mat_Dashboard.filter.performClick();
        brinoria.matrimony_lib.Activity.Mat_Filter filter = next(host, brinoria.matrimony_lib.Activity.Mat_Filter.class);
        // Child 0 of the labels is the Age label.
        assertEquals("Age: 18 - 60", ((TextView) filter.labels.getChildAt(0)).getText().toString());
    }

    /**
     * Marital statuses unticked in the filter are stored and sent with the Filter page's search,
     * which then leaves out a divorced match.
     */
    @Test
    public void statusesCheckedInTheFilterAreStoredAndSentWithTheFilteredSearch() throws Exception {
        server.addAccount("9110011111", "Ravi", "1", "1995");
        server.addAccount("9110022222", "Sita", "2", "1997");
        // Gita's marital_status_id "2" makes her the divorced bride.
        server.addAccount("9110033333", "Gita", "2", "1996").profile.put("marital_status_id", "2");
        Mat_Match_List_New host = loginToHost("9110011111");
        Mat_Dashboard.filter.performClick();
        brinoria.matrimony_lib.Activity.Mat_Filter filter = next(host, brinoria.matrimony_lib.Activity.Mat_Filter.class);
        // Child 2 of the labels is the marital status label.
        filter.labels.getChildAt(2).performClick();
        // The drawer's list panel shows the server's statuses (Robolectric draws nothing, so the drawer doesn't slide).
        waitFor(() -> filter.second.getVisibility() == View.VISIBLE && filter.listView1.getCount() == 3);
        // No status chosen yet ("[0]"): every one is ticked; untick Divorced.
        filter.listView1.performItemClick(null, 1, 1);
        // Done closes the drawer and writes the ticked statuses into the label.
        filter.findViewById(R.id.txt_done).performClick();
        assertEquals("Marital status: Never married, Widowed", ((android.widget.TextView) filter.labels.getChildAt(2)).getText().toString());
        // OK saves the filter and closes the screen.
        filter.findViewById(R.id.ok_filter).performClick();
        assertTrue(filter.isFinishing());
        // The match list's Filter page sends the stored filter.
        Mat_Match_List_New.tabLayout.getTabAt(4).select();
        // The Filter page is tab 4.
        page(host, brinoria.matrimony_lib.Fragments.Mat_Filter_profile.class);
        // lastList holds the form fields of the server's last list request; "1,3" are the ids left
        // ticked, without 2.
        waitFor(() -> server.lastList != null && "1,3".equals(server.lastList.get("primary[marital_status]")));
        // The divorced Gita is left out.
        waitFor(() -> java.util.List.of("Sita").equals(shownNames(brinoria.matrimony_lib.Fragments.Mat_Filter_profile.match_list)));
    }

    /** The names a profile list shows, scrolled row by row on a phone-sized screen. */
    static java.util.List<String> shownNames(androidx.recyclerview.widget.RecyclerView list) {
        // For each position the list is scrolled there and then measured and laid out at 1080 by
        // 1920, so the row at i is bound before it is looked up. Rows without a holder or without
        // a profile_name view, such as title rows, add nothing; a null list or adapter gives an
        // empty list.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.profile_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Matches ordered by the sort picked in the dashboard's sort sheet: eldest first at the start,
     * youngest first after "Youngest". Birth years: Sita 1994, Gita 1997.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aSortChosenOnTheDashboardReordersTheMatches() throws Exception {
        server.addAccount("9240011111", "Ravi", "1", "1990");
        server.addAccount("9240022222", "Sita", "2", "1994");
        server.addAccount("9240033333", "Gita", "2", "1997");
        // Entered from the home, as a user does, rather than through a freshly built entry screen.
        Mat_Match_List_New host = hostFromTheHome("9240011111");
        try {
            // The default order puts the older Sita before Gita.
            assertEquals(java.util.List.of("Sita", "Gita"), dashboardMatches());
            Phone.tap(page(host, Mat_Dashboard.class).getView(), "Sort");
            // The sort sheet is a FilterDateDialog that opens after an answer, so its type and
            // showing state are both polled.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof dialogs.FilterDateDialog && ShadowDialog.getLatestDialog().isShowing());
            // The sheet also offers "Eldest"; seen only to check that the sheet lists its options.
            Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Eldest");
            Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Youngest");
            waitFor(() -> java.util.List.of("Gita", "Sita").equals(dashboardMatches()));
        } finally {
            // The sort id is static and outlives the test, so it is reset even when a check fails.
            Mat_Dashboard.Companion.setSort_id("");
        }
    }

    /** The names of the dashboard's first section ("Matches for you"), none while it reloads. */
    static java.util.List<String> dashboardMatches() {
        // Child 0 is absent while the dashboard reloads, and then no names are returned.
        View section = Mat_Dashboard.match_list.getChildAt(0);
        return section == null ? java.util.List.of() : shownNames(section.findViewById(R.id.Child_RV));
    }

    /**
     * An ID proof picked from the gallery at step three is sent with that step. Native graphics
     * are used so the picked JPEG can be written and decoded.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anIdProofPickedAtStepThreeReachesTheServer() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = hostFromTheHome("9250011111");
        // A new user's dashboard offers "Continue to Register", which starts the registration
        // screen.
        Phone.tap(page(host, Mat_Dashboard.class).getView(), "Continue to Register");
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        View three = step(reg, 2).getView();
        // Education is chosen so step three has the fields it needs to continue.
        pick(three, "Select education", "B.Tech");
        Phone.tap(three, "ID proof");
        // "Gallery" starts the image picker for a result; its intent is answered below.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery");
        // The picker's answer, as its activity gives it: the picked JPEG's uri and path.
        java.io.File picked = new java.io.File(reg.getCacheDir(), "proof.jpg");
        // A 30 by 40 JPEG at quality 90 is written into the cache, where the picker's answer
        // points.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered for the intent the screen started, carrying the file's uri and
        // its path under EXTRA_FILE_PATH.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)).putExtra(ImagePicker.EXTRA_FILE_PATH, picked.getPath()));
        // A frame passes: the picked proof's row takes its place on the screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Its copy, which a delete removes, is what the step sends.
        assertTrue(new java.io.File(new Mat_SharedPreference().getString(reg, "img_path_govt")).getParent().endsWith("Brinoria_Matrimony/Govt"));
        // Continue uploads step three with the proof.
        Phone.tap(three, "Continue");
        // The pager reaches page 3, step four, only once the step is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // The server keeps the proof under the user id plus "_govt_proof[0]".
        assertTrue(server.photos.containsKey(server.account("9250011111").userId + "_govt_proof[0]"));
    }

    /**
     * From a match's full profile, the partner calculation's marks show and the match is blocked.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aMatchIsBlockedFromItsFullProfile() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9200011111", "Ravi", "1", "1995");
        // Ravi has a dosham (having_dhosam_id "2"), of id "3".
        me.profileTwo.put("having_dhosam_id", "2");
        me.profileTwo.put("dhosam_id", "3");
        MatrimonyServer.Account sita = server.addAccount("9200022222", "Sita", "2", "1997");
        // Sita asks for a dosham ("[2]") of id 1, so the first row gets a tick and the second a
        // cross.
        sita.preferences.put("secondary[having_dosham]", "[2]");
        sita.preferences.put("secondary[dosham]", "[1]");
        Mat_Match_full_view_fragment profile = fullProfileOfTheOnlyMatch(loginToHost("9200011111"), "Sita");
        // Her partner calculation: Ravi has a dosham as she asks ("Yes", a tick), but not the Kuja dosham she names (a cross).
        String[] rows = {"Yes", "Kuja dosham"};
        // The expected drawable per row: the tick resource for "Yes", the cross resource for "Kuja
        // dosham".
        int[] marks = {R.drawable.mat_partner_cal_wright, R.drawable.mat_partner_cal_wrong};
        for (int i = 0; i < rows.length; i++) {
            // From the row's text view two parents up is the row, which holds its tick_img.
            android.widget.ImageView mark = ((View) Phone.seen(profile.content_lay, rows[i]).getParent().getParent()).findViewById(R.id.tick_img);
            // The mark must really be on screen: visible on the window and of non-zero size.
            assertTrue(mark.getGlobalVisibleRect(new android.graphics.Rect()) && mark.getWidth() > 0 && mark.getHeight() > 0);
            // The shadow reports the resource id the drawable was created from, compared with the
            // expected mark.
            assertEquals(marks[i], shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
        // Block asks for confirmation; buttonContinue confirms it.
        profile.line_block.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        // Blocks are keyed "blocker>blocked" by user id.
        waitFor(() -> server.blocked.contains(me.userId + ">" + sita.userId));
    }

    /**
     * The toolbar's up arrow of a match's full profile finishes its screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void theUpArrowOfAMatchsFullProfileGoesBack() throws Exception {
        server.addAccount("9201011111", "Ravi", "1", "1995");
        server.addAccount("9201022222", "Sita", "2", "1997");
        Mat_Match_full_view_fragment profile = fullProfileOfTheOnlyMatch(loginToHost("9201011111"), "Sita");
        java.util.ArrayList<View> up = new java.util.ArrayList<>();
        // The up arrow is found by its content description, the one the toolbar gives its
        // navigation button.
        profile.toolbar.findViewsWithText(up, profile.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        // Idling runs what the click posted before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.requireActivity().isFinishing());
    }

    /**
     * Favouriting a match stores an empty note first; the note written after "Add fav note?"
     * replaces it and shows when the profile is opened again.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aFavouriteGetsItsNoteWhichItsFullProfileShows() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9290011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9290022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9290011111");
        Mat_Match_full_view_fragment profile = fullProfileOfTheOnlyMatch(host, "Sita");
        Phone.tap(profile.getView(), "Favorite");
        // The fav control's tag turns "1" once the server has answered the favourite.
        waitFor(() -> "1".equals(profile.fav.getTag()));
        // The favourite is stored with an empty note until one is saved.
        assertEquals("", server.favourites.get(me.userId + ">" + sita.userId));
        // "Add fav note?" Yes opens the note dialog; the note is saved with the favourite.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the Yes click posted, so the note dialog is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) Phone.seen(note.getWindow().getDecorView(), "Write note")).setText("Call after 6 PM");
        // Saving sends the note; the server's copy is polled below.
        Phone.tap(note.getWindow().getDecorView(), "Save");
        waitFor(() -> "Call after 6 PM".equals(server.favourites.get(me.userId + ">" + sita.userId)));
        // Opened again, the profile shows its note.
        Mat_Match_full_view_fragment again = fullProfileOfTheOnlyMatch(host, "Sita");
        // Notes shows only for a favourite that has a note.
        assertEquals(View.VISIBLE, again.notes.getVisibility());
        Phone.tap(again.getView(), "Notes");
        // The notes dialog shows the saved text in its message view.
        assertEquals("Call after 6 PM", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /** Opens the Matches tab and the full profile of its one match, once both have loaded. */
    static Mat_Match_full_view_fragment fullProfileOfTheOnlyMatch(Mat_Match_List_New host, String name) throws Exception {
        // Tab 1 is the Matches page.
        Mat_Match_List_New.tabLayout.getTabAt(1).select();
        Mat_Matched_profile matches = page(host, Mat_Matched_profile.class);
        // The list has asked for its next page and the other castes, and had its answers.
        waitFor(() -> Mat_Matched_profile.match_list.getChildCount() == 1
                && server.calls.contains("GetListView 10") && matches.getProgressBar().getVisibility() == View.GONE);
        // The row's "Call" control opens the match's full profile screen.
        Phone.tap(Mat_Matched_profile.match_list.getChildAt(0), "Call");
        Mat_Match_full_view full = next(host, Mat_Match_full_view.class);
        // The full view's pager adds its page fragment later; the first fragment is that page.
        waitFor(() -> !full.getSupportFragmentManager().getFragments().isEmpty());
        Mat_Match_full_view_fragment profile = (Mat_Match_full_view_fragment) full.getSupportFragmentManager().getFragments().get(0);
        // The shown page loads its profile 1 ms after it becomes the current page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        // The wait ends once the named profile's answer has filled main_name.
        waitFor(() -> name.equals(profile.main_name.getText().toString()));
        return profile;
    }

    /**
     * A paying user sends an interest from a match row; the row's label changes and the server
     * records status "1".
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aPayingUserSendsAnInterestFromAMatchRow() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9210011111", "Ravi", "1", "1995");
        // paid makes the server report a plan, so the interest is not stopped by a plan prompt.
        me.paid = true;
        MatrimonyServer.Account sita = server.addAccount("9210022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9210011111");
        Mat_Match_List_New.tabLayout.getTabAt(1).select();
        page(host, Mat_Matched_profile.class);
        // Waiting also for no running call keeps the row from being rebound after the tap.
        waitFor(() -> Mat_Matched_profile.match_list.getChildCount() == 1 && requestsInFlight() == 0);
        View row = Mat_Matched_profile.match_list.getChildAt(0);
        // The button is found by its resource text, so the test follows the app's language.
        Phone.tap(row, host.getString(R.string.interested));
        // The confirmation's positive button sends the interest.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // contentEquals compares the label's CharSequence with the "interest sent" resource text.
        waitFor(() -> host.getString(R.string.interest_sent).contentEquals(((TextView) row.findViewById(R.id.txt_intrest)).getText()));
        // Interests are keyed "sender>receiver"; "1" is a sent interest still waiting, while "2"
        // and "3" below are accepted and declined.
        assertEquals("1", server.interests.get(me.userId + ">" + sita.userId));
    }

    /** Looks a profile up by its id with the host's search key. */
    static Mat_Intrest_Activity searchById(Mat_Match_List_New host, MatrimonyServer.Account other) throws Exception {
        // search_id is the host's static search key; it opens the id dialog.
        Mat_Match_List_New.search_id.performClick();
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        // Confirm with the field still empty keeps the dialog open.
        search.findViewById(R.id.txt_confirm).performClick();
        assertTrue(search.isShowing());
        ((EditText) search.findViewById(R.id.edt_about)).setText(other.userId);
        search.findViewById(R.id.txt_confirm).performClick();
        // With an id typed, confirm starts the interest screen for that profile.
        Mat_Intrest_Activity profile = next(host, Mat_Intrest_Activity.class);
        // The profile loads asynchronously; the name is the signal it has arrived.
        waitFor(() -> other.profile.get("name").equals(profile.pro_name.getText().toString()));
        return profile;
    }

    /**
     * A paying user finds a profile by id, sends an interest, and shows the number.
     */
    @Test
    public void aProfileFoundByItsIdIsSentAnInterestAndItsNumberOpensForAPayingUser() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9260011111", "Ravi", "1", "1995");
        me.paid = true;
        MatrimonyServer.Account sita = server.addAccount("9260022222", "Sita", "2", "1997");
        Mat_Intrest_Activity profile = searchById(loginToHost("9260011111"), sita);
        profile.intrest.performClick();
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The interest control's tag turns "1" once the server has answered.
        waitFor(() -> "1".equals(profile.intrest.getTag()));
        assertEquals("1", server.interests.get(me.userId + ">" + sita.userId));
        // The tag "Show" on the number means it can be revealed.
        assertEquals("Show", profile.pro_mobile.getTag());
        // mobile_show asks the server for the number, which then replaces the hidden text.
        profile.mobile_show.performClick();
        waitFor(() -> sita.mobile.equals(profile.pro_mobile.getText().toString()));
    }

    /**
     * A favourite's note, found by id, is edited from the notes dialog and shows the new text on
     * the next open.
     */
    @Test
    public void theNoteOfAFavouriteFoundByItsIdIsEditedAndShownAgain() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9260033333", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9260044444", "Sita", "2", "1997");
        // The favourite and its note exist on the server before login.
        server.favourites.put(me.userId + ">" + sita.userId, "Call after 6 PM");
        Mat_Intrest_Activity profile = searchById(hostFromTheHome("9260033333"), sita);
        Phone.tap(profile, "Notes");
        // The notes dialog offers Edit, which opens the note dialog read next.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.edit));
        android.app.Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.edt_about)).setText("Call after 8 PM");
        Phone.tap(note.getWindow().getDecorView(), "Save");
        // The dialog closes once the server has answered the save.
        waitFor(() -> !note.isShowing());
        assertEquals("Call after 8 PM", server.favourites.get(me.userId + ">" + sita.userId));
        Phone.tap(profile, "Notes");
        assertEquals("Call after 8 PM", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /** A profile that gives no country, state, district or city shows no location section, found by its id or opened from the matches. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aProfileWithoutALocationShowsNoLocationSection() throws Exception {
        // Neither account has any location fields, so both views of Sita hide the section.
        server.addAccount("9265011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9265022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9265011111");
        Mat_Intrest_Activity found = searchById(host, sita);
        // Found by id: the interest screen hides the location layout.
        assertEquals(View.GONE, found.location_information_layout.getVisibility());
        Mat_Match_full_view_fragment opened = fullProfileOfTheOnlyMatch(host, "Sita");
        // Opened from Matches: the full profile hides it too.
        assertEquals(View.GONE, opened.location_information_layout.getVisibility());
    }

    /**
     * A searched profile is hidden and then blocked through the interest screen's menu, each
     * confirmed in a dialog.
     */
    @Test
    public void aSearchedProfileIsHiddenAndBlockedFromItsMenu() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9270011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9270022222", "Sita", "2", "1997");
        Mat_Intrest_Activity profile = searchById(loginToHost("9270011111"), sita);
        // The don't-show item is offered for a profile not hidden yet.
        assertTrue(profile.toolbar.getMenu().findItem(R.id.action_dont_show).isVisible());
        shadowOf(profile).clickMenuItem(R.id.action_dont_show);
        // buttonContinue confirms in both dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        waitFor(() -> server.hidden.contains(me.userId + ">" + sita.userId));
        shadowOf(profile).clickMenuItem(R.id.action_block);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        waitFor(() -> server.blocked.contains(me.userId + ">" + sita.userId));
    }

    /** A value read from a table of the user's own profile is "Any" while the user has no row there, found by its id or opened from the matches. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aProfileReadsAnyForAValueOfATableWithoutTheUsersRow() throws Exception {
        // Ravi has no profile_extra row, so the value reads "Any".
        server.addAccount("9266011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9266022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9266011111");
        Mat_Intrest_Activity found = searchById(host, sita);
        // The hobby query finds no row at all, reading "" from stored.
        assertEquals("", stored(found.mydatabase, "select hobby from profile_extra"));
        // getCalNameValueOther gives "Any" in place of a value from a row that does not exist.
        assertEquals("Any", found.getCalNameValueOther("hobby", "profile_extra"));
        // The full profile opened from Matches reads the same.
        assertEquals("Any", fullProfileOfTheOnlyMatch(host, "Sita").getCalNameValueOther("hobby", "profile_extra"));
    }

    /** An education typed at step three, with no row of its list picked, shows again in the registration opened once more. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void anEducationTypedAtStepThreeShowsWhenTheRegistrationIsOpenedAgain() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Two brides come first: the registering groom's user id is one no other registration of these tests takes.
        server.addAccount("9252022222", "Sita", "2", "1997");
        server.addAccount("9252033333", "Gita", "2", "1997");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9252011111");
        // retry on a new user's dashboard opens the registration.
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        // No row of the education list fits: the education is typed as a remark.
        View three = step(reg, 2).getView();
        // Opens the education list, whose drawer also has the remarks field.
        Phone.tap(three, "Select education");
        ((EditText) Phone.seen(three, "Other remarks")).setText("Diploma");
        // ok_btn1 accepts the typed remark as the education.
        three.findViewById(R.id.ok_btn1).performClick();
        Phone.tap(three, "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // Closing the screen ends this registration; the next one is opened fresh from the
        // dashboard.
        reg.finish();
        Mat_Dashboard.retry.performClick();
        // Step three of the new screen reads what was saved.
        View again = step(next(host, Mat_Registration_New.class), 2).getView();
        // The typed remark fills the education field.
        assertEquals("Diploma", ((TextView) again.findViewById(R.id.education)).getText().toString());
    }

    /** A work place abroad, typed at step three, is sent again when the registration opened once more goes on past step three. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aWorkPlaceAbroadTypedAtStepThreeIsSentWhenTheRegistrationOpenedAgainGoesOn() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Three brides come first: the registering groom's user id is one no other registration of these tests takes.
        server.addAccount("9253022222", "Sita", "2", "1997");
        server.addAccount("9253033333", "Gita", "2", "1997");
        server.addAccount("9253044444", "Lakshmi", "2", "1997");
        Mat_Match_List_New host = loginToHost("9253011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        View three = step(reg, 2).getView();
        // Education is chosen so step three can continue.
        pick(three, "Select education", "B.Tech");
        // With a work country other than India, the work state and city are typed into text
        // fields.
        pick(three, "Select work country", "USA");
        ((EditText) Phone.seen(three, "Enter work state")).setText("Texas");
        ((EditText) Phone.seen(three, "Enter work city")).setText("Austin");
        Phone.tap(three, "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // The groom's account, created by the login.
        MatrimonyServer.Account account = server.account("9253011111");
        // The typed city is sent as is, under secondary[work_city].
        assertEquals("Austin", account.form.get("secondary[work_city]"));
        reg.finish();
        // Opened again, the steps show what was saved; the groom moves to another city and goes on.
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New again = next(host, Mat_Registration_New.class);
        // Steps one and two keep what was saved, so Continue on each goes on without new picks.
        Phone.tap(step(again, 0).getView(), "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 1);
        Phone.tap(step(again, 1).getView(), "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 2);
        View threeAgain = step(again, 2).getView();
        ((EditText) Phone.seen(threeAgain, "Austin")).setText("Dallas");
        Phone.tap(threeAgain, "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // The city changed on the second pass is sent in place of the first.
        assertEquals("Dallas", account.form.get("secondary[work_city]"));
    }

    /** An ID proof picked at step three and then closed is not sent with the step. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anIdProofClosedAtStepThreeIsNotSent() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Four brides come first: the registering groom's user id is one no other registration of these tests takes.
        for (String bride : new String[]{"9254022222", "9254033333", "9254044444", "9254055555"}) server.addAccount(bride, "Sita", "2", "1997");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9254011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        View three = step(reg, 2).getView();
        // Education is chosen so step three can continue.
        pick(three, "Select education", "B.Tech");
        Phone.tap(three, "ID proof");
        // Gallery starts the picker for a result, answered below with a written JPEG.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery");
        java.io.File picked = new java.io.File(reg.getCacheDir(), "proof.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer carries the file's uri and path.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)).putExtra(ImagePicker.EXTRA_FILE_PATH, picked.getPath()));
        // A frame passes so the proof's row, with its close button, is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The proof's close button takes it off again.
        View close = three.findViewById(R.id.close_govt);
        // The close button shows only once a proof is on screen.
        assertTrue(close.isShown());
        close.performClick();
        Phone.tap(three, "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        String userId = server.account("9254011111").userId;
        // With the proof closed, no govt_proof[0] photo reaches the server for this user.
        assertFalse(server.photos.containsKey(userId + "_govt_proof[0]"));
    }

    /** A registration turned with the phone at step three is made again with its steps. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aRegistrationTurnedAtStepThreeIsMadeAgain() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Five brides come first: the registering groom's user id is one no other registration of these tests takes.
        for (String bride : new String[]{"9255022222", "9255033333", "9255044444", "9255055555", "9255066666"}) server.addAccount(bride, "Sita", "2", "1997");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9255011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        pick(step(reg, 2).getView(), "Select education", "B.Tech");
        // The turn happens at step three, with education already picked.
        turnThePhone(reg);
        // The recreation is posted; idling runs it.
        shadowOf(Looper.getMainLooper()).idle();
        // Close_class is a static that points at the current registration screen; it points
        // elsewhere once the new screen is made.
        waitFor(() -> Mat_Registration_New.Companion.getClose_class() != reg);
        Mat_Registration_New turned = (Mat_Registration_New) Mat_Registration_New.Companion.getClose_class();
        // The made-again screen stays open.
        assertFalse(turned.isFinishing());
        // Its step three has been made again with its views.
        assertNotNull(step(turned, 2).getView().findViewById(R.id.education));
        // Lets every request end, so no answer reaches the next test.
        waitFor(() -> requestsInFlight() == 0);
    }

    /** An income row tapped in the list its search bar has narrowed is the income step three shows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void anIncomePickedFromTheSearchedListAtStepThreeIsTheOneShown() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Six brides come first: the registering groom's user id is one no other registration of these tests takes.
        for (String mobile : new String[]{"9256022222", "9256033333", "9256044444", "9256055555", "9256066666", "9256077777"}) server.addAccount(mobile, "Sita", "2", "1997");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9256011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        View three = step(reg, 2).getView();
        // The step's list shows the rows of whichever field was tapped; here, incomes.
        android.widget.ListView incomes = three.findViewById(R.id.list);
        Phone.tap(three, "Select annual income");
        // The income rows arrive asynchronously; "Below 3 Lakhs" being found means they are in.
        waitFor(() -> incomes.getAdapter() != null && row(incomes, "Below 3 Lakhs") >= 0);
        // The search leaves one row, "6 to 10 Lakhs", which is tapped.
        ((EditText) three.findViewById(R.id.search_bar)).setText("6");
        // Typing "6" leaves exactly one row.
        assertEquals(1, incomes.getAdapter().getCount());
        // The click passes the row's view at position 0 of the narrowed adapter, as a finger
        // would.
        incomes.performItemClick(incomes.getAdapter().getView(0, null, incomes), 0, 0);
        // The field shows the row tapped in the narrowed list, not the row at position 0 of the
        // full list.
        assertEquals("6 to 10 Lakhs", ((TextView) three.findViewById(R.id.annual_income)).getText().toString());
    }

    /** An education with an apostrophe, typed in the special remarks, is saved with step three and the registration goes on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void anEducationWithAnApostropheTypedAtStepThreeIsSaved() throws Exception {
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // Seven brides come first: the registering groom's user id is one no other registration of these tests takes.
        for (String mobile : new String[]{"9257022222", "9257033333", "9257044444", "9257055555", "9257066666", "9257077777", "9257088888"}) server.addAccount(mobile, "Sita", "2", "1997");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9257011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        fillStepsOneAndTwo(reg);
        View three = step(reg, 2).getView();
        // Opens the education list with its remarks field.
        Phone.tap(three, "Select education");
        ((EditText) Phone.seen(three, "Special remarks")).setText("Master's");
        // ok_btn accepts the special remark as the education.
        three.findViewById(R.id.ok_btn).performClick();
        Phone.tap(three, "Continue");
        // The pager reaches page 3 only once step three is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // The local profile_three row of this user holds the text with its apostrophe.
        assertEquals("Master's", stored(Mat_Step_three_fragment.Companion.getMydatabase(),
                "select education from profile_three where userid='" + server.account("9257011111").userId + "'"));
    }

    /** Fills registration steps one and two as a groom living in the USA, and goes on to step three. */
    static void fillStepsOneAndTwo(Mat_Registration_New reg) throws InterruptedException {
        // Step one: a name is typed, then each field is picked by its prompt.
        View one = step(reg, 0).getView();
        ((EditText) Phone.seen(one, "Enter name")).setText("Ravi Kumar");
        // Each pair is a field's prompt and the row to pick; the month row reads "Apr - 04".
        String[][] stepOne = {{"Choose creator", "Myself"}, {"Choose gender", "Male"}, {"Choose date", "07"}, {"Choose month", "Apr - 04"},
                {"Choose year", "1995"}, {"Choose marital status", "Never married"}, {"Choose mother tongue", "Telugu"}, {"Choose religion", "Hindu"},
                {"Choose caste", "Kamma"}};
        for (String[] c : stepOne) pick(one, c[0], c[1]);
        Phone.tap(one, "Continue");
        // The pager moves to step two once step one is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 1);
        // Step two needs only the country; USA leaves its other location fields open.
        pick(step(reg, 1).getView(), "Select country", "USA");
        Phone.tap(step(reg, 1).getView(), "Continue");
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 2);
    }

    /** Opens a row of the Services page (interests received, blocked, don't show, testimonials) by the title it shows. */
    static void openService(Mat_Match_List_New host, String title) throws InterruptedException {
        // Tab 2 is the Services page.
        Mat_Match_List_New.tabLayout.getTabAt(2).select();
        page(host, Mat_Other_Service.class);
        // The page's rows come from the server: four rows and a gone loader mean they are shown.
        waitFor(() -> Mat_Other_Service.get_Other_Service.size() == 4 && Mat_Other_Service.center_avi.getVisibility() == View.GONE);
        // The row is tapped by the title it shows.
        Phone.tap(Mat_Other_Service.match_list, title);
    }

    /** Scrolls a list to its row, as a user would, and clicks the row's view. */
    static void openRow(androidx.recyclerview.widget.RecyclerView list, int row, int viewId) throws InterruptedException {
        // The row's holder exists only once the list has laid it out, so it is scrolled to and
        // waited for.
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        // Clicks the child view viewId within that row.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
    }

    /**
     * Received interests are accepted and declined from their full profiles; the page moves on to
     * the next interest after each answer.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void interestsReceivedAreAcceptedAndDeclinedFromTheirFullProfiles() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9220011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9220022222", "Sita", "2", "1997");
        MatrimonyServer.Account gita = server.addAccount("9220033333", "Gita", "2", "1996");
        // A pending interest from Sita to Ravi; Gita's follows.
        server.request(server.interests, sita.userId, me.userId);
        server.request(server.interests, gita.userId, me.userId);
        Mat_Match_List_New host = hostFromTheHome("9220011111");
        openService(host, "Interests received");
        Mat_See_all_List list = next(host, Mat_See_all_List.class);
        // Both received interests are listed.
        waitFor(() -> Mat_See_profile.get_see_profiles.size() == 2);
        // Row 0 is Sita's; call_but opens her full profile.
        openRow(Mat_See_profile.match_list, 0, R.id.call_but);
        Mat_See_full_view full = next(list, Mat_See_full_view.class);
        waitFor(() -> !full.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is the page shown.
        Mat_See_full_view_fragment profile = (Mat_See_full_view_fragment) full.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> "Sita".equals(profile.main_name.getText().toString()));
        // Unpaid, the number asks for a plan (the payment check's answer)
        profile.mobile_show.performClick();
        // The plan prompt is an answer-driven dialog; its continue button is polled for.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue) != null);
        // An unpaid user is offered a plan in place of the number.
        assertEquals(full.getString(R.string.choose_plan), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue)).getText().toString());
        // The prompt is dismissed so the profile's own buttons can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        Phone.tap(full, full.getString(R.string.accept));
        // Accepted sets the interest to "2".
        waitFor(() -> "2".equals(server.interests.get(sita.userId + ">" + me.userId)));
        // The page moves on to the next interest, which is declined.
        waitFor(() -> "Gita".equals(profile.main_name.getText().toString()));
        Phone.tap(full, full.getString(R.string.deny));
        // Declined sets it to "3".
        waitFor(() -> "3".equals(server.interests.get(gita.userId + ">" + me.userId)));
    }

    /**
     * The blocked and don't-show lists each undo their one entry after a confirmation.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void blockedAndDontShowProfilesAreTakenBackFromTheirLists() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9230011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9230022222", "Sita", "2", "1997");
        MatrimonyServer.Account gita = server.addAccount("9230033333", "Gita", "2", "1996");
        // Sita is blocked and Gita hidden before login.
        server.blocked.add(me.userId + ">" + sita.userId);
        server.hidden.add(me.userId + ">" + gita.userId);
        Mat_Match_List_New host = loginToHost("9230011111");
        openService(host, "Blocked profiles");
        next(host, Mat_See_all_List.class);
        waitFor(() -> Mat_Blocked_profile.match_list != null && Mat_Blocked_profile.match_list.getChildCount() == 1);
        // The row's unblock control asks for confirmation.
        Phone.tap(Mat_Blocked_profile.match_list.getChildAt(0), host.getString(R.string.mat_unblock));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The block is removed on the server.
        waitFor(server.blocked::isEmpty);
        // The Services page is still the one shown, so its row is tapped again.
        Phone.tap(Mat_Other_Service.match_list, "Don't show profiles");
        next(host, Mat_See_all_List.class);
        waitFor(() -> Mat_Dontshow_profile.match_list != null && Mat_Dontshow_profile.match_list.getChildCount() == 1);
        // The row's show-again control asks for confirmation.
        Phone.tap(Mat_Dontshow_profile.match_list.getChildAt(0), host.getString(R.string.mat_show_again));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The hide is removed on the server.
        waitFor(server.hidden::isEmpty);
    }

    /**
     * An HTTP error on the dashboard offers retry, and the blocked list leaves its loader on an
     * empty page or an HTTP error.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void anHttpErrorOfTheDashboardOffersRetryAndAnEmptyOrFailedBlockedListLeavesItsLoader() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9231011111", "Ravi", "1", "1995");
        server.addAccount("9231022222", "Sita", "2", "1997");
        // Eleven blocked brides, mobiles 9231030010 to 9231030020: one more than the blocked
        // list's first page holds.
        for (int i = 0; i < 11; i++) server.blocked.add(me.userId + ">" + server.addAccount("92310300" + (10 + i), "Bride " + i, "2", "1997").userId);
        // The dashboard's answer is an HTTP error: its loader goes, and its retry loads the matches.
        server.failedAnswers.add("GetListView_v1 0");
        // The dashboard's first load fails, so the login ends on its retry state.
        Mat_Match_List_New host = loginToHost("9231011111");
        // The failure shows the "please try" text.
        assertEquals(host.getString(R.string.please_try), Mat_Dashboard.resend.getText().toString());
        // With no forced failure, the retry loads as usual.
        server.failedAnswers.clear();
        Phone.tap(page(host, Mat_Dashboard.class).getView(), host.getString(R.string.mat_retry));
        waitFor(() -> java.util.List.of("Sita").equals(dashboardMatches()));
        // The blocked list's first page holds 10; an empty next page leaves them.
        openService(host, "Blocked profiles");
        // The blocked list is built and loads its first page.
        next(host, Mat_See_all_List.class);
        // Ten of the eleven arrive on the first page.
        waitFor(() -> Mat_Match_List_New.get_black_profiles.size() == 10 && requestsInFlight() == 0);
        // The next blocked page comes back empty.
        server.emptyAnswers.add("GetListView 7");
        // The number of blocked-list requests so far, to tell when the next one has been made.
        long pages = server.calls.stream().filter("GetListView 7"::equals).count();
        // Scrolling through every row reaches the end of the list, which asks for the next page.
        shownNames(Mat_Blocked_profile.match_list);
        waitFor(() -> server.calls.stream().filter("GetListView 7"::equals).count() > pages && requestsInFlight() == 0);
        // Runs the empty answer's callback before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // The empty page adds nothing.
        assertEquals(10, Mat_Match_List_New.get_black_profiles.size());
        // Opened again, an empty first page, and then an HTTP error, leave no loader.
        for (int answer = 0; answer < 2; answer++) {
            // Second round: the first page fails too.
            if (answer == 1) server.failedAnswers.add("GetListView 7");
            // The count of blocked-list requests so far, so the wait below sees the new one.
            long asked = server.calls.stream().filter("GetListView 7"::equals).count();
            // Opened again from the Services row.
            Phone.tap(Mat_Other_Service.match_list, "Blocked profiles");
            next(host, Mat_See_all_List.class);
            waitFor(() -> server.calls.stream().filter("GetListView 7"::equals).count() > asked && requestsInFlight() == 0);
            // The answer's callback is posted to the main thread as its call ends.
            shadowOf(Looper.getMainLooper()).idle();
            // The loader is gone either way.
            assertEquals(View.GONE, Mat_Blocked_profile.center_avi.getVisibility());
            // The no-data view shows in place of the list.
            assertEquals(View.VISIBLE, Mat_Blocked_profile.no_data_found.getVisibility());
        }
    }

    /**
     * An HTTP error on the Matches tab's first load leaves its loader and offers retry, which
     * loads the matches.
     */
    @Test
    public void anHttpErrorOfTheMatchesTabOffersRetryWhichLoadsTheMatches() throws Exception {
        server.addAccount("9233011111", "Ravi", "1", "1995");
        server.addAccount("9233022222", "Sita", "2", "1997");
        Mat_Match_List_New host = loginToHost("9233011111");
        // The Matches page's first load is forced to fail.
        server.failedAnswers.add("GetListView 1");
        Mat_Match_List_New.tabLayout.getTabAt(1).select();
        page(host, Mat_Matched_profile.class);
        // The failed request has been made and has ended.
        waitFor(() -> server.calls.contains("GetListView 1") && requestsInFlight() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The loader is gone after the failure.
        assertEquals(View.GONE, Mat_Matched_profile.Companion.getCenter_avi().getVisibility());
        server.failedAnswers.clear();
        // retry loads again, now answered, and Sita shows.
        Mat_Matched_profile.Companion.getRetry().performClick();
        waitFor(() -> java.util.List.of("Sita").equals(shownNames(Mat_Matched_profile.match_list)));
    }

    /**
     * The customer care lookup's callback closes its progress dialog on a failed answer and on an
     * HTTP error.
     */
    @Test
    public void theCustomerCareLookupOfStepOneClosesItsProgressOnAFailedAnswerOrAnHttpError() throws Exception {
        Mat_Match_List_New host = loginToHost("9232011111");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        // Step one is the fragment the callback is given.
        Mat_Step_one_fragment stepOne = (Mat_Step_one_fragment) step(reg, 0);
        // The stand-in does not serve the step's own action: it answers status failed. The other action fails with HTTP 500.
        server.failedAnswers.add("get_contact_details");
        // One round per action: the first ends in a failed status, the second in an HTTP error.
        for (String action : new String[]{"get_contact_details_v1", "get_contact_details"}) {
            // Each round has its own progress dialog, shown before the call.
            android.app.ProgressDialog loading = new android.app.ProgressDialog(reg);
            loading.show();
            java.util.HashMap<String, String> map = new java.util.HashMap<>();
            map.put("action", action);
            // The service is made the app's way and enqueued with the customer care callback; 13
            // and the empty strings are passed as given.
            app.delegate.Util.createService(brinoria.matrimony_lib.Network.Mat_ServerInstance.INSTANCE, brinoria.matrimony_lib.Interface.Get_Details_Api.class)
                    .getCustomer_Care(13, Mat_Utils.INSTANCE.getLang_code(), "", "", map)
                    .enqueue((retrofit2.Callback) new brinoria.matrimony_lib.Fragments.CustomerCareCallback(loading, stepOne));
            // The round ends once the call has ended and its callback has closed the dialog.
            waitFor(() -> requestsInFlight() == 0 && !loading.isShowing());
        }
    }

    /**
     * Scrolling to the end of the Filter page asks for its next page; an empty next page changes
     * nothing.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void theFilterPageShowsItsNextPageScrolledToAndAnEmptyPageAfterChangesNothing() throws Exception {
        server.addAccount("9233011111", "Ravi", "1", "1995");
        // Twelve brides, Bride 0 to Bride 11: the first page holds ten.
        for (int i = 0; i < 12; i++) server.addAccount("92330200" + (10 + i), "Bride " + i, "2", "1997");
        Mat_Match_List_New host = loginToHost("9233011111");
        Mat_Match_List_New.tabLayout.getTabAt(4).select();
        page(host, brinoria.matrimony_lib.Fragments.Mat_Filter_profile.class);
        androidx.recyclerview.widget.RecyclerView list = brinoria.matrimony_lib.Fragments.Mat_Filter_profile.match_list;
        // Ten profiles after the first page.
        waitFor(() -> Mat_Match_List_New.get_filter_profiles.size() == 10 && requestsInFlight() == 0);
        // Scrolled to its end, as a finger does, the list asks for and shows the next page.
        for (int i = 0; i < 5; i++) {
            // A large scroll reaches the end of the list; the idle runs the scroll listener and
            // the wait lets its request end.
            list.scrollBy(0, 10000);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            waitFor(() -> requestsInFlight() == 0);
        }
        // Both pages: 10 plus 2.
        assertEquals(12, Mat_Match_List_New.get_filter_profiles.size());
        // The last bride is on screen.
        Phone.seen(list, "Bride 11");
        // Scrolled back up and to its end again, it asks once more; an empty page changes nothing.
        server.emptyAnswers.add("GetListView 1");
        // The count of Filter page requests so far, so the wait below sees the new one.
        long pages = server.calls.stream().filter("GetListView 1"::equals).count();
        // Up and then down again, so the end is reached once more.
        for (int dy : new int[]{-10000, 10000}) {
            list.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        waitFor(() -> server.calls.stream().filter("GetListView 1"::equals).count() > pages && requestsInFlight() == 0);
        // Runs the empty answer's callback.
        shadowOf(Looper.getMainLooper()).idle();
        // Still 12: the empty page adds nothing.
        assertEquals(12, Mat_Match_List_New.get_filter_profiles.size());
        Phone.seen(list, "Bride 11");
    }

    /** Turns the phone: the screen is made again, its pages too, when the main thread next runs, so before an answer asked for now comes. */
    static void turnThePhone(Activity screen) {
        // recreate is called here and only takes effect later, as the comment above describes.
        screen.recreate();
    }

    /** The host made again by a turn of the phone, once its pages have loaded. */
    static Mat_Match_List_New turnedHost(Mat_Match_List_New host) throws InterruptedException {
        // Home_activity is a static that points at the current host; it differs once the new host
        // exists.
        waitFor(() -> Mat_Match_List_New.Companion.getHome_activity() != host);
        Mat_Match_List_New turned = Mat_Match_List_New.Companion.getHome_activity();
        // The new host's dashboard must be shown and loaded before the host is returned.
        page(turned, Mat_Dashboard.class);
        waitFor(() -> Mat_Dashboard.center_avi.getVisibility() == View.GONE && requestsInFlight() == 0);
        return turned;
    }

    /**
     * Customer Care answers that come after a turn of the phone are left: the contact tap's answer
     * does not act on the page left behind, and the feedback sent before a turn reaches the server
     * once.
     */
    @Test
    public void customerCaresContactAndFeedbackAnswersThatComeAfterThePhoneIsTurnedAreLeft() throws Exception {
        Mat_Match_List_New host = loginToHost("9235011111");
        Mat_Customer_Care care = customerCare(host);
        // Shown, the page binds its cards again a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        // The turn is posted; the contact click below still lands on the old page.
        turnThePhone(host);
        care.getContact().performClick();
        host = turnedHost(host);
        // The old page has been taken off by the turn.
        assertFalse(care.isAdded());
        // The new host's Customer Care page.
        care = customerCare(host);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        care.getFeedback().performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.about_your_self)).setText("Nice app");
        // Another turn, this time with the feedback dialog open.
        turnThePhone(host);
        // Confirmed after the turn: the feedback is still sent.
        dialog.findViewById(R.id.txt_confirm).performClick();
        turnedHost(host);
        // Exactly one feedback reaches the server.
        assertEquals(1, server.feedbacks.size());
    }

    /**
     * A blocked list whose first load failed, retried as the phone is turned, leaves its retry
     * shown.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aFailedBlockedListRetriedAsThePhoneIsTurnedIsLeft() throws Exception {
        server.addAccount("9235021111", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9235021111");
        openService(host, "Blocked profiles");
        // The server is gone: the list's first load fails and offers retry, whose load fails too.
        server.stop();
        // With the server stopped, the blocked list's first load fails.
        Mat_See_all_List blocked = next(host, Mat_See_all_List.class);
        waitFor(() -> Mat_Blocked_profile.retry.getVisibility() == View.VISIBLE);
        // The page shown before the turn, kept to check it has been taken off.
        androidx.fragment.app.Fragment left = blocked.getSupportFragmentManager().getFragments().stream().filter(Mat_Blocked_profile.class::isInstance).findFirst().get();
        turnThePhone(blocked);
        // Retry on the page the turn is about to replace.
        Mat_Blocked_profile.retry.performClick();
        // The old page is off and no call is still running.
        waitFor(() -> !left.isAdded() && requestsInFlight() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Retry shows again after the failure.
        assertEquals(View.VISIBLE, Mat_Blocked_profile.retry.getVisibility());
    }

    /**
     * Pulling the Services page down as the phone is turned leaves its list at four rows.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void theServicesPagePulledAsThePhoneIsTurnedListsEachServiceOnce() throws Exception {
        server.addAccount("9235061111", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9235061111");
        Mat_Match_List_New.tabLayout.getTabAt(2).select();
        // The page before the turn.
        Mat_Other_Service left = page(host, Mat_Other_Service.class);
        // Four services, loaded once.
        waitFor(() -> Mat_Other_Service.get_Other_Service.size() == 4 && requestsInFlight() == 0);
        // Pulled down as the phone is turned: the page made again loads its own list; the left page's answer adds nothing to it.
        turnThePhone(host);
        // The pull starts a refresh on the old page.
        pullDown(left.swipe_layout);
        turnedHost(host);
        waitFor(() -> !left.isAdded() && requestsInFlight() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Four rows, not eight: the old page's answer adds nothing.
        assertEquals(4, Mat_Other_Service.get_Other_Service.size());
    }

    /** A list page's Sort control, seen on its screen, for a tap made after the phone is turned. */
    static View sortControl(androidx.fragment.app.Fragment page) {
        // Phone.seen checks that "Sort" is on the screen before its view is returned.
        Phone.seen(page.getView(), "Sort");
        return page.getView().findViewById(R.id.sorting);
    }

    /** The shown sort sheet's option with this word, for a tap made after the phone is turned. */
    static View sortOption(String word) throws InterruptedException {
        // The sort sheet opens after an answer, so it is polled for.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof dialogs.FilterDateDialog && ShadowDialog.getLatestDialog().isShowing());
        return Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
    }

    /**
     * The dashboard's sort list and sorted matches that come after a turn are left; a failed sort
     * list after a turn does no harm either.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void theDashboardsSortListAndSortedMatchesThatComeAfterThePhoneIsTurnedAreLeft() throws Exception {
        // Ravi born 1990 and Sita 1994.
        server.addAccount("9235041111", "Ravi", "1", "1990");
        server.addAccount("9235042222", "Sita", "2", "1994");
        Mat_Match_List_New host = loginToHost("9235041111");
        try {
            Mat_Dashboard left = page(host, Mat_Dashboard.class);
            // The control of the page about to be left.
            View sort = sortControl(left);
            turnThePhone(host);
            // Tapped after the turn: the old page's answer is left.
            sort.performClick();
            host = turnedHost(host);
            // The old page is off.
            assertFalse(left.isAdded());
            left = page(host, Mat_Dashboard.class);
            Phone.tap(left.getView(), "Sort");
            // "Youngest" on the sheet shown by the new page.
            View youngest = sortOption("Youngest");
            turnThePhone(host);
            youngest.performClick();
            host = turnedHost(host);
            // Sita still shows after the turn.
            assertEquals(java.util.List.of("Sita"), dashboardMatches());
            // The server is gone: the sort list fails.
            left = page(host, Mat_Dashboard.class);
            // The control of the page about to be left again.
            sort = sortControl(left);
            // With the server stopped, the sort list fails.
            server.stop();
            turnThePhone(host);
            sort.performClick();
            Mat_Dashboard failed = left;
            // The old page is off and no call is still running.
            waitFor(() -> !failed.isAdded() && requestsInFlight() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The sort id is static and outlives the test, so it is reset even when a check fails.
            Mat_Dashboard.Companion.setSort_id("");
        }
    }

    /**
     * The Filter page's sort list and a failed sorted load that come after a turn are left.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void theFilterPagesSortListAndFailedSortedLoadThatComeAfterThePhoneIsTurnedAreLeft() throws Exception {
        // Ravi born 1990 and Sita 1994.
        server.addAccount("9235051111", "Ravi", "1", "1990");
        server.addAccount("9235052222", "Sita", "2", "1994");
        Mat_Match_List_New host = loginToHost("9235051111");
        try {
            Mat_Match_List_New.tabLayout.getTabAt(4).select();
            // The Filter page before the turn.
            Mat_Filter_profile left = page(host, Mat_Filter_profile.class);
            // Sita shows before anything is sorted.
            waitFor(() -> java.util.List.of("Sita").equals(shownNames(Mat_Filter_profile.match_list)));
            // Its control, kept for a tap after the turn.
            View sort = sortControl(left);
            turnThePhone(host);
            sort.performClick();
            host = turnedHost(host);
            // The old page is off.
            assertFalse(left.isAdded());
            // Tab 4 is chosen again on the new host.
            Mat_Match_List_New.tabLayout.getTabAt(4).select();
            // The page left by the turn is made again too (unshown): the one in the window is the one that last bound the list.
            waitFor(() -> Mat_Filter_profile.match_list.isAttachedToWindow() && java.util.List.of("Sita").equals(shownNames(Mat_Filter_profile.match_list)));
            // The fragment that owns the list view, found from the view.
            Mat_Filter_profile turned = androidx.fragment.app.FragmentManager.findFragment(Mat_Filter_profile.match_list);
            Phone.tap(turned.getView(), "Sort");
            // The sheet's "Youngest", kept for a tap after the turn.
            View youngest = sortOption("Youngest");
            // The control, kept for a tap after the turn.
            sort = sortControl(turned);
            // The server is gone: the sorted load fails, and so does the sort list asked for again.
            server.stop();
            turnThePhone(host);
            // Both taps after the turn with the server stopped: the sorted load and the sort list
            // fail.
            youngest.performClick();
            sort.performClick();
            // The page is off and no call is still running.
            waitFor(() -> !turned.isAdded() && requestsInFlight() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The sort id is static and outlives the test, so it is reset even when a check fails.
            Mat_Filter_profile.Companion.setSort_id("");
        }
    }

    /**
     * A disability chosen in the partner preferences is sent, saved and shown again when the
     * screen is opened anew.
     */
    @Test
    public void aDisabilityChosenInThePartnerPreferencesIsSentSavedAndShownAgain() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9234011111", "Ravi", "1", "1995");
        // Sita's disability_id is "1", the value the saved preference below asks for.
        server.addAccount("9234022222", "Sita", "2", "1997").profile.put("disability_id", "1");
        Mat_Match_List_New host = loginToHost("9234011111");
        // Opened as the Matches page's Update opens it: via "edit", show "no".
        Intent intent = new Intent(host, Mat_Partnerprefrence.class).putExtra("via", "edit").putExtra("show", "no");
        Mat_Partnerprefrence prefs = Robolectric.buildActivity(Mat_Partnerprefrence.class, intent).setup().get();
        TextView disability = prefs.findViewById(R.id.disability_txt);
        disability.performClick();
        android.widget.ListView choices = prefs.findViewById(R.id.list1);
        // Three choices, with "Doesn`t Matter" first.
        waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getCount() == 3);
        // Every choice is ticked ("Doesn`t Matter"); untick Physically challenged.
        choices.performItemClick(null, 2, 2);
        // Only "None" is left.
        assertEquals("None", disability.getText().toString());
        // ok_filter sends the preferences.
        prefs.findViewById(R.id.ok_filter).performClick();
        // The server keeps it (Sita, without a disability, answers it), and the screen closes.
        waitFor(prefs::isFinishing);
        // "1" is the id left ticked.
        assertEquals("1", me.preferences.get("secondary[disability]"));
        // Opened again with the same intent.
        Mat_Partnerprefrence again = Robolectric.buildActivity(Mat_Partnerprefrence.class, intent).setup().get();
        // The choice shows again.
        assertEquals("None", ((TextView) again.findViewById(R.id.disability_txt)).getText().toString());
    }

    /**
     * Testimonials open from the Services page in the web page screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void testimonialsOpenFromTheServicesPage() throws Exception {
        server.addAccount("9240011111", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9240011111");
        openService(host, "Testimonials");
        // Testimonials open in Mat_Payment_Details with the title in "tit".
        Mat_Payment_Details page = next(host, Mat_Payment_Details.class);
        assertEquals("Testimonials", page.getIntent().getStringExtra("tit"));
        android.webkit.WebView web = page.findViewById(R.id.load_pay);
        // The web view loads the server's "/api/testimonials" page.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/api/testimonials"));
    }

    /**
     * Partner preferences chosen from their lists are saved and choose the matches: Gita is
     * divorced, Lakshmi of another caste.
     */
    @Test
    public void partnerPreferencesChosenFromTheirListsAreSavedAndChooseTheMatches() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9250011111", "Ravi", "1", "1995");
        server.addAccount("9250022222", "Sita", "2", "1997");
        // Gita's marital_status_id "2" makes her the divorced bride.
        server.addAccount("9250033333", "Gita", "2", "1996").profile.put("marital_status_id", "2");
        // Lakshmi's caste_id "3" differs from the user's.
        server.addAccount("9250044444", "Lakshmi", "2", "1996").profile.put("caste_id", "3");
        Mat_Match_List_New host = loginToHost("9250011111");
        // As the Matches page's Update opens it.
        Intent intent = new Intent(host, Mat_Partnerprefrence.class).putExtra("via", "edit").putExtra("show", "no");
        // Opened with via "edit" and show "no".
        Mat_Partnerprefrence prefs = Robolectric.buildActivity(Mat_Partnerprefrence.class, intent).setup().get();
        // Opens the marital status list.
        prefs.findViewById(R.id.marital_status_txt).performClick();
        android.widget.ListView choices = prefs.findViewById(R.id.list1);
        // Four choices: "Doesn`t Matter" then three statuses.
        waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getCount() == 4);
        // Every status is ticked ("Doesn`t Matter"); untick Divorced.
        choices.performItemClick(null, 2, 2);
        // Divorced is no longer in the label.
        assertEquals("Never married, Widowed", ((android.widget.TextView) prefs.findViewById(R.id.marital_status_txt)).getText().toString());
        // The pager's adapter before the save; a new one means the pages have been reloaded.
        Object pages = Mat_Match_List_New.viewPager.getAdapter();
        // ok_filter sends the preferences.
        prefs.findViewById(R.id.ok_filter).performClick();
        // The save is asynchronous.
        waitFor(() -> !me.preferences.isEmpty());
        // "1,3" are the ids left ticked.
        assertEquals("1,3", me.preferences.get("primary[marital_status]"));
        // The save reloads the host's pages; its Matches page leaves out the divorced Gita and lists Lakshmi, of another caste, after the user's caste, each once.
        waitFor(() -> Mat_Match_List_New.viewPager.getAdapter() != pages);
        // The reloaded dashboard is shown.
        page(host, Mat_Dashboard.class);
        // The user taps Matches once the reloaded dashboard shows its rows (each row's cards take over the list adapters' shared list when drawn).
        waitFor(() -> Mat_Dashboard.center_avi.getVisibility() == View.GONE && Mat_Dashboard.match_list.getChildCount() > 0);
        // Matches are tapped now.
        Mat_Match_List_New.tabLayout.getTabAt(1).select();
        page(host, Mat_Matched_profile.class);
        // Sita first, then Lakshmi; Gita left out.
        waitFor(() -> Mat_Matched_profile.Companion.getOthercasteArrySize() > 0 && java.util.List.of("Sita", "Lakshmi").equals(shownNames(Mat_Matched_profile.match_list)));
        // The other-caste part opens with its titled card.
        View lakshmi = Mat_Matched_profile.match_list.findViewHolderForAdapterPosition(1).itemView;
        // The other-caste part opens with a titled card.
        assertEquals(View.VISIBLE, lakshmi.findViewById(R.id.card_profile_title).getVisibility());
        assertEquals("Matches from other castes", ((TextView) lakshmi.findViewById(R.id.tit)).getText().toString());
    }

    /**
     * A list narrowed by its search takes every status when "Doesn`t Matter" is ticked, then one
     * row off.
     */
    @Test
    public void aPartnerPreferenceListNarrowedBySearchTakesAnyAndThenOneRowOff() throws Exception {
        server.addAccount("9250055555", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9250055555");
        Intent intent = new Intent(host, Mat_Partnerprefrence.class).putExtra("via", "edit").putExtra("show", "no");
        Mat_Partnerprefrence prefs = Robolectric.buildActivity(Mat_Partnerprefrence.class, intent).setup().get();
        prefs.findViewById(R.id.marital_status_txt).performClick();
        android.widget.ListView choices = prefs.findViewById(R.id.list1);
        // Four choices: "Doesn`t Matter" then three statuses.
        waitFor(() -> choices.getAdapter() != null && choices.getAdapter().getCount() == 4);
        // Position 2 is unticked first.
        choices.performItemClick(null, 2, 2);
        // The search leaves "Doesn`t Matter" and "Never married"; ticking the first takes every status, the second is then taken off.
        ((EditText) prefs.findViewById(R.id.search_bar1)).setText("a");
        // Two rows left by the search.
        assertEquals(2, choices.getAdapter().getCount());
        // Position 0 is "Doesn`t Matter" in the narrowed list.
        choices.performItemClick(null, 0, 0);
        // Position 1, "Never married", is then unticked.
        choices.performItemClick(null, 1, 1);
        // The label lists the two statuses left ticked.
        assertEquals("Divorced, Widowed", ((android.widget.TextView) prefs.findViewById(R.id.marital_status_txt)).getText().toString());
    }

    /**
     * A delete request is filed with its reason once the code shown is typed back, and is
     * withdrawn after.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aDeleteRequestIsFiledWithTheReasonOnceTheShownCodeIsTypedBackAndWithdrawn() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9300011111", "Ravi", "1", "1995");
        Mat_Match_List_New host = loginToHost("9300011111");
        Mat_Match_List_New.my_profile.performClick();
        brinoria.matrimony_lib.Activity.Mat_My_Profile profile = next(host, brinoria.matrimony_lib.Activity.Mat_My_Profile.class);
        // The My Profile menu's delete item opens the delete screen.
        shadowOf(profile).clickMenuItem(R.id.action_delete);
        Mat_Delete_accounts delete = next(profile, Mat_Delete_accounts.class);
        // Three reasons from the server.
        waitFor(() -> delete.getMRgAllButtons().getChildCount() == 3);
        // RadioGroup.check takes a button's id, not its position; id 2 is the reason the check
        // below expects, "Marriage fixed elsewhere".
        delete.getMRgAllButtons().check(2);
        // Cancel closes the code page and sends nothing.
        Phone.tap(delete, delete.getString(R.string.delete_request));
        // The code dialog opened by the first tap.
        android.app.Dialog cancelled = ShadowDialog.getLatestDialog();
        Phone.tap(cancelled.getWindow().getDecorView(), "Cancel");
        // Cancel closes the dialog.
        assertFalse(cancelled.isShowing());
        // Nothing was sent.
        assertEquals(null, me.deleteRequest);
        Phone.tap(delete, delete.getString(R.string.delete_request));
        // The code dialog opened by the second tap.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        View page = confirm.getWindow().getDecorView();
        // The code shown has its quotes stripped and is trimmed.
        String code = ((android.widget.TextView) confirm.findViewById(R.id.txt_code)).getText().toString().replace("'", "").trim();
        ((EditText) Phone.seen(page, delete.getString(R.string.crt_code))).setText(code);
        // The count of alert dialogs so far, so the answer's new one can be noticed.
        long alerts = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
        // Confirm files the request.
        Phone.tap(page, "Confirm");
        // The server keeps the request, and its answer shows the app's confirmation.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count() > alerts);
        // The reason chosen is stored on the server.
        assertEquals("Marriage fixed elsewhere", me.deleteRequest);
        // OK shows the pending request, whose button (Telugu, the language chosen) withdraws it.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "తొలగింపు అభ్యర్థనను రద్దు చేయండి".equals(delete.getDel().getText().toString()));
        // The withdraw control asks for confirmation.
        Phone.tap(delete, delete.getString(R.string.can_delete_request));
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The request is withdrawn on the server.
        waitFor(() -> me.deleteRequest == null);
    }

    /**
     * My Profile shows the uploaded photos, which "Next photo" pages through and "View photo"
     * opens full size; native graphics are used so the photos decode and colours can be read back.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myProfileShowsTheUploadedPhotosThatNextPhotoPagesThroughAndViewPhotoOpens() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9300022222", "Ravi", "1", "1995");
        // Photo 1 is red and photo 2 is blue, keyed by user id plus the photo key.
        server.photos.put(me.userId + "_img_path1", photo(android.graphics.Color.RED));
        server.photos.put(me.userId + "_img_path2", photo(android.graphics.Color.BLUE));
        // Entered from the home.
        Mat_Match_List_New host = hostFromTheHome("9300022222");
        Phone.tap(host, "My profile");
        brinoria.matrimony_lib.Activity.Mat_My_Profile profile = next(host, brinoria.matrimony_lib.Activity.Mat_My_Profile.class);
        // The profile's loader is gone once its answer is shown.
        waitFor(() -> profile.getCenter_avi_lay().getVisibility() == View.GONE);
        // The slider whose centre colour is read.
        View slider = profile.findViewById(R.id.imageSlider);
        Phone.seen(profile, "Next photo");
        // The first photo shows first.
        waitFor(() -> colourAt(slider) == android.graphics.Color.RED);
        Phone.tap(profile, "Next photo");
        // Next photo moves to the blue photo.
        waitFor(() -> colourAt(slider) == android.graphics.Color.BLUE);
        Phone.tap(profile, "View photo");
        // View photo opens the image screen.
        Activity shown = next(profile, brinoria.matrimony_lib.Activity.Mat_Image_show.class);
        // The image screen shows the photo the slider was on.
        waitFor(() -> colourAt(shown.findViewById(R.id.pager)) == android.graphics.Color.BLUE);
    }

    /** A photo of one colour, as a user uploads it. */
    static byte[] photo(int colour) {
        // A 300 by 200 bitmap filled with one colour.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // PNG is lossless, so the colour read back from a decoded pixel is exactly the one given;
        // quality 100 has no effect on PNG.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The colour the window draws at the middle of the view. */
    static int colourAt(View view) {
        // Phone.drawn renders the view's window.
        android.graphics.Bitmap drawn = Phone.drawn(view.getRootView());
        android.graphics.Rect seen = new android.graphics.Rect();
        // The middle pixel of the part of the view on screen; 0 when none of it shows, a value
        // that differs from both RED and BLUE, so a waitFor on a colour keeps polling.
        return view.getGlobalVisibleRect(seen) ? drawn.getPixel(seen.centerX(), seen.centerY()) : 0;
    }

    /**
     * A new user is asked to continue the registration, and the dashboard offers retry, which
     * opens it too.
     */
    @Test
    public void aNewUserIsAskedToContinueTheRegistrationOnTheDashboard() throws Exception {
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = loginToHost("9100055555");
        // The host's prompt: continue the registration.
        android.app.Dialog prompt = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.near_by_center) != null).findFirst().get();
        assertEquals("Complete your profile to see your matches", ((android.widget.TextView) prompt.findViewById(R.id.message)).getText().toString());
        // Edit opens the registration screen.
        prompt.findViewById(R.id.buttonedit_one).performClick();
        assertEquals(Mat_Registration_New.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The dashboard's retry is shown.
        assertEquals(View.VISIBLE, Mat_Dashboard.retry.getVisibility());
        // The profile is not verified.
        assertEquals("", new Mat_SharedPreference().getString(host, "profile_verify"));
        // retry also opens the registration screen.
        Mat_Dashboard.retry.performClick();
        assertEquals(Mat_Registration_New.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Pulls a page down from its upper third, as a finger does to refresh it. Robolectric draws no frames, so the spinner's
     * animation, whose end tells the page's refresh listener, never ends: the listener is told as that end does.
     */
    static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout page) throws Exception {
        // The page's position in its window, in pixels.
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // x is the page's horizontal middle, y its upper third; each step is 30 dp turned into
        // pixels.
        float x = at[0] + page.getWidth() / 2f, y = at[1] + page.getHeight() / 3f, step = 30 * page.getResources().getDisplayMetrics().density;
        long now = android.os.SystemClock.uptimeMillis();
        // Thirteen events 16 ms apart: DOWN at i = 0, MOVEs at 1 to 11, each 30 dp further down,
        // and UP at 12 at the same y as the last move: a pull of 330 dp in all.
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 16, action, x, y + Math.min(i, 11) * step, 0);
            // Sent through the window's root, as a finger's touch would be.
            page.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // The pull has started the spinner.
        assertTrue(page.isRefreshing());
        // mListener is the layout's refresh listener, reached by reflection since it is private.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
        // Runs what the listener posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new user's failed dashboard load is pulled again and, once the profile is complete,
     * retried to show matches instead of sending the user to registration.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aFailedFirstLoadOfTheDashboardOfAProfileNotYetKnownIsPulledAgainAndRetriedNotSentToRegistration() throws Exception {
        // A new user: the login leaves the profile unverified, and the dashboard's answer is an HTTP error.
        server.failedAnswers.add("GetListView_v1 0");
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = hostFromTheHome("9236011111");
        // The failure shows the "please try" text.
        assertEquals(host.getString(R.string.please_try), Mat_Dashboard.resend.getText().toString());
        // Pulled down, the dashboard asks again.
        long asked = server.calls.stream().filter("GetListView_v1 0"::equals).count();
        // The pull makes the dashboard ask again.
        pullDown(page(host, Mat_Dashboard.class).swipe_layout);
        waitFor(() -> server.calls.stream().filter("GetListView_v1 0"::equals).count() > asked && requestsInFlight() == 0);
        // Finished meanwhile (on another phone, with a registered man's fields), the profile's matches show on the dashboard's Retry.
        server.account("9236011111").profile.putAll(server.addAccount("9236099999", "Ravi", "1", "1995").profile);
        // A bride who is a match for the completed profile.
        server.addAccount("9236022222", "Sita", "2", "1997");
        // With no forced failure, the retry loads as usual.
        server.failedAnswers.clear();
        Phone.tap(page(host, Mat_Dashboard.class).getView(), host.getString(R.string.mat_retry));
        // Sita shows.
        waitFor(() -> java.util.List.of("Sita").equals(dashboardMatches()));
        // Nothing was started: no registration screen.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Received interests made again in a new process load their own list.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aListOfInterestsReceivedMadeAgainInANewProcessLoadsItsOwnList() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9239011111", "Ravi", "1", "1995");
        MatrimonyServer.Account sita = server.addAccount("9239022222", "Sita", "2", "1997");
        // A pending interest from Sita to Ravi.
        server.request(server.interests, sita.userId, me.userId);
        // Entered from the home.
        Mat_Match_List_New host = hostFromTheHome("9239011111");
        openService(host, "Interests received");
        org.robolectric.android.controller.ActivityController<Mat_See_all_List> list =
                Robolectric.buildActivity(Mat_See_all_List.class, shadowOf(host).getNextStartedActivity()).setup();
        // One interest, loaded.
        waitFor(() -> Mat_See_profile.get_see_profiles.size() == 1 && requestsInFlight() == 0);
        // A new process has the screen's saved state but none of the static fields; the list's page is made again from it.
        Mat_See_profile.Companion.setType_id(null);
        // The screen is made again from its saved state.
        list.recreate();
        // The list loads again.
        waitFor(() -> Mat_See_profile.get_see_profiles.size() == 1 && requestsInFlight() == 0);
        // The last request is the received interests list.
        assertEquals("GetListView 3", server.calls.get(server.calls.size() - 1));
    }

    /** A registration page of the pager once it has made its views. */
    static androidx.fragment.app.Fragment step(Mat_Registration_New reg, int page) throws InterruptedException {
        // Pages are tagged "f" plus their position; the wait ends once the page exists and has
        // made its views.
        waitFor(() -> {
            androidx.fragment.app.Fragment f = reg.getSupportFragmentManager().findFragmentByTag("f" + page);
            return f != null && f.getView() != null;
        });
        return reg.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    /** Taps a field of a registration step and picks the row reading value in the list its drawer shows. */
    static void pick(View step, int field, String value) throws InterruptedException {
        // Finds the field by id, then picks from the step's list.
        pick(step.findViewById(field), () -> step.findViewById(R.id.list), value);
    }

    /** Taps the field of a registration step that shows this word and picks the row reading value in its drawer's list. */
    static void pick(View step, String word, String value) throws InterruptedException {
        // Finds the field by the text it shows, then picks from the step's list.
        pick(brinoria.telugu.calendar.Phone.seen(step, word), () -> step.findViewById(R.id.list), value);
    }

    /** Taps a field and, once the list it opens has a new adapter holding value, picks that row. */
    static void pick(View field, java.util.function.Supplier<android.widget.ListView> opened, String value) throws InterruptedException {
        // The list's adapter before the tap; a new one means the list has been filled for this
        // field.
        Object old = opened.get() == null ? null : opened.get().getAdapter();
        field.performClick();
        // The wait ends once the list has a new adapter holding value.
        waitFor(() -> opened.get() != null && opened.get().getAdapter() != old && row(opened.get(), value) >= 0);
        android.widget.ListView list = opened.get();
        int at = row(list, value);
        // The click passes the row's view, as a finger would.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
    }

    /**
     * Compares each item's text, through String.valueOf, with value; -1 when the adapter is null
     * or no row matches.
     */
    static int row(android.widget.ListView list, String value) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (value.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    /** The list of the latest dialog, when that dialog is a plain list. */
    static android.widget.ListView dialogList() {
        // The first child of the dialog's content view is returned when it is a ListView; null
        // when there is no dialog or it is not a plain list.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        View content = d == null ? null : ((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof android.widget.ListView ? (android.widget.ListView) content : null;
    }

    /**
     * A new user registers through all four steps, and My Profile shows each step's values, again
     * after an edit of step two.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = brinoria.telugu.calendar.Phone.SIZE)
    public void aNewUserRegistersThroughTheFourStepsAndMyProfileShowsEachStepAgainAndAfterAnEditOfStepTwo() throws Exception {
        // A bride of the same caste, whom the registered groom's dashboard lists.
        server.addAccount("9100088888", "Sita", "2", "1997").form.put("primary[caste]", "2");
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // The groom's number has no seeded account, so he logs in as a new user.
        Mat_Match_List_New host = loginToHost("9100077777");
        Mat_Dashboard.retry.performClick();
        Mat_Registration_New reg = next(host, Mat_Registration_New.class);
        View one = step(reg, 0).getView();
        ((EditText) brinoria.telugu.calendar.Phone.seen(one, "Enter name")).setText("Ravi Kumar");
        // Picking the creator keeps the typed name.
        pick(one, "Choose creator", "Myself");
        // The name is still there.
        assertEquals("Ravi Kumar", Mat_Step_one_fragment.name.getText().toString());
        String[][] stepOne = {{"Choose gender", "Male"}, {"Choose date", "07"}, {"Choose month", "Apr - 04"}, {"Choose year", "1995"},
                {"Choose marital status", "Never married"}, {"Choose mother tongue", "Telugu"}, {"Choose religion", "Hindu"}, {"Choose caste", "Kamma"}};
        // The rest of step one, picked by prompt.
        for (String[] c : stepOne) pick(one, c[0], c[1]);
        // The mobile is typed.
        Mat_Step_one_fragment.mobile.setText("9100077777");
        brinoria.telugu.calendar.Phone.tap(one, "Continue");
        // The pager moves to step two once step one is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 1);
        // The groom's account, created by the login.
        MatrimonyServer.Account account = server.account("9100077777");
        // Step one's name and year reach the server.
        assertEquals("Ravi Kumar", account.profile.get("name"));
        assertEquals("1995", account.profile.get("year"));
        // Kamma's id is "2", the caste Sita's form has too.
        assertEquals("2", account.form.get("primary[caste]"));
        // Step two: a dosham (having one: Yes) and India's state (Karnataka), district and city.
        View two = step(reg, 1).getView();
        String[][] stepTwo = {{"Select height", "5 ft 8 in"}, {"Select weight", "70 kg"}, {"Select body type", "Athletic"}, {"Select complexion", "Wheatish"},
                {"Select disability", "None"}, {"Select zodiac sign", "Vrushabham"}, {"Select star", "Rohini"}, {"Having dosham?", "Yes"},
                {"Select dosham", "Rahu dosham"}, {"Select country", "India"}, {"Select state", "Karnataka"}, {"Select district", "Bengaluru Urban"}};
        // Each pair is a field's prompt and the row to pick.
        for (String[] c : stepTwo) pick(two, c[0], c[1]);
        // Karnataka's city is typed: the form lists the cities of state ids 1, 3 and 30 only.
        ((EditText) brinoria.telugu.calendar.Phone.seen(two, "Enter city")).setText("Mysuru");
        brinoria.telugu.calendar.Phone.tap(two, "Continue");
        // The pager moves to step three once step two is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 2);
        // Rohini is sent as id "4".
        assertEquals("4", account.form.get("secondary[star]"));
        // Rahu dosham is sent as "[2]".
        assertEquals("[2]", account.form.get("secondary[dosham]"));
        // The typed city is sent as is.
        assertEquals("Mysuru", account.form.get("secondary[city]"));
        // Step three: education and hobbies take several; the work place is Telangana's Hyderabad.
        View three = step(reg, 2).getView();
        String[][] stepThree = {{"Select eating habit", "Vegetarian"}, {"Select education", "B.Tech"}, {"Select employed in", "Private"},
                {"Select occupation", "Software engineer"}, {"Select annual income", "6 to 10 Lakhs"}, {"Select family status", "Middle class"},
                {"Select family type", "Nuclear family"}, {"Select family value", "Moderate"}, {"Select father status", "Retired"},
                {"Select mother status", "Homemaker"}, {"Select married brothers", "1"}, {"Select unmarried brothers", "None"},
                {"Select married sisters", "1"}, {"Select unmarried sisters", "None"}, {"Select hobby", "Music"}, {"Select work country", "India"},
                {"Select work state", "Telangana"}, {"Select work city", "Hyderabad"}};
        // Each pair is a field's prompt and the row to pick.
        for (String[] c : stepThree) pick(three, c[0], c[1]);
        brinoria.telugu.calendar.Phone.tap(three, "Continue");
        // The pager moves to step four once step three is saved.
        waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 3);
        // B.Tech is sent as "[1]".
        assertEquals("[1]", account.form.get("secondary[qualification]"));
        // Hyderabad is sent as id "4".
        assertEquals("4", account.form.get("secondary[work_city]"));
        // The step reached is stored as "3".
        assertEquals("3", new Mat_SharedPreference().getString(reg, "reg_step"));
        View four = step(reg, 3).getView();
        ((EditText) brinoria.telugu.calendar.Phone.seen(four, "About yourself")).setText("Engineer from Guntur");
        // The net worth is picked from a plain-list dialog.
        pick(brinoria.telugu.calendar.Phone.seen(four, "Assets net worth"), MatrimonyTest::dialogList, "10 to 50 Lakhs");
        // The urgency is picked from a plain-list dialog.
        pick(brinoria.telugu.calendar.Phone.seen(four, "Marriage urgency"), MatrimonyTest::dialogList, "Within a year");
        // The four photo pickers are on the screen; none is used.
        for (String picker : new String[]{"Photo 1", "Photo 2", "Photo 3", "Photo 4"}) brinoria.telugu.calendar.Phone.seen(four, picker);
        brinoria.telugu.calendar.Phone.tap(four, "Submit");
        // The confirmation dialog's Submit.
        brinoria.telugu.calendar.Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Submit");
        // The registration screen closes.
        waitFor(reg::isFinishing);
        // My profile, rebuilt from the server's answer each time it opens, shows what each step entered; an edit of step two shows after reopening.
        String[] entered = {"Ravi Kumar", "Kamma", "5 ft 8 in", "70 kg", "Rohini", "Bengaluru Urban", "Mysuru", "B.Tech", "Software engineer",
                "6 to 10 Lakhs", "Music", "Hyderabad", "Engineer from Guntur", "10 to 50 Lakhs", "Within a year"};
        // Back on the host, whose dashboard reloads once registered and, listing a match, offers My profile.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause");
        // The host was built inside next, so there is no controller for it; its resume is called
        // by reflection, after the pause above.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, ""));
        // My Profile shows once the dashboard has loaded.
        waitFor(Mat_Match_List_New.my_profile::isShown);
        // Three opens: the second one edits step two, and the third checks the edit.
        for (int open = 0; open < 3; open++) {
            brinoria.telugu.calendar.Phone.tap(host, "My profile");
            brinoria.matrimony_lib.Activity.Mat_My_Profile profile = next(host, brinoria.matrimony_lib.Activity.Mat_My_Profile.class);
            // The profile's loader is gone once its answer is shown.
            waitFor(() -> profile.getCenter_avi_lay().getVisibility() == View.GONE);
            // Each value is on the screen.
            for (String word : entered) brinoria.telugu.calendar.Phone.seen(profile, word);
            if (open == 1) {
                brinoria.telugu.calendar.Phone.tap(profile, "Edit");
                Mat_Registration_New edit = next(profile, Mat_Registration_New.class);
                // Step one is kept as is.
                brinoria.telugu.calendar.Phone.tap(step(edit, 0).getView(), "Continue");
                waitFor(() -> Mat_Registration_New.viewPager.getCurrentItem() == 1);
                // The weight is changed from 70 to 60 kg.
                pick(step(edit, 1).getView(), "70 kg", "60 kg");
                brinoria.telugu.calendar.Phone.tap(step(edit, 1).getView(), "Continue");
                // 60 kg is sent as id "2".
                waitFor(() -> "2".equals(account.form.get("secondary[weight]")) && requestsInFlight() == 0);
                edit.finish();
                // The third open expects the new weight.
                entered[3] = "60 kg";
            }
            // The profile closes, and the next open is made fresh.
            profile.finish();
        }
    }

    /**
     * The photo and the about text are saved from step four of the profile, with the net worth and
     * the district preference.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = brinoria.telugu.calendar.Phone.SIZE)
    public void aPhotoAndAboutAreSavedFromStepFourOfTheProfile() throws Exception {
        MatrimonyServer.Account account = server.addAccount("9400022222", "Ravi", "1", "1995");
        // Registration steps post to the test server's mapi_v3.php.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        Mat_Match_List_New host = loginToHost("9400022222");
        // The intent a full profile's "Upload Your Photo" builds.
        Intent intent = new Intent(host, Mat_Registration_New.class).putExtra("via", "edit_ok").putExtra("edit", "yes")
                .putExtra("page", 3).putExtra("full_view", "yes").putExtra("load_data", "yes");
        // Opened straight at step four.
        Mat_Registration_New reg = Robolectric.buildActivity(Mat_Registration_New.class, intent).setup().get();
        android.view.View four = step(reg, 3).getView();
        // about is a static view of step four.
        Mat_Step_four_fragment.about.setText("Engineer from Guntur");
        pick(Mat_Step_four_fragment.assets_net_worth, MatrimonyTest::dialogList, "10 to 50 Lakhs");
        pick(Mat_Step_four_fragment.marraige_urgency, MatrimonyTest::dialogList, "Within a year");
        // The district preference list is the step's own list.
        pick(four, R.id.distict_prefrence, "Guntur");
        brinoria.telugu.calendar.Phone.tap(four, "Photo 1");
        // line_gallery starts the picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.line_gallery).performClick();
        java.io.File picked = new java.io.File(reg.getCacheDir(), "picked.jpg");
        // Three bytes are enough: the file is sent as it is, and its length is checked below.
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // The result carries only the file's path.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, picked.getPath()));
        // con saves the step.
        four.findViewById(R.id.con).performClick();
        // The dialog's confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        // The screen closes.
        waitFor(reg::isFinishing);
        assertEquals("Engineer from Guntur", account.form.get("secondary[about]"));
        // "10 to 50 Lakhs" is sent as id "2".
        assertEquals("2", account.form.get("secondary[assets_net_worth]"));
        // Guntur is sent as id "2".
        assertEquals("2", account.form.get("secondary[district_preference]"));
        // The three bytes reach the server.
        assertEquals(3, server.photos.get(account.userId + "_img_path1").length);
        // The stored path is cleared once the photo is saved.
        assertEquals("", new Mat_SharedPreference().getString(reg, "img_path1"));
    }

    /**
     * Step four shows all eight images on the server; native graphics are used so they decode.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = brinoria.telugu.calendar.Phone.SIZE)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void stepFourOfTheProfileShowsAllEightImagesOnTheServer() throws Exception {
        // Eight brides come first: this groom's user id is one no other registration of these tests takes.
        for (int i = 1; i <= 8; i++) server.addAccount("924103333" + i, "Sita", "2", "1997");
        // The groom's account.
        MatrimonyServer.Account account = server.addAccount("9241022222", "Ravi", "1", "1995");
        // A red photo under each of step four's image keys.
        for (String key : Mat_Step_four_fragment.Companion.getIMG_KEYS()) server.photos.put(account.userId + "_" + key, photo(android.graphics.Color.RED));
        // The proof back is blue, so it is told apart from the others.
        server.photos.put(account.userId + "_img_proof_back_path", photo(android.graphics.Color.BLUE));
        Mat_Match_List_New host = loginToHost("9241022222");
        Intent intent = new Intent(host, Mat_Registration_New.class).putExtra("via", "edit_ok").putExtra("edit", "yes")
                .putExtra("page", 3).putExtra("full_view", "yes").putExtra("load_data", "yes");
        // Opened straight at step four.
        Mat_Registration_New reg = Robolectric.buildActivity(Mat_Registration_New.class, intent).setup().get();
        // The proof back's image view.
        android.widget.ImageView proofBack = step(reg, 3).getView().findViewById(R.id.proof_back);
        // The image loader hands its finished loads over in batches 200 ms apart, on the clock the test moves.
        waitFor(() -> {
            // Moves the clock 200 ms each round.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // The proof back shows a decoded blue image.
            return proofBack.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) proofBack.getDrawable()).getBitmap().getPixel(0, 0) == android.graphics.Color.BLUE;
        });
    }

    /** A registration step's upload whose server hangs up before it answers is reported to its listener as failed (status -1). */
    @Test
    public void anUploadWhoseServerHangsUpIsReportedAsFailed() throws Exception {
        // Port 0 takes a free port.
        try (java.net.ServerSocket hangsUp = new java.net.ServerSocket(0)) {
            new Thread(() -> {
                try {
                    // Accepts one connection and closes it without answering.
                    hangsUp.accept().close();
                } catch (java.io.IOException ignored) {
                }
            }).start();
            // The uploader is pointed at that port.
            unnamed.MultipartUploader uploader = new unnamed.MultipartUploader(new java.net.URL("http://localhost:" + hangsUp.getLocalPort() + "/mapi_v3.php"));
            uploader.addFormField("action", "register");
            java.util.List<Object> told = new java.util.ArrayList<>();
            // finish is synchronous: by the time it returns, the listener has been told.
            uploader.finish(new unnamed.FileUploadListener() {
                @Override
                public void onFileUploadingSuccess(String response) {
                    told.add(response);
                }

                @Override
                public void onFileUploadingFailed(int responseCode) {
                    told.add(responseCode);
                }
            });
            // Exactly one report: the failure, -1.
            assertEquals(java.util.List.of(-1), told);
        }
    }

    /**
     * Feedback from Customer Care reaches the server, and an unregistered user cannot report.
     */
    @Test
    public void feedbackFromCustomerCareReachesTheServerAndAnUnregisteredUserCannotReport() throws Exception {
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = loginToHost("9333344444");
        Mat_Customer_Care care = customerCare(host);
        // Report starts nothing for an unregistered user.
        care.getReport().performClick();
        // peek, so nothing is consumed.
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        care.getFeedback().performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.about_your_self)).setText("Nice app");
        // Confirm sends the feedback.
        dialog.findViewById(R.id.txt_confirm).performClick();
        waitFor(() -> !server.feedbacks.isEmpty());
        // The server's text starts with what was typed.
        assertTrue(server.feedbacks.get(0).startsWith("Nice app"));
    }

    /**
     * Share and earn shares a message ending in the user's id and opens an earn page with that id.
     */
    @Test
    public void shareAndEarnFromTheHostSharesTheReferralMessage() throws Exception {
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = loginToHost("9444455555");
        host.findViewById(R.id.mat_share_earn).performClick();
        Mat_Share_Earn shareEarn = next(host, Mat_Share_Earn.class);
        // Share starts a chooser after an answer.
        shareEarn.getShare().performClick();
        waitFor(() -> shadowOf(shareEarn).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(shareEarn).getNextStartedActivity();
        // The chooser wraps the send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text ends with the user id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.account("9444455555").userId));
        shareEarn.getEarn().performClick();
        // Earn opens the web page screen.
        Intent earn = shadowOf(shareEarn).getNextStartedActivity();
        assertEquals(Mat_Payment_Details.class.getName(), earn.getComponent().getClassName());
        // The page's link carries the user id.
        assertTrue(earn.getStringExtra("link").contains("userid=" + server.account("9444455555").userId));
    }

    /**
     * A plan paid through a UPI app stays unpaid until the payment provider confirms;
     * PostRecordingWebView records the web view's posts.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = brinoria.diya_library.DiyaShopTest.PostRecordingWebView.class)
    public void aPlanPaidThroughAUpiAppFromThePlanPageStaysUnpaidUntilTheProviderConfirms() throws Exception {
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = loginToHost("9777788888");
        // mat_payment asks for confirmation; buttonContinue confirms it.
        host.findViewById(R.id.mat_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        Mat_Payment_Activity plans = next(host, Mat_Payment_Activity.class);
        android.webkit.WebView web = plans.findViewById(R.id.load_pay);
        // The plan page carries the user id.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("plan/1/?userid=" + server.account("9777788888").userId));
        // The plan page, read as the WebView loads it: its first Pay button hands the app the plan's order.
        String page = new String(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Captures the five arguments of the page's first Pay call: group 4 is the UPI link and
        // group 5 the order id, as the checks below use them.
        java.util.regex.Matcher pay = java.util.regex.Pattern.compile("Android.Payment_dialog\\('(.*?)','(.*?)','(.*?)','(.*?)','(.*?)'\\)").matcher(page);
        assertTrue(pay.find());
        // An activity registered only with the shadow package manager.
        android.content.ComponentName upiApp = new android.content.ComponentName("com.example.upi", "com.example.upi.Pay");
        shadowOf(plans.getPackageManager()).addActivityIfNotPresent(upiApp);
        // It answers VIEW intents of the "upi" scheme.
        android.content.IntentFilter upi = new android.content.IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addDataScheme("upi");
        shadowOf(plans.getPackageManager()).addIntentFilterForActivity(upiApp, upi);
        ((Mat_Payment_Activity.WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).Payment_dialog(pay.group(1), pay.group(2), pay.group(3), pay.group(4), pay.group(5));
        // Runs the payment choice dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The payment choice lists the UPI app first; PAY NOW opens it with the plan's UPI link.
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        // The payment options.
        android.widget.ListView options = choice.findViewById(R.id.payment_list);
        // The UPI app is first.
        options.getAdapter().getView(0, null, options).findViewById(R.id.item_crd).performClick();
        // amount_txt is PAY NOW.
        choice.findViewById(R.id.amount_txt).performClick();
        Intent upiIntent = shadowOf(plans).getNextStartedActivityForResult().intent;
        // The intent goes to the UPI app.
        assertEquals("com.example.upi", upiIntent.getPackage());
        // Its data is the plan's UPI link.
        assertEquals(pay.group(4), upiIntent.getDataString());
        // The UPI app reports success (the test's own answer); the app posts it to the order's payment page.
        shadowOf(plans).receiveResult(upiIntent, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&Status=SUCCESS&txnRef=" + pay.group(5)));
        // The result opens the payment page.
        brinoria.matrimony_lib.Activity.Mat_Payment_Second result = next(plans, brinoria.matrimony_lib.Activity.Mat_Payment_Second.class);
        // The body posted by the web view and the server's answer.
        String answer = brinoria.diya_library.DiyaShopTest.postAsTheWebView();
        // The order's reported status is TXN_SUCCESS.
        assertEquals("TXN_SUCCESS", server.orders.get(pay.group(5)).reported);
        // The provider never confirmed it: the page says so, and the plan stays unpaid.
        assertTrue(answer.contains("Android.Payment_status('TXN_FAILURE','not')"));
        ((brinoria.matrimony_lib.Activity.Mat_Payment_Second.WebAppInterface) shadowOf(result.getWebView()).getJavascriptInterface("Android")).Payment_status("TXN_FAILURE", "not");
        // The order is not paid.
        assertFalse(server.orders.get(pay.group(5)).paid);
        // The account is not paid.
        assertFalse(server.account("9777788888").paid);
        // The host shows no plan.
        assertEquals("0", Mat_Match_List_New.get_fragments.get(0).getPlan_available());
    }

    /**
     * A number picked from a phone link of the card payment page is dialled.
     */
    @Test
    public void aNumberPickedFromAPhoneLinkOfTheCardPaymentPageIsDialled() throws Exception {
        // A number with no seeded account logs in as a new user.
        Mat_Match_List_New host = loginToHost("9777799999");
        // mat_payment asks for confirmation; buttonContinue confirms it.
        host.findViewById(R.id.mat_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        Mat_Payment_Activity plans = next(host, Mat_Payment_Activity.class);
        android.webkit.WebView web = plans.findViewById(R.id.load_pay);
        String page = new String(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher pay = java.util.regex.Pattern.compile("Android.Payment_dialog\\('(.*?)','(.*?)','(.*?)','(.*?)','(.*?)'\\)").matcher(page);
        // The page's first Pay call.
        assertTrue(pay.find());
        ((Mat_Payment_Activity.WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).Payment_dialog(pay.group(1), pay.group(2), pay.group(3), pay.group(4), pay.group(5));
        // Runs the payment choice dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // No UPI app: the choice is UPI Pay, card, net banking; the card opens the payment page.
        android.app.Dialog choice = ShadowDialog.getLatestDialog();
        // The payment options.
        android.widget.ListView options = choice.findViewById(R.id.payment_list);
        // Position 1 is the card.
        options.getAdapter().getView(1, null, options).findViewById(R.id.item_crd).performClick();
        // amount_txt is PAY NOW.
        choice.findViewById(R.id.amount_txt).performClick();
        brinoria.matrimony_lib.Activity.Mat_Payment_Second card = next(plans, brinoria.matrimony_lib.Activity.Mat_Payment_Second.class);
        // The page's help line carries two numbers; the second one picked goes to the dialler.
        android.webkit.WebView cardPage = card.getWebView();
        // A tel link carrying two numbers.
        shadowOf(cardPage).getWebViewClient().shouldOverrideUrlLoading(cardPage, "tel:04400000001,04400000002");
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second number is picked.
        numbers.getListView().performItemClick(null, 1, 1);
        Intent dial = shadowOf(card).getNextStartedActivity();
        // ACTION_DIAL, not ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The second number is dialled.
        assertEquals("tel:04400000002", dial.getDataString());
    }

    /**
     * An interest is accepted from its notification only while it is pending.
     */
    @Test
    public void anInterestIsAcceptedFromItsNotificationOnlyWhilePending() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9555566666", "Kiran", "1", "1994");
        MatrimonyServer.Account sender = server.addAccount("9555577777", "Latha", "2", "1996");
        // A pending interest from Latha to Kiran.
        server.request(server.interests, sender.userId, me.userId);
        loginToHost("9555566666");
        // Interests are keyed "sender>receiver".
        String key = sender.userId + ">" + me.userId;
        answerFromNotification("request", sender.userId, "Accept");
        // Accepted sets it to "2".
        waitFor(() -> "2".equals(server.interests.get(key)));
        // Already answered: a later decline is refused and the acceptance stays.
        answerFromNotification("request", sender.userId, "Decline");
        // Still "2".
        assertEquals("2", server.interests.get(key));
    }

    /**
     * Photo requests are accepted or declined from their notifications.
     */
    @Test
    public void aPhotoRequestIsAcceptedOrDeclinedFromItsPushedNotification() throws Exception {
        MatrimonyServer.Account me = server.addAccount("9555588888", "Kiran", "1", "1994");
        MatrimonyServer.Account latha = server.addAccount("9555599999", "Latha", "2", "1996");
        MatrimonyServer.Account sita = server.addAccount("9555500000", "Sita", "2", "1997");
        // Two pending photo requests.
        server.request(server.photoRequests, latha.userId, me.userId);
        server.request(server.photoRequests, sita.userId, me.userId);
        loginToHost("9555588888");
        answerFromNotification("photo_request", latha.userId, "Accept");
        // Accepted sets it to "2".
        waitFor(() -> "2".equals(server.photoRequests.get(latha.userId + ">" + me.userId)));
        answerFromNotification("photo_request", sita.userId, "Decline");
        // Declined sets it to "3".
        waitFor(() -> "3".equals(server.photoRequests.get(sita.userId + ">" + me.userId)));
    }

    /** A matrimony push of a request from userId; the posted notification's action labelled button is sent as Android would, and clears it. */
    static void answerFromNotification(String action, String userId, String button) throws Exception {
        // The push's data as a bundle.
        android.os.Bundle push = new android.os.Bundle();
        // Each push gets its own title through System.nanoTime; the other fields are empty apart
        // from the type, the user and the action.
        String[][] data = {{"type", "mat"}, {"ntype", "bt"}, {"title", "Request " + System.nanoTime()}, {"message", "A request"}, {"bm", ""},
                {"date", ""}, {"time", ""}, {"url", ""}, {"pac", ""}, {"language", ""}, {"goto", ""}, {"verified_photo_fcm", ""},
                {"user_id", userId}, {"action", action}};
        for (String[] entry : data) push.putString(entry[0], entry[1]);
        // The messaging service is built and handed the message directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new app.task2.RemoteMessage(push));
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // The first notification posted.
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // Sends the pending intent of the action whose title is button.
        for (android.app.Notification.Action a : shown.actions) if (button.equals(a.title.toString())) a.actionIntent.send();
        // The activity the action starts.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The request screen closes once its answer has come.
        waitFor(Robolectric.buildActivity(Mat_Noti_Requesting.class, started).setup().get()::isFinishing);
        // The notification is cleared.
        assertEquals(0, shadowOf(manager).size());
    }

    /**
     * A pushed web message leads back into matrimony.
     */
    @Test
    public void aPushedWebMessageLeadsBackIntoMatrimony() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mat_ST_Activity.class);
        intent.putExtra("title", "Offer").putExtra("message", "<p>New plans</p>");
        // Built with a title and the message's HTML.
        Mat_ST_Activity st = Robolectric.buildActivity(Mat_ST_Activity.class, intent).setup().get();
        android.webkit.WebView web = st.findViewById(R.id.web);
        // The title shows in the toolbar.
        assertEquals("Offer", ((android.widget.TextView) st.findViewById(R.id.tool_titil)).getText().toString());
        // The link is handled by the app, not loaded.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/tab_1"));
        Intent back = shadowOf(st).getNextStartedActivity();
        // Matrimony's entry screen.
        assertEquals(Mat_Matrimony.class.getName(), back.getComponent().getClassName());
        // "tab_1" in the link becomes the action "tab-1".
        assertEquals("tab-1", back.getStringExtra("action"));
    }

    /**
     * The porutham of the user with a partner comes from the matching tables.
     */
    @Test
    public void poruthamOfTheUserWithAPartnerComesFromTheMatchingTables() throws Exception {
        MatrimonyServer.Account groom = server.addAccount("9666677777", "Ravi", "1", "1993");
        // rasi_id "1" and natchathiram_id "1" give the groom's side of the match.
        groom.profileTwo.put("rasi_id", "1");
        groom.profileTwo.put("natchathiram_id", "1");
        loginToHost("9666677777");
        // The partner's rasi and star, as the screen's extras give them.
        Mat_Porutham_view_telugu porutham = porutham("Vrushabham - వృషభం", "Rohini - రోహిణి");
        // The mark out of 36.
        assertEquals("22.5/36", porutham.getMark().getText().toString());
        assertEquals("మధ్యమం", porutham.getValue().getText().toString());
        assertEquals("నాడి 8/8", porutham.getTxt_match8().getText().toString());
        // A partner without a star shows no result.
        assertEquals("", porutham("Vrushabham - వృషభం", " ").getMark().getText().toString());
    }

    /**
     * The screen is built with the partner's name, rasi and star as extras.
     */
    static Mat_Porutham_view_telugu porutham(String rasi, String star) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mat_Porutham_view_telugu.class);
        intent.putExtra("name_str", "Sita").putExtra("rasi_str", rasi).putExtra("star_str", star);
        return Robolectric.buildActivity(Mat_Porutham_view_telugu.class, intent).setup().get();
    }

    /**
     * A new user logs in with the OTP sent and reaches the match list.
     */
    @Test
    public void newUserLogsInWithTheOtpSentAndReachesTheMatchList() throws Exception {
        // A number with no seeded account.
        Mat_Mobile_Otp otpScreen = loginToOtp("9876543210");
        // The screen knows it is a new profile.
        assertEquals("new_profile", otpScreen.getProfile());
        ((EditText) otpScreen.findViewById(R.id.edt_otp)).setText(server.account("9876543210").otp);
        // Sign-in is checked by the server; the host opens only once it answers.
        otpScreen.findViewById(R.id.buttonSignIn).performClick();
        waitFor(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        // The OTP is stored as verified.
        assertEquals("yes", new Mat_SharedPreference().getString(otpScreen, "otp_verify"));
        Mat_Match_List_New host = next(otpScreen, Mat_Match_List_New.class);
        // The host's fragments come from the server.
        waitFor(() -> !Mat_Match_List_New.get_fragments.isEmpty());
        // The account is active.
        assertEquals("active", Mat_Match_List_New.get_fragments.get(0).getAcStatus());
        // No plan.
        assertEquals("0", Mat_Match_List_New.get_fragments.get(0).getPlan_available());
        // The server marks the account verified.
        assertTrue(server.account("9876543210").verified);
        // A new profile gets the "complete your profile" reminder a day later.
        android.app.AlarmManager alarms = host.getSystemService(android.app.AlarmManager.class);
        // One alarm is scheduled.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // The receiver is called directly, as the alarm would.
        new brinoria.matrimony_lib.Notification_Reciver.Mat_Otp_Alaram_Receiver().onReceive(host, new Intent());
        // It posts one notification.
        assertEquals(1, shadowOf(host.getSystemService(android.app.NotificationManager.class)).size());
        // Entering again skips the login: the entry screen forwards to the match list.
        Mat_Matrimony again = Robolectric.buildActivity(Mat_Matrimony.class).setup().get();
        // Two seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The entry screen opens the match list.
        assertEquals(Mat_Match_List_New.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A logged-in user who leaves the entry screen at once is not taken to the match list.
     */
    @Test
    public void aLoggedInUserWhoLeavesTheEntryScreenAtOnceIsNotTakenToTheMatchList() throws Exception {
        // Logs in fully, so the entry screen would forward.
        loginToHost("9876500000");
        // Entering again shows the loading screen; back within its second closes it, and nothing opens after.
        org.robolectric.android.controller.ActivityController<Mat_Matrimony> entry = Robolectric.buildActivity(Mat_Matrimony.class).setup();
        // The loading view shows.
        assertEquals(View.VISIBLE, entry.get().getLine_load_one().getVisibility());
        // Back, sent as a key press.
        entry.get().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The screen is finishing.
        assertTrue(entry.get().isFinishing());
        // The screen is torn down.
        entry.pause().stop().destroy();
        // Two seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Nothing is started.
        org.junit.Assert.assertNull(shadowOf(entry.get()).getNextStartedActivity());
    }

    /**
     * A wrong OTP is refused and the user stays on the OTP screen.
     */
    @Test
    public void aWrongOtpIsRefusedAndTheUserStaysOnTheOtpScreen() throws Exception {
        Mat_Mobile_Otp otpScreen = loginToOtp("9123456780");
        // The OTP the server sent.
        String sent = server.account("9123456780").otp;
        ((EditText) otpScreen.findViewById(R.id.edt_otp)).setText(sent.equals("0000") ? "1111" : "0000");
        // Sign-in is checked by the server.
        otpScreen.findViewById(R.id.buttonSignIn).performClick();
        // The progress dialog closes once the server has answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The account is not verified.
        assertFalse(server.account("9123456780").verified);
        // Nothing is stored.
        assertEquals("", new Mat_SharedPreference().getString(otpScreen, "otp_verify"));
        // Nothing is started.
        assertEquals(null, shadowOf(otpScreen).peekNextStartedActivity());
    }
}
