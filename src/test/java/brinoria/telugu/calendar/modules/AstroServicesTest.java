/*
 * Runs the astro screens end to end against an AstroServer that each test fills with prices,
 * places, services and requests before building the first screen. Screens fetch data on their own
 * threads, so the helpers spin Robolectric's main looper with short sleeps until the awaited state
 * appears, then read queued intents with shadowOf and build the next screen from them. open checks
 * each intent's target before launching it, which keeps a chain of screens honest step by step.
 * Pickers and dialogs are driven through ShadowDialog, and asserts check both the screen text and
 * what the server recorded.
 */
package brinoria.telugu.calendar.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import app.search.SimpleSearchDialog;
import astro.AstroServer;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BrideMatchingActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingActivity;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Main_policy;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.Payment_Webview;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ProfileActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.MobileNumberRegisterActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OnlineHoroscpePaymentActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.OtpVerificationActivity;
import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

/** The astro screens the home's tiles open, against the horoscope and services stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class AstroServicesTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server
     * with empty data.
     */
    private final AstroServer server = new AstroServer();

    @Before
    public void start() throws Exception {
        // Started before each test so the screens' first requests already find it listening.
        server.start();
    }

    @After
    public void stop() {
        // Stopped after each test so the next test's server starts with nothing carried over.
        server.stop();
        // Undoes the real-spinner switch one test sets, so later tests keep Robolectric's default
        // spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Runs the main looper, for up to 200 frames, while the screen is still busy (a request thread not yet answered). */
    private static void waitWhile(java.util.function.BooleanSupplier busy) throws InterruptedException {
        // At most 200 rounds of idling plus a 25 ms sleep, about five seconds in all; when time
        // runs out it returns quietly and the next assert reports the failure.
        for (int i = 0; i < 200 && busy.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The sleep gives the screen's background thread time to finish and post its result to
            // the main looper before the next idle.
            Thread.sleep(25);
        }
    }

    /** Runs the main looper until the screen starts another one (its request thread answered). */
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        // peek leaves the intent queued, so the wait does not consume it.
        waitWhile(() -> shadowOf(activity).peekNextStartedActivity() == null);
        // get removes the intent from the queue, so a later call on the same activity sees only
        // intents started after this one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks a date in the date dialog on screen. */
    private static void pickDate(int year, int month, int day) {
        // Takes the most recent dialog, so it must be called right after the tap that opens the
        // date picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based here, as in DatePickerDialog, so pickDate(2099, 2, 5) chooses the
        // fifth of March.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the screen's date callback run and update its fields before the caller reads them.
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Failing here names the wrong target at once, rather than building an activity from an
        // intent meant for another screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Tile new_design_janma_patrika: mobile number, the OTP the server sent, birth details (date, time and state from their pickers), then the unpaid order. */
    @Test
    public void horoscopeOrderGoesFromOtpSignInToPayment() throws Exception {
        // Sets the horoscope price to 499; that amount is what the payment post must end with at
        // the assert further down.
        server.setPrices(499, 100);
        server.addPlace("Andhra Pradesh", "Guntur", "Guntur");
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.regButton.performClick();
        // The registration button's intent is read straight off the home screen, since the click
        // starts the next screen without a network wait.
        MobileNumberRegisterActivity mobile = open(MobileNumberRegisterActivity.class, shadowOf(home).getNextStartedActivity());
        mobile.numberInput.setText("9876543210");
        mobile.sendOtpButton.performClick();
        // Sending the OTP goes through a request thread, so the verification screen's intent is
        // awaited rather than read at once.
        OtpVerificationActivity otp = open(OtpVerificationActivity.class, waitForNext(mobile));
        ((EditText) Phone.seen(otp, "OTP")).setText(server.otpSentTo("9876543210"));
        Phone.tap(otp, "Verify");
        RegistrationActivity form = open(RegistrationActivity.class, shadowOf(otp).getNextStartedActivity());
        assertEquals("9876543210", form.mobileInput.getText().toString());
        form.nameInput.setText("Sita");
        form.whatsappInput.setText("9876543211");
        ((RadioButton) form.findViewById(R.id.radio_male)).setChecked(true);
        // the date and time come from their pickers and read once
        form.dobInput.performClick();
        // Month index 7 is August, so the field shows 23-8-1994: day first, month plus one, no
        // zero padding.
        pickDate(1994, 7, 23);
        assertEquals("23-8-1994", form.dobInput.getText().toString());
        form.tobInput.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(6, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // updateTime(6, 45) yields 6 : 45 AM in the field; the order later stores the same time as
        // 6:45:AM.
        assertEquals("6 : 45 AM", form.tobInput.getText().toString());
        form.placeInput.setText("Guntur");
        form.districtInput.setText("Guntur");
        form.stateInput.performClick();
        // The state list comes from the server, so the search dialog appears only after its
        // request answers.
        waitWhile(() -> !(ShadowDialog.getLatestDialog() instanceof SimpleSearchDialog));
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_items);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        states.measure(0, 0);
        states.layout(0, 0, 1000, 2000);
        TextView state = (TextView) states.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Andhra Pradesh", state.getText().toString());
        state.performClick();
        ((RadioButton) form.findViewById(R.id.language_telugu)).setChecked(true);
        form.findViewById(R.id.submit_button).performClick();
        // Submitting posts the order on a background thread, so the payment intent is awaited.
        Intent pay = waitForNext(form);
        assertEquals(OnlineHoroscpePaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The post ends with the 499 set on the server, showing the price came from the server and
        // not from the screen.
        assertTrue(pay.getStringExtra("post").endsWith("&horoscope_amt=499"));
        // orders(true) is the list holding the horoscope order this form just submitted; its
        // fields show how the screen reformatted the picked date and time.
        JSONObject order = server.orders(true).get(0);
        assertEquals("Sita", order.getString("name"));
        assertEquals("Andhra Pradesh", order.getString("state"));
        assertEquals("Telugu", order.getString("language"));
        // The same August date is stored as 1994-8-23, year first and still unpadded.
        assertEquals("1994-8-23", order.getString("dob"));
        assertEquals("6:45:AM", order.getString("tob"));

        DownloadListActivity list = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        // The adapter is there from onCreate; the orders come later, from the screen's network thread.
        waitWhile(() -> list.adapter.getItemCount() == 0);
        assertEquals(1, list.adapter.getItemCount());
        // The server records a new order as Payment pending until markPaid changes it.
        assertEquals("Payment pending", server.orders(true).get(0).getString("status"));
        // Once paid and written, the order's page offers the horoscope.
        server.markPaid(true, "1");
        server.attachHoroscope("1", "https://files.example/horoscope-1.pdf");
        // Waits until the order's name is on screen, so the More details tap below finds its row.
        Phone.seen(list, "Sita");
        Phone.tap(list, "More details");
        DownloadViewActivity result = open(DownloadViewActivity.class, shadowOf(list).getNextStartedActivity());
        // The status text changes once the screen's request sees the paid order with its attached
        // file.
        waitWhile(() -> !result.statusText.getText().toString().equals("Download Horoscope"));
        assertEquals("Download Horoscope", result.statusText.getText().toString());
    }

    /** Tile new_design_janma_patrika, Sample: Next and Previous, one at each side, turn the sample's pages, whose count the title shows. */
    @Test
    public void samplePagesTurnByNextAndPrevious() throws Exception {
        // Starts from the real home screen, so the tile's feature key is what opens the horoscope
        // home.
        brinoria.telugu.calendar.activity.Main_open_new start = brinoria.telugu.calendar.HomeTest.launchHome();
        start.openFeature("new_design_janma_patrika");
        HomepageActivity home = open(HomepageActivity.class, shadowOf(start).getNextStartedActivity());
        // Opening that home shows a dialog first; closing it frees the screen for the Sample tap.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        Phone.tap(home, "Sample");
        View sample = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager pager = sample.findViewById(R.id.pager);
        android.graphics.Rect previous = new android.graphics.Rect(), next = new android.graphics.Rect();
        Phone.seen(sample, "Previous").getGlobalVisibleRect(previous);
        Phone.seen(sample, "Next").getGlobalVisibleRect(next);
        // Previous must end left of the window's middle and Next begin right of it, both on the
        // same top edge.
        assertTrue(previous.right < sample.getWidth() / 2 && next.left > sample.getWidth() / 2 && previous.top == next.top);
        turn(sample, pager, "Next");
        assertEquals(1, pager.getCurrentItem());
        // The title counts pages from one while the pager counts from zero, so item 1 shows 2 of
        // 2.
        Phone.seen(sample, "2 of 2");
        turn(sample, pager, "Previous");
        assertEquals(0, pager.getCurrentItem());
        Phone.seen(sample, "1 of 2");
    }

    /** Taps the word; the pager slides a step each drawn frame (computeScroll), which these tests' windows draw none of. */
    private static void turn(View window, androidx.viewpager.widget.ViewPager pager, String word) {
        Phone.tap(window, word);
        // Sixty steps of 16 ms is about one second, each followed by computeScroll, so the pager's
        // smooth scroll reaches its target page.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** Tile new_design_mugurthaalu: the services home shows each service's price from the server. */
    @Test
    public void muhurthamServicesShowTheServerPrices() throws Exception {
        server.addPlace("Telangana", "Hyderabad", "Secunderabad");
        // Seventeen services priced 100, 200 and so on up to 1700; the first has no discount and
        // each other has 10 percent off.
        for (int i = 1; i <= 17; i++) {
            server.addService("Service " + i, 100 * i, i == 1 ? 0 : 10, "Jothidar");
        }
        MugurthaPalan palan = Robolectric.buildActivity(MugurthaPalan.class).setup().get();
        // priceText16 shows the seventeenth service, so once it has text every price field has
        // been filled.
        waitWhile(() -> palan.priceText16.getText().length() == 0);
        // Service 1 at 100 with no discount shows ₹100.
        assertTrue(palan.priceText0.getText().toString().contains("\u20b9100"));
        // Service 2 at 200 with 10 percent off shows 200 minus 20, that is ₹180.
        assertTrue(palan.priceText1.getText().toString().contains("\u20b9180"));
        assertEquals("10%Off", palan.discountText1.getText().toString());
    }

    /** The vivaha home (tile new_design_vivaha_matching) once its bundled database is copied. */
    private static com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity vivahaHome() throws Exception {
        com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity home =
                Robolectric.buildActivity(com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity.class).setup().get();
        // The progress dialog stays up while the bundled database is copied; screens opened from
        // this home read that data.
        waitWhile(() -> ShadowProgressDialog.getLatestDialog().isShowing());
        return home;
    }

    /** Tile new_design_vivaha_matching: the bundled database is copied, and the chosen pair's porutham is shown. */
    @Test
    public void vivahaMatchingShowsThePoruthamOfTheChosenPair() throws Exception {
        com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity home = vivahaHome();
        home.thirumanaCard.performClick();
        MatchingActivity matching = open(MatchingActivity.class, shadowOf(home).getNextStartedActivity());
        // Spinner positions are indexes into the lists the screen loaded from the copied database,
        // and the expected rasi and score below follow from this pair.
        matching.brideSpinner.setSelection(3);
        matching.groomSpinner.setSelection(20);
        // Lets the spinners' selection callbacks run so the match button sees the chosen pair.
        ShadowLooper.idleMainLooper();
        matching.matchButton.performClick();
        MatchingView porutham = open(MatchingView.class, shadowOf(matching).getNextStartedActivity());
        assertEquals("మేషం", porutham.brideRasiText.getText().toString());
        assertEquals("14.5/36", porutham.totalText.getText().toString());
    }

    /** Tile new_design_vivaha_matching, the star's matches: the bride's star lists its matching groom stars, best first; a row opens the porutham of that pair. */
    @Test
    public void brideStarListsItsMatchesAndARowOpensThePorutham() throws Exception {
        com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity home = vivahaHome();
        home.nakshatraCard.performClick();
        BrideMatchingActivity star = open(BrideMatchingActivity.class, shadowOf(home).getNextStartedActivity());
        star.starSpinner.setSelection(3);
        ShadowLooper.idleMainLooper();
        star.findViewById(R.id.nextbutt1).performClick();
        BridePoruthamView matches = open(BridePoruthamView.class, shadowOf(star).getNextStartedActivity());
        // Lets the list lay out its rows, so getChildAt(0) returns the first drawn row.
        ShadowLooper.idleMainLooper();
        ListView list = matches.poruthamList;
        View best = list.getChildAt(0);
        assertTrue(best.isShown());
        // The first row holds the highest score, the one the porutham page must repeat after the
        // click.
        assertEquals("28/36", ((TextView) best.findViewById(R.id.mark_txt)).getText().toString());
        list.performItemClick(best, 0, 0);
        MatchingView porutham = open(MatchingView.class, shadowOf(matches).getNextStartedActivity());
        assertEquals("\u0c2e\u0c47\u0c37\u0c02", porutham.brideRasiText.getText().toString());
        assertEquals("28/36", porutham.totalText.getText().toString());
    }

    /** Tile new_design_vivaha_matching, the vivaha home's third card: the year picked lists that year's dates of the month shown; a date shows its time. */
    @Test
    public void marriageDatesOfThePickedYearShowTheirTime() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // Goes through the launcher so the app's database is moved into place first, then idles
        // two seconds for it to start the home screen.
        Activity launcher = brinoria.telugu.calendar.StartTest.launchAndMoveDatabase(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        brinoria.telugu.calendar.activity.Main_open_new home = Robolectric.buildActivity(
                brinoria.telugu.calendar.activity.Main_open_new.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.openFeature("new_design_vivaha_matching");
        Activity vivaha = open(com.brinoria.telugu.vivaha.teluguvivahalib.activity.HomepageActivity.class, shadowOf(home).getNextStartedActivity());
        waitWhile(() -> ShadowProgressDialog.getLatestDialog().isShowing());
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Two-digit month, so March becomes 03, matching the dd/MM/yyyy dates inserted below.
        String month = String.format("%02d", now.get(java.util.Calendar.MONTH) + 1);
        int year = now.get(java.util.Calendar.YEAR);
        // Two rows in the current month: the 10th of this year at 06:30 AM and the 12th of next
        // year at 09:15 AM.
        new app.database2.AssetDatabaseHelper(application).getWritableDatabase().execSQL("insert into marriage_date(date, time) values (?, ?), (?, ?)",
                new Object[]{"10/" + month + "/" + year, "06:30 AM", "12/" + month + "/" + (year + 1), "09:15 AM"});
        View card = vivaha.findViewById(R.id.subha_moogurtham);
        assertTrue(card.isShown());
        card.performClick();
        SubhaMoogurthaActivity screen = open(SubhaMoogurthaActivity.class, shadowOf(vivaha).getNextStartedActivity());
        // The month tabs scroll: the month shown has the room of its name, not a twelfth of the phone's width.
        View tab = (View) Phone.seen(screen, screen.tabLayout.getTabAt(now.get(java.util.Calendar.MONTH)).getText().toString()).getParent();
        // With a fixed tab mode each of twelve tabs would get a twelfth of the width; being wider
        // shows the tabs scroll.
        assertTrue(tab.getWidth() > tab.getRootView().getWidth() / 12);
        // The second year entry is the following year, so only the 12th's row belongs in the list.
        screen.yearSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        ListView list = screen.findViewById(R.id.viewpager).findViewById(R.id.date_list);
        View date = list.getChildAt(0);
        assertTrue(date.isShown());
        assertEquals(1, list.getCount());
        assertEquals("12", ((TextView) date.findViewById(R.id.day)).getText().toString());
        list.performItemClick(date, 0, 0);
        // The time shown is the one stored with the 12th's row, read from the plain dialog's
        // message.
        assertEquals("09:15 AM", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /** Signed in as user 1 of Telangana, Hyderabad (as the OTP sign-in leaves it), the home's Services tab, Online muhurtham: the services home with its prices. */
    private MugurthaPalan onlineMuhurtham() throws Exception {
        for (int i = 1; i <= 17; i++) {
            // Seventeen services all at 100 with no discount, so the first price shown is ₹100.
            server.addService("Service " + i, 100, 0, "Jothidar");
        }
        server.addPlace("Telangana", "Hyderabad", "Secunderabad");
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        prefs.PrefsHelper signedIn = new prefs.PrefsHelper(2);
        // These preference values are read by the home as an existing sign-in, as user 1 in state
        // 1 and district 1.
        signedIn.putString(application, "user_id", "1");
        signedIn.putInt(application, "user_state", 1);
        signedIn.putInt(application, "user_district", 1);
        brinoria.telugu.calendar.activity.Main_open_new home = brinoria.telugu.calendar.HomeTest.launchHome();
        Phone.tap(home, "సేవలు");
        // Gives the Services tab a second to show its entries before one is tapped by its text.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Phone.tap(home, "ఆన్‌లైన్ ముహూర్తం");
        MugurthaPalan palan = open(MugurthaPalan.class, shadowOf(home).getNextStartedActivity());
        waitWhile(() -> palan.priceText0.getText().length() == 0);
        return palan;
    }

    /** The services home's My Profile, My Services, once it lists the requests. */
    private static ViewServiceActivity myServices(MugurthaPalan palan, int requests) throws Exception {
        Phone.tap(palan, "My Profile");
        ProfileActivity profile = open(ProfileActivity.class, shadowOf(palan).getNextStartedActivity());
        Phone.tap(profile, "My Services");
        ViewServiceActivity services = open(ViewServiceActivity.class, shadowOf(profile).getNextStartedActivity());
        // The list is filled by a request thread; waiting for the expected count keeps the asserts
        // from reading a half-loaded list.
        waitWhile(() -> services.serviceList.size() < requests);
        return services;
    }

    /**
     * The home's Services tab, Online muhurtham, signed in: My Profile's My Services shows a request whose
     * period has passed with its note and Delete, and DELETE takes it off the list; a request the astrologer
     * found no date for offers Edit Date.
     */
    @Test
    public void myServicesDeletesAnExpiredRequest() throws Exception {
        server.addRequest("1", 1, "Ravi", "2020-01-10", "2020-01-20");
        // Sita's period lies far ahead, so only Ravi's row counts as expired; marking her request
        // edited gives her row the Edit Date action.
        server.addRequest("1", 1, "Sita", "2099-01-10", "2099-01-20");
        server.orders(false).get(1).put("is_edit", 1);
        MugurthaPalan palan = onlineMuhurtham();
        ViewServiceActivity services = myServices(palan, 2);
        Phone.seen(services, "Ravi");
        Phone.seen(services, "* Your selected period expired. You can delete.");
        Phone.tap(services, "Delete");
        Phone.tap(services.deleteDialog.getWindow().getDecorView(), "DELETE");
        // The delete answer comes back on another thread; the list shrinking to one marks that it
        // arrived.
        waitWhile(() -> services.serviceList.size() > 1);
        assertEquals(null, Phone.find(services.getWindow().getDecorView(), "Ravi"));
        // The Delete text remains in the view tree for the edited row but with zero width, so it
        // is not shown there.
        assertEquals("Delete goes with its image", 0, Phone.find(services.getWindow().getDecorView(), "Delete").getWidth());
        Phone.seen(services, "Edit Date");
        // A service's own row lists that service's requests, the deleted one gone, with their names.
        Phone.tap(palan, palan.priceText0.getText().toString());
        ViewServiceActivity own = open(ViewServiceActivity.class, shadowOf(palan).getNextStartedActivity());
        waitWhile(() -> own.serviceList.isEmpty());
        // Gives the list's second load time to settle, so a stale second entry would still be
        // counted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, own.serviceList.size());
        Phone.seen(own, "Sita");
    }

    /** My Services: after one request is deleted, a DELETE the server does not answer tells of the error and keeps its request. */
    @Test
    public void myServicesKeepsARequestWhoseDeleteFails() throws Exception {
        server.addRequest("1", 1, "Ravi", "2020-01-10", "2020-01-20");
        server.addRequest("1", 1, "Sita", "2020-02-10", "2020-02-20");
        ViewServiceActivity services = myServices(onlineMuhurtham(), 2);
        Phone.tap(services, "Delete");
        Phone.tap(services.deleteDialog.getWindow().getDecorView(), "DELETE");
        // The first DELETE succeeds against the running server; the name left in the list is the
        // one the failing call must not remove.
        waitWhile(() -> services.serviceList.size() > 1);
        String kept = services.serviceList.get(0).name;
        // Redirects services.api to port 1 on the local host, where the connection fails, so the
        // next DELETE gets no answer.
        System.setProperty("services.api", "http://127.0.0.1:1/services/data.php");
        Phone.tap(services, "Delete");
        Phone.tap(services.deleteDialog.getWindow().getDecorView(), "DELETE");
        // Waits for the second toast of this test, the one the failed call shows.
        waitWhile(() -> org.robolectric.shadows.ShadowToast.shownToastCount() < 2);
        assertEquals("Server error... please try again later", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Phone.seen(services, kept);
    }

    /** My Services, a request the astrologer found no date for: Edit Date's Done wants both dates; with From and To picked it sends them, and the row shows the new period. */
    @Test
    public void myServicesEditDateChangesARequestsPeriod() throws Exception {
        server.addRequest("1", 1, "Sita", "2099-01-10", "2099-01-20");
        server.orders(false).get(0).put("is_edit", 1);
        ViewServiceActivity services = myServices(onlineMuhurtham(), 1);
        Phone.tap(services, "Edit Date");
        View edit = services.alertDialog.getWindow().getDecorView();
        Phone.tap(edit, "From");
        // Month index 2 is March, so From becomes 05-03-2099 on the row and 2099-03-05 on the
        // server.
        pickDate(2099, 2, 5);
        Phone.tap(edit, "Done");
        assertEquals("Select End Date", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A null progress dialog shows that Done with only From picked sent no request.
        assertEquals("nothing sent", null, services.progressDialog);
        Phone.tap(edit, "To");
        pickDate(2099, 2, 25);
        Phone.tap(edit, "Done");
        // The edit dialog closes once the server has answered the update.
        waitWhile(() -> services.alertDialog.isShowing());
        Phone.seen(services, "05-03-2099");
        Phone.seen(services, "25-03-2099");
        assertEquals(null, Phone.find(services.getWindow().getDecorView(), "Edit Date"));
        assertEquals(null, Phone.find(services.getWindow().getDecorView(), "* Muhurtham date not available on your selected period. Please change your start date and end date period."));
        JSONObject request = server.orders(false).get(0);
        // The server holds both new dates and has cleared the edited flag to 0, which is why Edit
        // Date and the no-date note are gone.
        assertEquals("2099-03-05 2099-03-25 0", request.getString("date_start") + " " + request.getString("date_end") + " " + request.getInt("is_edit"));
    }

    /** Tile new_design_previous_year_calendar: the page viewer opens the page the home hands it. */
    @Test
    public void pageViewerLoadsTheGivenPage() {
        Intent intent = new Intent().putExtra("url", "https://calendar-site.example/date_telugu.php");
        Main_policy page = Robolectric.buildActivity(Main_policy.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webb);
        // The WebView's last loaded URL must equal the extra unchanged.
        assertEquals("https://calendar-site.example/date_telugu.php", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Tile new_design_mugurthaalu, a service's row: a new number signs in by the OTP sent and signs
     * up through the form; the row then opens its booking form, PAY NOW hands the request to the
     * payment page, and My Profile shows the sign-up and lists the request unpaid; its edit opens
     * on the saved details and saves a place picked anew.
     */
    @Test
    public void muhurthamRequestGoesFromSignUpToPayment() throws Exception {
        server.addPlace("Telangana", "Hyderabad", "Secunderabad");
        server.addPlace("Andhra Pradesh", "Guntur", "Tenali");
        server.addService("Service 1", 100, 0, "Jothidar");
        MugurthaPalan palan = Robolectric.buildActivity(MugurthaPalan.class).setup().get();
        waitWhile(() -> palan.priceText0.getText().length() == 0);
        ((View) palan.priceText0.getParent()).performClick();
        // Not signed in yet, the row asks first; the positive button leads to the sign-in screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        LoginActivity login = open(LoginActivity.class, shadowOf(palan).getNextStartedActivity());
        login.mobileEdit.setText("9876543210");
        login.findViewById(R.id.submit_button).performClick();
        // The OTP dialog is created once the request thread answers, so the wait is on the field
        // becoming non-null.
        waitWhile(() -> login.otpDialog == null);
        AlertDialog otp = (AlertDialog) login.otpDialog;
        ((EditText) ((ViewGroup) otp.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(login.otp);
        otp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MugurthaRegActivity signUp = open(MugurthaRegActivity.class, shadowOf(login).getNextStartedActivity());
        // A count of at least two means the states have arrived from the server beside the list's
        // first entry.
        waitWhile(() -> signUp.stateSpinner.getCount() < 2);
        signUp.nameEdit.setText("Sita");
        signUp.genderSpinner.setSelection(2);
        // Each pick loads the next list, so the looper runs after state and after district before
        // the city entry is checked.
        signUp.stateSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        signUp.districtSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Secunderabad", signUp.citySpinner.getItemAtPosition(1).toString());
        signUp.citySpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        signUp.pincodeEdit.setText("500001");
        // Remembering the current dialog lets the wait below spot the one the sign-up answer
        // opens.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        signUp.findViewById(R.id.submit_button).performClick();
        waitWhile(() -> ShadowDialog.getLatestDialog() == before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the success dialog closes the sign-up screen, returning to the services home
        // now signed in.
        assertTrue(signUp.isFinishing());

        ((View) palan.priceText0.getParent()).performClick();
        ViewServiceActivity booked = open(ViewServiceActivity.class, shadowOf(palan).getNextStartedActivity());
        // Signed in, the row's request list starts the booking form on its own, so its intent is
        // awaited.
        MugurthamEntryPage form = open(MugurthamEntryPage.class, waitForNext(booked));
        waitWhile(() -> form.cityNames.size() < 2);
        // The state preselected is the one saved at sign-up.
        assertEquals("Telangana", form.stateSpinner.getSelectedItem().toString());
        ShadowLooper.idleMainLooper();
        form.citySpinner.setSelection(1);
        form.nameEdit.setText("Ravi");
        // Position 4 in the nakshatram list is what the post below names Rohini.
        form.nakshatramSpinner.setSelection(4);
        form.villageEdit.setText("Secunderabad");
        form.pincodeInput.setText("500001");
        // Gives the form a focused field before the date taps, as a user typing the name would
        // leave it.
        shadowOf(form).setCurrentFocus(form.nameEdit);
        form.startDateText.performClick();
        // Month index 0 is January, so the post carries 2027-01-10 and 2027-01-20.
        pickDate(2027, 0, 10);
        form.endDateText.performClick();
        pickDate(2027, 0, 20);
        form.findViewById(R.id.submit).performClick();
        TextView pay = form.entryDialog.findViewById(R.id.submit);
        // The pay button shows the service's price of 100 from the server.
        assertEquals("PAY \u20b9100", pay.getText().toString());
        pay.performClick();
        // The negative button of this prompt is the one that goes on to the payment page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent payment = shadowOf(form).getNextStartedActivity();
        assertEquals(Payment_Webview.class.getName(), payment.getComponent().getClassName());
        String post = payment.getStringExtra("post");
        assertTrue(post, post.startsWith("service_id=1&name=Ravi&nakshatram=Rohini&"));
        assertTrue(post, post.contains("&date_start=2027-01-10&date_end=2027-01-20&"));
        assertTrue(post, post.contains("&user_id=1&"));
        // The payment page posts the request; unpaid, it is listed among the profile's services.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(payment.getStringExtra("url")).openConnection();
        page.setDoOutput(true);
        page.getOutputStream().write(post.getBytes());
        assertEquals(200, page.getResponseCode());
        palan.findViewById(R.id.profile_text).performClick();
        ProfileActivity profile = open(ProfileActivity.class, shadowOf(palan).getNextStartedActivity());
        // The profile shows the sign-up's details, gender position 2 read back as Female.
        assertEquals("Sita", profile.name_text.getText().toString());
        assertEquals("Female", profile.gender_text.getText().toString());
        assertEquals("Hyderabad", profile.taluk_text.getText().toString());
        assertEquals("Secunderabad", profile.city_text.getText().toString());
        Phone.tap(profile, "My Services");
        ViewServiceActivity services = open(ViewServiceActivity.class, shadowOf(profile).getNextStartedActivity());
        waitWhile(() -> services.serviceList.isEmpty());
        for (String word : new String[]{"Service 1", "Ravi", "Rohini", "10-01-2027", "20-01-2027", "Payment Pending"}) {
            Phone.seen(services, word);
        }

        // My Profile's edit opens the form on the saved details; the place picked anew is saved and My Profile shows it.
        // Spinners tell their listener once, after layout, as on a device (not again at setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        MugurthaRegActivity edit = open(MugurthaRegActivity.class, shadowOf(profile).getNextStartedActivity());
        // A city count of at least two shows the saved state and district have loaded their lists,
        // and the form's fields can be checked.
        waitWhile(() -> edit.citySpinner.getCount() < 2);
        assertEquals("Sita", edit.nameEdit.getText().toString());
        assertEquals("Female", edit.genderSpinner.getSelectedItem());
        assertEquals("500001", edit.pincodeEdit.getText().toString());
        assertEquals("Hyderabad", edit.districtSpinner.getSelectedItem());
        assertEquals("Secunderabad", edit.citySpinner.getSelectedItem());
        assertTrue(edit.citySpinner.isShown());
        // Position 2 is Andhra Pradesh, the second place added, whose district and city are Guntur
        // and Tenali.
        edit.stateSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        edit.districtSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        edit.citySpinner.setSelection(1);
        android.app.Dialog beforeEdit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.submit_button).performClick();
        // The update answer arrives on another thread; the new dialog marks its arrival.
        waitWhile(() -> ShadowDialog.getLatestDialog() == beforeEdit);
        AlertDialog updated = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Successfully updated your details", ((TextView) updated.findViewById(android.R.id.message)).getText().toString());
        updated.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        palan.findViewById(R.id.profile_text).performClick();
        ProfileActivity reopened = open(ProfileActivity.class, shadowOf(palan).getNextStartedActivity());
        // A fresh profile screen shows the place saved by the edit, not the sign-up's.
        assertEquals("Guntur", reopened.taluk_text.getText().toString());
        assertEquals("Tenali", reopened.city_text.getText().toString());
    }

    /** A service's booking form, no field focused: touching the state list and tapping Start Date hide no keyboard and fail nothing; the date's picker opens. */
    @Test
    public void muhurthamFormTakesTouchesWithNoFieldFocused() throws Exception {
        MugurthaPalan palan = onlineMuhurtham();
        Phone.tap(palan, palan.priceText0.getText().toString());
        ViewServiceActivity booked = open(ViewServiceActivity.class, shadowOf(palan).getNextStartedActivity());
        MugurthamEntryPage form = open(MugurthamEntryPage.class, waitForNext(booked));
        waitWhile(() -> form.cityNames.size() < 2);
        // No field has focus, the case the form must handle when it hides the keyboard.
        assertEquals(null, form.getCurrentFocus());
        Phone.touch(form.stateSpinner);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Phone.tap(form, "Start Date");
        // A new dialog after the tap, of the date picker type, shows the tap went through with no
        // field focused.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}
