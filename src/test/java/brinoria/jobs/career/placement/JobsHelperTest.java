/*
 * Robolectric tests of the jobs screens, run against the in-process JobsServer that serveJobs
 * starts and points the app at. Each test clears the server's static lists, fills them with jobs
 * (and, for locations, states and districts) built by job, then calls serveJobs before any screen
 * is built so every request reaches that server. It drives the screens by building each activity
 * from the intent the previous one started, tapping labelled views, and checking the rows, the
 * intents started, the server's call counts and the saved preferences. Answers arrive on
 * background threads and are posted to the main looper, so waitFor sleeps and idles that looper
 * until a condition holds. titles and the loops like it read only the "single_detail" rows of a
 * list.
 */
package brinoria.jobs.career.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import brinoria.jobs.career.placement.activity.Job_lib_JobsMainActivity;
import brinoria.jobs.career.placement.activity.Job_lib_Job_Search_Activity;
import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.api.Job_lib_RetrofitAPI;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;
import brinoria.telugu.calendar.HomeTest;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.activity.Main_open_new;
import jobserver.JobsServer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Every test runs with the device qualifiers in Phone.SIZE, so layout, row heights and scroll
 * distances are the same from run to run; the move-up test counts on that screen height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class JobsHelperTest {

    /** The number a job's call action dials and reports: ten digits found in what was pasted. */
    @Test
    public void getNumberPicksTheTenDigitNumber() {
        // Get_Number is reached through the INSTANCE singleton, so nothing has to be built first.
        Job_lib_Helper helper = Job_lib_Helper.INSTANCE;
        // Ten digits and nothing else come back unchanged.
        assertEquals("9876543210", helper.Get_Number("9876543210"));
        // Words around the number are dropped and only the digits are kept, here the ten digits
        // between "Call" and "now".
        assertEquals("9876543210", helper.Get_Number("Call 9876543210 now"));
        // Eleven digits starting with 0: the leading 0 is dropped and the ten that follow are
        // returned.
        assertEquals("9876543210", helper.Get_Number("09876543210"));
        // With a hyphen inside, the digits are joined and all eleven are kept, leading 0 included,
        // so the rule is not simply "drop a leading zero".
        assertEquals("04012345678", helper.Get_Number("040-12345678"));
        // Too few digits gives the empty string, not null, so callers can test for "" without a
        // null check.
        assertEquals("", helper.Get_Number("12345"));
    }

    /** The home's jobs tile, a row's share: nothing is sent until an app is picked, then the job goes to that app. */
    @Test
    public void shareFromTheListSendsTheJobToThePickedApp() throws Exception {
        // JobsServer.jobs is static and outlives a test, so it is cleared first and holds only
        // this test's job.
        JobsServer.jobs.clear();
        JobsServer.jobs.add(job("7", "Driver", "Ravi Travels", "Hyderabad", "9876543210"));
        // Must come before the home is launched: a client built for an earlier base URL would
        // otherwise be reused.
        serveJobs();
        Main_open_new home = HomeTest.launchHome();
        // Builds the one share target the package manager will offer: an activity labelled "Chat"
        // in its own package, which the share dialog lists by that label.
        ResolveInfo app = new ResolveInfo();
        app.nonLocalizedLabel = "Chat";
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.chat";
        app.activityInfo.name = "com.example.chat.Share";
        // The application info carries the same package name as the activity, so a lookup by
        // either one finds the same app.
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.example.chat";
        // The target is registered for exactly the intent the share builds, ACTION_SEND with type
        // text/plain; an intent of another action or type would not resolve to it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        // "new_design_jobs_logo" is the home's key for the jobs tile; opening it starts the job
        // list, whose intent is read on the next line.
        home.openFeature("new_design_jobs_logo");
        // Robolectric does not start activities on its own, so the intent the home started is
        // taken from its shadow and built by hand, with the same extras the home put in.
        Job_lib_JobsMainActivity list = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The rows come from an asynchronous request, so the test waits until a view reading
        // "Driver" exists before tapping in the row.
        waitFor(() -> Phone.find(list.getWindow().getDecorView(), "Driver") != null);
        // Taps the row's share control, which opens the app-picking dialog read on the next line.
        Phone.tap(list, "share");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Share pressed before any app is chosen: the next two checks show that nothing is started
        // and the dialog stays open.
        Phone.tap(dialog.getWindow().getDecorView(), "Share");
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(dialog.isShowing());

        // Choosing "Chat" and then pressing Share again sends the job.
        Phone.tap(dialog.getWindow().getDecorView(), "Chat");
        Phone.tap(dialog.getWindow().getDecorView(), "Share");
        Intent started = shadowOf(list).getNextStartedActivity();
        // The intent is explicit, aimed at the chosen app's component, not at a chooser.
        assertEquals(new ComponentName("com.example.chat", "com.example.chat.Share"), started.getComponent());
        String text = started.getStringExtra(Intent.EXTRA_TEXT);
        // The text is built from the job's fields: the header line, "Job Title : Driver", then
        // "Description : Driver wanted" (job() makes the description from the title plus "
        // wanted"), and it ends with "id=7", the job's id.
        assertTrue(text, text.startsWith("Shared from the Telugu calendar jobs\n\nJob Title : Driver\n\nDescription : Driver wanted") && text.endsWith("id=7"));
        // Sending closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** The home's jobs tile: the list comes from the jobs server; a row opens the job with its details. */
    @Test
    public void jobListOpensTheTappedJob() throws Exception {
        // Two jobs in server order: Driver first, Accountant second; the title check below expects
        // that order.
        JobsServer.jobs.clear();
        JobsServer.jobs.add(job("7", "Driver", "Ravi Travels", "Hyderabad", "9876543210"));
        JobsServer.jobs.add(job("8", "Accountant", "Sri Textiles", "Warangal", "9123456780"));
        serveJobs();
        // The extras a caller passes to the list: mode "0" and the toolbar title.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("mode", "0");
        extras.putString("toolbar_title_txt", "Jobs");
        Job_lib_JobsMainActivity list = Robolectric.buildActivity(Job_lib_JobsMainActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // The test takes pageIndex reaching 1 as the sign that the first page has arrived and been
        // added to jobList.
        waitFor(() -> list.pageIndex == 1);
        StringBuilder titles = new StringBuilder();
        // jobList holds rows of several view types; only "single_detail" rows are jobs, so any
        // others are skipped when the titles are collected.
        for (Object row : list.jobList) {
            if ("single_detail".equals(((Job_lib_JobsList) row).getView_type())) titles.append(((Job_lib_JobsList) row).getJobtitle()).append(';');
        }
        // Both jobs show, in the order the server returned them, each followed by ";".
        assertEquals("Driver;Accountant;", titles.toString());

        waitFor(() -> Phone.find(list.getWindow().getDecorView(), "Driver") != null);
        // Tapping the row's title starts the detail screen; the job id travels as the JOB_ID
        // extra.
        Phone.tap(list, "Driver");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("7", open.getStringExtra("JOB_ID"));
        // The detail screen is built from that intent, so it loads job "7" from the server.
        Job_lib_Single_Job_View_Activity_New job = Robolectric.buildActivity(Job_lib_Single_Job_View_Activity_New.class, open).setup().get();
        // getJob stays null until the detail answer arrives; the binding's texts are read only
        // after that.
        waitFor(() -> job.getJob() != null);
        assertEquals("Driver", job.getBinding().titleText.getText().toString());
        assertEquals("Ravi Travels", job.getBinding().employerText.getText().toString());
        // One number: the call card dials it and the server counts the call.
        job.getBinding().callCard.performClick();
        // The dial intent carries the number as a tel: URI, exactly as the server gave it.
        assertEquals("tel:9876543210", shadowOf(job).getNextStartedActivity().getData().toString());
        // The call is reported to the server asynchronously, so its count for job "7" is polled
        // until it is 1, one count per tap.
        waitFor(() -> Integer.valueOf(1).equals(JobsServer.callCounts.get("7")));
    }

    /** The job's contact rows: a number dials it (the call counted), an address opens a mail chooser. */
    @Test
    public void contactRowsDialAndMail() throws Exception {
        // The phone field holds two numbers separated by ", ", and an email is added, so the
        // contact list gets three rows: two numbers, then the address.
        JobsServer.jobs.clear();
        Map<String, String> driver = job("9", "Driver", "Ravi Travels", "Hyderabad", "9876543210, 9123456780");
        driver.put("email", "hr@ravi.example");
        // The map from job() is a HashMap, so extra fields such as "email" can be put before it is
        // served.
        JobsServer.jobs.add(driver);
        serveJobs();
        Job_lib_Single_Job_View_Activity_New job = Robolectric.buildActivity(Job_lib_Single_Job_View_Activity_New.class,
                new Intent().putExtra("JOB_ID", "9")).setup().get();
        // Three children means both numbers and the address have been laid out; the rows are then
        // reached by index.
        waitFor(() -> job.getBinding().contactLayout.getChildCount() == 3);
        // Child 1 is the second number, so the dial goes to 9123456780, not the first number.
        job.getBinding().contactLayout.getChildAt(1).performClick();
        assertEquals("tel:9123456780", shadowOf(job).getNextStartedActivity().getData().toString());
        // Dialling either number counts as a call on the job, here on job "9".
        waitFor(() -> Integer.valueOf(1).equals(JobsServer.callCounts.get("9")));
        job.getBinding().contactLayout.getChildAt(2).performClick();
        // The mail row starts a chooser; the mail intent itself is wrapped inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(job).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_EMAIL is an array of addresses; the job's one address is first.
        assertEquals("hr@ravi.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Builds one job as the server serves it, all values as strings: district fills both
     * "location" and "district", "skill" repeats the title, the description is the title plus "
     * wanted", and "noofvancancy" defaults to "1". A mutable HashMap is returned so a test can
     * override a field, as the sort test does with "noofvancancy".
     */
    private static Map<String, String> job(String id, String title, String employer, String district, String phone) {
        Map<String, String> job = new HashMap<>();
        String[][] fields = {{"jobid", id}, {"jobtitle", title}, {"employer", employer}, {"location", district},
                {"district", district}, {"skill", title}, {"days", "0"}, {"datediff", "5"}, {"noofvancancy", "1"}, {"phone", phone},
                {"description", title + " wanted"}, {"enddate", "31/12/2026"}, {"status", "active"}};
        for (String[] f : fields) job.put(f[0], f[1]);
        return job;
    }

    /**
     * Polls for up to 300 rounds of 20 ms, about six seconds: the sleep lets the server and HTTP
     * threads finish, and idling the main looper then runs the callbacks they posted. A condition
     * that is already true returns at once without idling; one still false at the end fails the
     * test through the last assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Search from the job list: the typed word goes back to the list, which shows only the matching jobs. */
    @Test
    public void searchListsOnlyMatchingJobs() throws Exception {
        // Same two jobs as the list test; only the Driver row should survive the search.
        JobsServer.jobs.clear();
        JobsServer.jobs.add(job("7", "Driver", "Ravi Travels", "Hyderabad", "9876543210"));
        JobsServer.jobs.add(job("8", "Accountant", "Sri Textiles", "Warangal", "9123456780"));
        serveJobs();
        // An empty intent: the list is opened with no extras at all.
        Job_lib_JobsMainActivity list = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, new Intent()).setup().get();
        // The list's search control starts the search screen, built next from that intent.
        Phone.tap(list, "search");
        Job_lib_Job_Search_Activity search = Robolectric.buildActivity(Job_lib_Job_Search_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) Phone.seen(search, "Search jobs")).setText("driver");
        // Search starts a new list screen whose intent carries the typed word; it is built and
        // loaded like the first one.
        Phone.tap(search, "Search");
        Intent results = shadowOf(search).getNextStartedActivity();
        Job_lib_JobsMainActivity found = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, results).setup().get();
        waitFor(() -> found.pageIndex == 1);
        StringBuilder titles = new StringBuilder();
        for (Object row : found.jobList) {
            if ("single_detail".equals(((Job_lib_JobsList) row).getView_type())) titles.append(((Job_lib_JobsList) row).getJobtitle()).append(';');
        }
        // "driver" typed in lowercase finds "Driver" and leaves Accountant out.
        assertEquals("Driver;", titles.toString());
    }

    /** The list's sort dialog: "most vacancies first" loads the list again in that order. */
    @Test
    public void sortByVacanciesReordersTheList() throws Exception {
        // Accountant gets five vacancies against Driver's one from job(), so the two orders below
        // differ.
        JobsServer.jobs.clear();
        JobsServer.jobs.add(job("7", "Driver", "Ravi Travels", "Hyderabad", "9876543210"));
        Map<String, String> many = job("8", "Accountant", "Sri Textiles", "Warangal", "9123456780");
        many.put("noofvancancy", "5");
        JobsServer.jobs.add(many);
        serveJobs();
        Job_lib_JobsMainActivity list = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, new Intent()).setup().get();
        // Server order first: Driver (1 vacancy), then Accountant (5).
        waitFor(() -> titles(list).equals("Driver;Accountant;"));
        Phone.tap(list, "Sort");
        // Choosing "Vacancies descending" makes the list load again; Accountant with 5 then comes
        // before Driver with 1.
        Phone.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Vacancies descending");
        waitFor(() -> titles(list).equals("Accountant;Driver;"));
    }

    /** The list's move-up button: hidden at the top, shown once the list is dragged down past its sixth row, hidden again back at the top. */
    @Test
    public void moveUpButtonShowsOnceTheListIsScrolledDown() throws Exception {
        // Ten jobs, "Job 1" to "Job 10", so the list is longer than one screen and can be
        // scrolled.
        JobsServer.jobs.clear();
        for (int i = 1; i <= 10; i++) JobsServer.jobs.add(job("" + i, "Job " + i, "Ravi Travels", "Hyderabad", "9876543210"));
        serveJobs();
        Job_lib_JobsMainActivity list = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, new Intent()).setup().get();
        waitFor(() -> Phone.find(list.getWindow().getDecorView(), "Job 1") != null);
        // At the top the button is hidden; "not VISIBLE" accepts either GONE or INVISIBLE.
        assertTrue(list.moveUpButton.getVisibility() != View.VISIBLE);
        // Drag by half a screen at a time until the seventh row is wholly in sight, then back to the top.
        for (int i = 0; i < 20 && list.layoutManager.findLastCompletelyVisibleItemPosition() <= 5; i++) list.recyclerView.scrollBy(0, list.recyclerView.getHeight() / 2);
        // Row index 6, the seventh row, is now wholly in sight, so the button shows; the loop
        // stops after 20 steps even if it never gets there.
        assertEquals(View.VISIBLE, list.moveUpButton.getVisibility());
        // Scrolls back up half a screen at a time until row 0 is wholly visible again, at most 20
        // steps.
        for (int i = 0; i < 20 && list.layoutManager.findFirstCompletelyVisibleItemPosition() != 0; i++) list.recyclerView.scrollBy(0, -list.recyclerView.getHeight() / 2);
        assertTrue(list.moveUpButton.getVisibility() != View.VISIBLE);
    }

    /** The list's edit: the user picks state, district and city, then a district to work in; Continue saves them and the list shows that district's jobs. */
    @Test
    public void preferredLocationsAreSaved() throws Exception {
        // States and districts are static server lists like jobs, so they are cleared before this
        // test's values are added.
        JobsServer.states.clear();
        // One state with id "36"; the location dialog lists it by the string in "telugu", which
        // the test taps by that same escaped string.
        JobsServer.states.add(Map.of("id", "36", "english", "Telangana", "telugu", "\u0c24\u0c46\u0c32\u0c02\u0c17\u0c3e\u0c23", "status", "1"));
        JobsServer.districts.clear();
        // Each district carries its areas: Hyderabad ("5") has Ameerpet (51), Warangal ("6") has
        // Hanamkonda (61). These ids are the ones saved below.
        JobsServer.districts.add(Map.of("dist_id", "5", "district", "Hyderabad", "state_id", "36", "areas", java.util.List.of(Map.of("id", 51, "area_name", "Ameerpet"))));
        JobsServer.districts.add(Map.of("dist_id", "6", "district", "Warangal", "state_id", "36", "areas", java.util.List.of(Map.of("id", 61, "area_name", "Hanamkonda"))));
        JobsServer.jobs.clear();
        JobsServer.jobs.add(job("7", "Driver", "Ravi Travels", "Hyderabad", "9876543210"));
        JobsServer.jobs.add(job("8", "Accountant", "Sri Textiles", "Warangal", "9123456780"));
        serveJobs();
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // once the locations are saved.
        org.robolectric.android.controller.ActivityController<Job_lib_JobsMainActivity> shown = Robolectric.buildActivity(Job_lib_JobsMainActivity.class, new Intent()).setup();
        Job_lib_JobsMainActivity list = shown.get();
        waitFor(() -> titles(list).equals("Driver;Accountant;"));
        // The list's edit control starts the locations screen, built next from that intent.
        Phone.tap(list, "edit");
        Activity places = Robolectric.buildActivity(brinoria.jobs.career.placement.activity.Job_lib_Locations_Activity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The districts list arrives asynchronously; the test waits for "Warangal" on the screen
        // before it taps anything.
        waitFor(() -> Phone.find(places.getWindow().getDecorView(), "Warangal") != null);
        Phone.tap(places, "State");
        // The state is picked by the name its dialog shows, the same string put in "telugu" above.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0c24\u0c46\u0c32\u0c02\u0c17\u0c3e\u0c23");
        Phone.tap(places, "District");
        // The district dialog waits on an answer for the chosen state, so it is polled until
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hyderabad");
        Phone.tap(places, "City");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ameerpet");
        // Tapping "Warangal" on the screen itself picks the district to work in, apart from the
        // native district.
        Phone.tap(places, "Warangal");
        Phone.tap(places, "Continue");
        Job_lib_SharedPreference prefs = new Job_lib_SharedPreference();
        // The work district is saved as Warangal's id, "6".
        assertEquals("6", prefs.getString(places, "JOB_PREFERRED_DISTRICT"));
        // The native place is saved as three ids, state 36, district 5 (Hyderabad) and area 51
        // (Ameerpet), read back here joined by "/".
        assertEquals("36/5/51", prefs.getString(places, "NATIVE_STATE") + "/" + prefs.getString(places, "NATIVE_DISTRICT") + "/" + prefs.getString(places, "NATIVE_LOCATION"));
        // Continue closes the locations screen.
        assertTrue(places.isFinishing());
        // Pausing and resuming the list stands for coming back to it; it then loads again for the
        // saved work district.
        shown.pause().resume();
        // Only the Warangal job is left, Accountant.
        waitFor(() -> titles(list).equals("Accountant;"));
    }

    /** Starts the jobs stand-in and points the app at it; a device has an ANDROID_ID, which every request of the jobs screens sends. */
    private static void serveJobs() throws Exception {
        // JobsServer.start returns the base address, which is handed to the app through the
        // "jobs.api.base" system property.
        System.setProperty("jobs.api.base", JobsServer.start());
        // The cached teluguApi is dropped so a client built for an earlier base address is not
        // reused.
        Job_lib_RetrofitAPI.teluguApi = null;
        // Any fixed non-empty value will do for the ANDROID_ID.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f00d");
    }

    /**
     * Joins the title of each "single_detail" row with a ";" after it, giving "" for a list
     * without job rows; callers compare this text whole, so order and count both matter.
     */
    private static String titles(Job_lib_JobsMainActivity list) {
        StringBuilder titles = new StringBuilder();
        for (Object row : list.jobList) {
            if ("single_detail".equals(((Job_lib_JobsList) row).getView_type())) titles.append(((Job_lib_JobsList) row).getJobtitle()).append(';');
        }
        return titles.toString();
    }
}
