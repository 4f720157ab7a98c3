/*
 * Tests the homam services screens against a local HomamServer and a payment gateway server, both
 * started before each test and stopped after it. Each test usually builds the homam home through
 * homamHome, which stores language "2" and waits for the service grid to fill. It then follows the
 * screens with open, which builds whichever activity the previous screen started. Network answers
 * reach the main looper through a Retrofit callback executor, so await polls and runs that looper
 * until a condition holds or about 5 s pass. Helpers for menu taps, RecyclerView rows and an
 * offline Retry check are shared across the tests.
 */
package com.brinoria.homam_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.activity.Homam_AnotherActivityPayment;
import com.brinoria.homam_services.activity.Homam_Customer_account;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice;
import com.brinoria.homam_services.activity.Homam_Home_screen;
import com.brinoria.homam_services.activity.Homam_Otp_activity;
import com.brinoria.homam_services.activity.Homam_New_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_PaymentListActivity;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_SecondUser_Details;
import com.brinoria.homam_services.activity.Homam_User_details;
import com.brinoria.homam_services.activity.Homam_View_Completetrans;
import com.brinoria.homam_services.activity.Homam_Services_search;
import com.brinoria.homam_services.activity.Homam_Splashscreen;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.activity.Homam_photogallery;
import com.brinoria.homam_services.activity.Homam_videogallery;
import com.brinoria.homam_services.adapter.Homam_Popup_adapter;
import com.brinoria.homam_services.model.Homam_Getmoreservice;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat;
import com.brinoria.homam_services.search_dialog.core.FilterResultListener;
import com.brinoria.homam_services.support.Homam_AppString;
import com.brinoria.homam_services.support.Homam_Privacy_policy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.StartTest;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import homam.HomamServer;
import net.calnero.paytm.nativesdk.dataSource.utils.ResultActivity;
import paytmgateway.PaytmGatewayServer;

/** The homam services, reached from the calendar home's tile, against the homam server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class HomamTest {
    private final HomamServer server = new HomamServer();
    private final PaytmGatewayServer gateway = new PaytmGatewayServer();

    @Before
    public void start() throws Exception {
        // Services 11 and 12 are in language "2" and service 13 is in language "1". With language
        // "2" stored, the home lists two services. Service 11 has two amounts, 1116 and 2116, and
        // two headings. Service 12 has one amount and one heading.
        server.addLanguage("2", "English", "9000000002");
        server.addService("11", "2", "Ganapathi Homam", "01-01-2027", "31-12-2026", "Vijayawada", "1116", "2116");
        server.addService("12", "2", "Navagraha Homam", "02-01-2027", "01-01-2027", "Tirupati", "1516");
        server.addService("13", "1", "Sudarshana Homam", "03-01-2027", "02-01-2027", "Srisailam", "1000");
        server.addHeading("11", "About", "<p>Removes obstacles</p>");
        server.addHeading("11", "Benefits", "<p>Success</p>");
        server.addHeading("12", "About", "<p>Nine planets</p>");
        Homam_RetrofitInstance.INSTANCE.setBASE_URL(server.start());
        gateway.start();
        // The held instance is cleared after the base URL is set. The copy made next then comes
        // from an instance built for this server. Its callback executor posts each response onto
        // the main looper, which ShadowLooper.idleMainLooper runs.
        Homam_RetrofitInstance.INSTANCE.setRetrofit(null);
        // On a device Retrofit hands its callbacks to the main thread; on the JVM it must be told to.
        Handler main = new Handler(Looper.getMainLooper());
        Homam_RetrofitInstance.INSTANCE.setRetrofit(
                Homam_RetrofitInstance.getRetrofitInstance().newBuilder().callbackExecutor(main::post).build());
    }

    @After
    public void stop() {
        server.stop();
        gateway.stop();
        // The Retrofit instance is cleared so the next test does not keep one bound to this test's
        // server.
        Homam_RetrofitInstance.INSTANCE.setRetrofit(null);
    }

    /** The home's homam tile opens the splash, which opens the homam home listing the language's services. */
    @Test
    public void homeTileOpensTheServicesOfTheLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // StartTest launches the app from its launcher intent. The 2 s idle lets the launcher
        // start the calendar home, whose intent is then used to build Main_open_new.
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class,
                Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.openFeature("new_design_homam");
        Intent splashIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Homam_Splashscreen.class.getName(), splashIntent.getComponent().getClassName());
        Homam_Splashscreen splash = Robolectric.buildActivity(Homam_Splashscreen.class, splashIntent).setup().get();
        // 1.5 s of main-looper time passes the splash's delay. After it, the splash has started
        // the homam home, which open consumes.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Homam_Home_screen homam = open(splash, Homam_Home_screen.class);
        RecyclerView grid = homam.findViewById(R.id.home_retrorecycle);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // Row 1 is Navagraha Homam: with language "2", the grid holds services 11 and 12, and
        // Ganapathi is at position 0.
        assertEquals("Navagraha Homam", text(row(grid, 1), R.id.service_txt));
        assertEquals("01-01-2027", text(row(grid, 1), R.id.closeddate));
        assertEquals("Tirupati", text(row(grid, 1), R.id.location_area));
    }

    /** The phone's home pressed during the splash: the homam home opens only once the user is back in the splash. */
    @Test
    public void splashLeftEarlyOpensTheHomeOnlyOnReturn() throws Exception {
        org.robolectric.android.controller.ActivityController<Homam_Splashscreen> splash =
                Robolectric.buildActivity(Homam_Splashscreen.class).setup();
        // The splash is stopped before its delay runs out. Running the same 1.5 s then starts
        // nothing, as the null from peekNextStartedActivity shows.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(null, Shadows.shadowOf(splash.get()).peekNextStartedActivity());
        splash.restart().start().resume();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // peekNextStartedActivity reads the started intent without removing it.
        assertEquals(Homam_Home_screen.class.getName(), Shadows.shadowOf(splash.get()).peekNextStartedActivity().getComponent().getClassName());
    }

    /** A search term narrows the shown list to the services whose title holds it. */
    @Test
    public void searchShowsMatchingServices() throws Exception {
        Homam_Home_screen homam = homamHome();
        homam.findViewById(R.id.searchcard).performClick();
        Homam_Services_search search = open(homam, Homam_Services_search.class);
        RecyclerView results = search.findViewById(R.id.searchrecycle);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        ((EditText) search.findViewById(R.id.searchedit1)).setText("graha");
        search.findViewById(R.id.search_button).performClick();
        await(() -> results.getAdapter().getItemCount() == 1 && results.isShown());
        View shown = row(results, 0);
        assertTrue(shown.isShown());
        assertEquals("Navagraha Homam", text(shown, R.id.service_txt));
    }

    /** A service opens its details with one tab per heading; the heart makes it a favourite, which the favourites list shows. */
    @Test
    public void detailsShowTabsCallTheLanguagesNumberAndTheHeartKeepsAFavourite() throws Exception {
        Homam_Home_screen homam = homamHome();
        // A user id is stored before the details open, so the favourite is sent for user "5". The
        // server is then checked for service "11" under that user.
        new Homam_SharedPreference().putString(homam, "user_id", "5");
        Homam_View_more details = details(homam);
        // Two tabs, one for each heading the server holds for service 11 (About and Benefits).
        assertEquals(2, ((TabLayout) details.findViewById(R.id.tabs)).getTabCount());
        Phone.tap(details, "Favourite");
        await(() -> server.favouritesOf("5").contains("11"));
        Phone.tap(details, "Call");
        // The call dialog shows the number the server lists for language "2".
        Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "9000000002");

        menu(homam, "Favourites");
        Homam_Favourite_homamservice favourites = open(homam, Homam_Favourite_homamservice.class);
        await(() -> Phone.find(favourites.getWindow().getDecorView(), "Ganapathi Homam") != null);
        Phone.seen(favourites, "Ganapathi Homam");
        // The favourites list must hide its no-internet block while online and show it when
        // rebuilt with no network.
        retryBlockOnlyOffline(favourites, R.id.nointernet);
    }

    /** The numbers list shows each number of a service that has several, and a later service with one number shows its own. */
    @Test
    public void numbersListShowsEachServicesOwnNumbers() throws Exception {
        Homam_Home_screen homam = homamHome();
        ArrayList<Homam_Getmoreservice.Service> services = new ArrayList<>();
        // The first service holds two numbers separated by a comma, and the second holds one. The
        // popup adapter shows the first as the two numbers on separate lines.
        for (String mobile : new String[] {"9000000011,9000000012", "9000000013"}) {
            Homam_Getmoreservice.Service service = new Homam_Getmoreservice.Service();
            service.setMobile(mobile);
            services.add(service);
        }
        Homam_Popup_adapter numbers = new Homam_Popup_adapter(homam, services);
        for (int position = 0; position < 2; position++) {
            // Each row is created and bound by hand against a throwaway LinearLayout parent, so no
            // RecyclerView or layout pass is needed.
            Homam_Popup_adapter.ViewHolder row = numbers.createViewHolder(new LinearLayout(homam), 0);
            numbers.bindViewHolder(row, position);
            assertEquals(new String[] {"9000000011\n9000000012", "9000000013"}[position], row.getTextView().getText().toString());
        }
    }

    /** A service with no tabs opens its details too, and its amounts can be chosen. */
    @Test
    public void detailsOfAServiceWithoutTabsOfferItsAmounts() throws Exception {
        // Service 14 is added before homamHome builds the home. The server has no headings for it
        // and a single amount, 2016.
        server.addService("14", "2", "Ayush Homam", "01-01-2099", "31-12-2098", "Bhadrachalam", "2016");
        Homam_Home_screen homam = homamHome();
        Phone.tap(homam, "Ayush Homam");
        Homam_View_more details = open(homam, Homam_View_more.class);
        await(() -> Phone.find(details.getWindow().getDecorView(), "Ayush Homam") != null);
        Phone.tap(details, "Choose amount");
        assertEquals("2016", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
    }

    /** The photo gallery offers the services that have photos and shows the chosen one's photos. */
    @Test
    public void photoGalleryShowsTheChosenServicesPhotos() throws Exception {
        // Both photos belong to service 12. Spinner entry 1 is the one chosen, after which the
        // photo list must hold both.
        server.addGallery("12", "image", "http://127.0.0.1/1.jpg");
        server.addGallery("12", "image", "http://127.0.0.1/2.jpg");
        Homam_Home_screen homam = homamHome();
        menu(homam, "Photos");
        Homam_photogallery gallery = open(homam, Homam_photogallery.class);
        Spinner spinner = gallery.findViewById(R.id.spinner);
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        spinner.setSelection(1);
        RecyclerView photos = gallery.findViewById(R.id.photorecycle);
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        retryBlockOnlyOffline(gallery, R.id.nointernet);
    }

    /** The menu's share offers the apps to share with; its contact and payment methods show the numbers to reach and pay. */
    @Test
    public void menuSharesAndShowsContactAndPaymentNumbers() throws Exception {
        Homam_Home_screen homam = homamHome();
        menu(homam, "Share");
        // Share starts a chooser intent, not a given app.
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(homam).getNextStartedActivity().getAction());
        menu(homam, "Contact us");
        Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "9000000002");
        menu(homam, "Payment methods");
        Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0987654321");
    }

    /** A language the server lists no contact number for still shows the menu's payment methods. */
    @Test
    public void paymentMethodsShowInALanguageWithoutANumber() throws Exception {
        // start() gives the server no language "1" entry, so this language has no contact number.
        // Only service 13 is in it, which is why the grid waits for a count of 1.
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "language", "1");
        Homam_Home_screen homam = Robolectric.buildActivity(Homam_Home_screen.class).setup().get();
        RecyclerView grid = homam.findViewById(R.id.home_retrorecycle);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        menu(homam, "Payment methods");
        Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0987654321");
    }

    /** The menu's privacy entry opens the policy page. */
    @Test
    public void privacyOpensThePolicyPage() throws Exception {
        Homam_Home_screen homam = homamHome();
        menu(homam, "Privacy policy");
        Homam_Privacy_policy policy = open(homam, Homam_Privacy_policy.class);
        WebView web = policy.findViewById(R.id.wekipedia_webview);
        // Only the scheme is checked, so the test holds for any http or https policy address.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith("http"));
    }

    /** A policy page that moves on to another address while loading leaves no loading dialog over it once loaded. */
    @Test
    public void policyPageThatRedirectsShowsNoLoadingDialogOnceLoaded() throws Exception {
        Homam_Home_screen homam = homamHome();
        menu(homam, "Privacy policy");
        Homam_Privacy_policy policy = open(homam, Homam_Privacy_policy.class);
        WebView web = policy.findViewById(R.id.wekipedia_webview);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // Two page starts are followed by one page finish, as a redirect causes. After the single
        // finish, no dialog shown during the test may still be showing.
        client.onPageStarted(web, "http://127.0.0.1/policy", null);
        client.onPageStarted(web, "https://127.0.0.1/policy", null);
        client.onPageFinished(web, "https://127.0.0.1/policy");
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }

    /**
     * An amount chosen on a service's details opens the booking form; the details submitted are
     * kept, the payment page orders the amount chosen and opens the payment choices, a UPI app's answer
     * comes back through the payment SDK's callback listener to the result page, and the booking stays
     * unpaid in My bookings.
     */
    @Test
    public void bookingIsKeptAndStaysUnpaidInMyBookings() throws Exception {
        Homam_Home_screen homam = homamHome();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "mobilenumber", "9000000005");
        server.addState("36", "Telangana");
        Homam_View_more details = details(homam);
        Phone.tap(details, "Choose amount");
        PopupMenu amounts = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 of the amount menu is service 11's second amount, 2116. The click is fired
        // through the popup's listener, because the popup is a shadow with no real views.
        assertEquals("2116", amounts.getMenu().getItem(1).getTitle().toString());
        Shadows.shadowOf(amounts).getOnMenuItemClickListener().onMenuItemClick(amounts.getMenu().getItem(1));

        Homam_User_details form = open(details, Homam_User_details.class);
        // Fields are found by the text the form shows for them, and each gets the value at the
        // same index.
        String[] fields = {"Name", "Gothram", "Nakshatram", "Email", "Phone", "Door no", "Street / village", "District", "Pincode"};
        String[] values = {"Ravi", "Kashyapa", "Rohini", "ravi@mail.example", "9000000006", "1-2", "Ameerpet",
                "Hyderabad", "500016"};
        for (int i = 0; i < fields.length; i++) ((TextView) Phone.seen(form, fields[i])).setText(values[i]);
        Phone.tap(form, "State");
        // The state dialog fills from the server, so the test waits until the state added above is
        // listed before tapping it.
        await(() -> ShadowDialog.getLatestDialog() != null && Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana") != null);
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana");
        Phone.tap(form, "Submit");
        await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        // The form stores the user id the server returned, and that id is used to read back the
        // booking.
        String userId = prefs.getString(form, "user_id");
        assertEquals("Ravi", server.bookingsOf(userId).get(0).get("name"));

        Homam_Payment_Activity payment = open(form, Homam_Payment_Activity.class);
        Phone.tap(payment, "Pay");
        await(() -> Shadows.shadowOf(payment).peekNextStartedActivity() != null);
        ComponentName upiApp = new ComponentName("in.example.upi", "in.example.upi.PayActivity");
        ShadowPackageManager packages = Shadows.shadowOf(payment.getPackageManager());
        // A UPI app is registered as a VIEW handler for upi: URIs in the DEFAULT category. This is
        // done before the choices screen is built, so a package manager query for such intents
        // from then on finds this one component.
        packages.addActivityIfNotPresent(upiApp);
        IntentFilter pays = new IntentFilter(Intent.ACTION_VIEW);
        pays.addCategory(Intent.CATEGORY_DEFAULT);
        pays.addDataScheme("upi");
        packages.addIntentFilterForActivity(upiApp, pays);
        Homam_New_Payment_Activity choices = open(payment, Homam_New_Payment_Activity.class);
        // The order is made for the amount chosen, not the service's first one.
        assertEquals("\u20b92116 to Homam", ((TextView) choices.findViewById(R.id.amount_txt_top)).getText().toString());
        // The UPI app picked: the payment SDK's page asks it, and the SDK's callback listener hands its answer
        // (the gateway has no payment) back to the choices screen, which opens the result page.
        row(choices.findViewById(R.id.upi_apps), 0).performClick();
        ResultActivity sdkPage = open(choices, ResultActivity.class);
        // Robolectric lists every started activity for results, the SDK page itself too: wait for the UPI app.
        await(() -> upiApp.equals(Shadows.shadowOf(sdkPage).peekNextStartedActivityForResult().intent.getComponent()));
        Intent toApp = Shadows.shadowOf(sdkPage).getNextStartedActivityForResult().intent;
        // The transaction reference the SDK page sends to the UPI app is the order id the choices
        // screen was opened with.
        assertEquals(choices.getIntent().getStringExtra("orderId"), toApp.getData().getQueryParameter("tr"));
        Shadows.shadowOf(sdkPage).receiveResult(toApp, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS"));
        await(() -> Homam_AnotherActivityPayment.class.getName().equals(Shadows.shadowOf(choices).peekNextStartedActivity().getComponent().getClassName()));
        Homam_AnotherActivityPayment result = open(choices, Homam_AnotherActivityPayment.class);
        assertTrue(result.getIntent().getStringExtra("data").endsWith("&STATUS=TXN_FAILURE"));
        assertEquals("failed", server.bookingsOf(userId).get(0).get("status"));

        // With otp_verified set to "success", the account menu entries open their lists directly.
        // The sign-in test shows that without it, they open the OTP screen.
        prefs.putString(homam, "otp_verified", "success");
        menu(homam, "My bookings");
        Homam_PaymentListActivity bookings = open(homam, Homam_PaymentListActivity.class);
        await(() -> Phone.find(bookings.getWindow().getDecorView(), "Ravi") != null);
        Phone.seen(bookings, "Not paid");
        Phone.seen(bookings, "Ravi");
    }

    /** The booking form's three family members are all sent and kept, and the form shows each in its own field again. */
    @Test
    public void bookingKeepsEveryFamilyMember() throws Exception {
        Homam_Home_screen homam = homamHome();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "mobilenumber", "9000000005");
        server.addState("36", "Telangana");
        Homam_View_more details = details(homam);
        Phone.tap(details, "Choose amount");
        PopupMenu amounts = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(amounts).getOnMenuItemClickListener().onMenuItemClick(amounts.getMenu().getItem(0));
        Homam_User_details form = open(details, Homam_User_details.class);
        // Besides the fields of the other booking test, this form fills three family-member
        // fields, each found by its shown label.
        String[] fields = {"Name", "Gothram", "Nakshatram", "Email", "Family member 1", "Family member 2", "Family member 3",
                "Phone", "Door no", "Street / village", "District", "Pincode"};
        String[] values = {"Ravi", "Kashyapa", "Rohini", "ravi@mail.example", "Lakshmi", "Kiran", "Anil", "9000000006",
                "1-2", "Ameerpet", "Hyderabad", "500016"};
        for (int i = 0; i < fields.length; i++) ((TextView) Phone.seen(form, fields[i])).setText(values[i]);
        Phone.tap(form, "State");
        await(() -> ShadowDialog.getLatestDialog() != null && Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana") != null);
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana");
        Phone.tap(form, "Submit");
        await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        // The server keeps the three members as one value, joined by a comma and a space in field
        // order.
        assertEquals("Lakshmi, Kiran, Anil", server.bookingsOf(prefs.getString(form, "user_id")).get(0).get("family_name"));

        // A fresh form is built with no intent, so the three member fields can only be filled from
        // what the first submit kept.
        Homam_User_details again = Robolectric.buildActivity(Homam_User_details.class).setup().get();
        assertEquals("Lakshmi", again.getFamilymember1().getText().toString());
        assertEquals("Kiran", again.getFamilymember2().getText().toString());
        assertEquals("Anil", again.getFamilymember3().getText().toString());
    }

    /** A service's details, then the payment page of a booking whose id the phone doesn't hold: the order is refused, the page says so and opens no payment. */
    @Test
    public void paymentWithoutTheBookingsIdFails() throws Exception {
        Map<String, String> details = new HashMap<>();
        details.put("id", "11");
        details.put("user_id", "7");
        // The booking is added unpaid for user "7" and service "11". The prefs below then point
        // the payment page at it with amount id "1".
        server.addBooking(details, false);
        Homam_Home_screen homam = homamHome();
        row((RecyclerView) homam.findViewById(R.id.home_retrorecycle), 0).performClick();
        open(homam, Homam_View_more.class);
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "user_id", "7");
        prefs.putString(homam, "serviceid", "11");
        prefs.putString(homam, "amount_id", "1");
        // The payment page is built directly rather than opened from the details screen, so it
        // works only from the stored prefs.
        Homam_Payment_Activity payment = Robolectric.buildActivity(Homam_Payment_Activity.class).setup().get();
        payment.findViewById(R.id.card_pay).performClick();
        // The toast must match the message that Homam_AppString holds for a failed response, and
        // no activity may be started after it.
        await(() -> Homam_AppString.INSTANCE.getRESPONSE_MSG().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Shadows.shadowOf(payment).peekNextStartedActivity());
    }

    /** The payment page's retry with no connection keeps the open screens, this page too, and asks for the connection. */
    @Test
    public void paymentRetryOfflineKeepsTheScreens() throws Exception {
        Homam_Home_screen homam = homamHome();
        Intent page = new Intent(homam, Homam_AnotherActivityPayment.class).putExtra("link", "http://127.0.0.1/pay");
        Homam_AnotherActivityPayment payment = Robolectric.buildActivity(Homam_AnotherActivityPayment.class, page).setup().get();
        ConnectivityManager network = payment.getSystemService(ConnectivityManager.class);
        // With no active network, the page's JavaScript bridge is called directly as the page's
        // script would call it, with "retry" and an empty second argument.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        WebView web = payment.findViewById(R.id.web);
        ((Homam_AnotherActivityPayment.WebAppInterface) Shadows.shadowOf(web).getJavascriptInterface("Android")).showToast("retry", "");
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        assertFalse(homam.isFinishing());
    }

    /** A paid booking in My bookings opens its completed details with the values kept. */
    @Test
    public void completedBookingShowsItsDetails() throws Exception {
        Map<String, String> details = new HashMap<>();
        details.put("id", "11");
        details.put("lang", "2");
        details.put("user_id", "7");
        details.put("name", "Sita");
        details.put("gothram", "Bharadwaja");
        // The booking is added as paid, with a name and gothram. The completed page's first
        // user-details row must show that name.
        server.addBooking(details, true);
        Homam_Home_screen homam = homamHome();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "user_id", "7");
        prefs.putString(homam, "otp_verified", "success");
        Phone.tap(homam, "Bookings");
        Homam_PaymentListActivity bookings = open(homam, Homam_PaymentListActivity.class);
        await(() -> Phone.find(bookings.getWindow().getDecorView(), "Sita") != null);
        Phone.tap(bookings, "Sita");
        Homam_View_Completetrans done = open(bookings, Homam_View_Completetrans.class);
        LinearLayout user = done.findViewById(R.id.dynamicuserdetails);
        await(() -> user.getChildCount() > 0);
        assertEquals("Sita", text(user.getChildAt(0), R.id.name_view));
    }

    /** A completed booking's Add member asks each family field, a number one too, and lists the member typed in. */
    @Test
    public void completedBookingAddsAFamilyMemberWithANumberField() throws Exception {
        // Two family fields are declared on the server, one text and one number, so the Add member
        // dialog asks for both.
        server.addFamilyField("member_name", "text");
        server.addFamilyField("age", "number");
        Map<String, String> details = new HashMap<>();
        details.put("id", "11");
        details.put("lang", "2");
        details.put("user_id", "7");
        details.put("name", "Sita");
        details.put("member_name", "Lakshmi");
        details.put("age", "30");
        server.addBooking(details, true);
        Homam_Home_screen homam = homamHome();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "user_id", "7");
        prefs.putString(homam, "otp_verified", "success");
        Phone.tap(homam, "Bookings");
        Homam_PaymentListActivity bookings = open(homam, Homam_PaymentListActivity.class);
        await(() -> Phone.find(bookings.getWindow().getDecorView(), "Sita") != null);
        Phone.tap(bookings, "Sita");
        Homam_View_Completetrans done = open(bookings, Homam_View_Completetrans.class);
        LinearLayout members = done.findViewById(R.id.dynamicfamily_list);
        // The booking's stored member fills one row. Adding one more must make the count 2.
        await(() -> members.getChildCount() == 1);
        Phone.tap(done, "Add member");
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) Phone.seen(form, " Member name")).setText("Kiran");
        ((TextView) Phone.seen(form, " Age")).setText("12");
        Phone.tap(form, "Add");
        assertEquals(2, members.getChildCount());
        Phone.seen(done, "Kiran");
        Phone.seen(done, "12");
    }

    /** A homam link opens the app's link screen, which opens that service's details. */
    @Test
    public void homamLinkOpensTheServicesDetails() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ritualbooking.example/single_view.php?id=12&lang=2"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(Homam_Deep_link.class.getName(), handler.activityInfo.name);
        Homam_Deep_link opener = Robolectric.buildActivity(Homam_Deep_link.class, link).setup().get();
        Homam_View_more details = open(opener, Homam_View_more.class);
        TextView title = details.findViewById(R.id.homam_name);
        await(() -> "Navagraha Homam".contentEquals(title.getText()));
    }

    /** The toolbar's Gallery offers the video gallery, which offers the services that have videos; a video of the chosen one opens in a player. */
    @Test
    public void videoGalleryOpensTheChosenServicesVideo() throws Exception {
        server.addGallery("12", "video", "http://127.0.0.1/1.mp4");
        Homam_Home_screen homam = homamHome();
        Phone.tap(homam, "Gallery");
        Phone.tap(Shadows.shadowOf(homam.getApplication()).getLatestPopupWindow().getContentView(), "Videos");
        Homam_videogallery gallery = open(homam, Homam_videogallery.class);
        Spinner spinner = gallery.findViewById(R.id.spinner);
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        spinner.setSelection(1);
        RecyclerView videos = gallery.findViewById(R.id.photorecycle);
        await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);
        row(videos, 0).performClick();
        Intent play = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://127.0.0.1/1.mp4", play.getDataString());
    }

    /** The menu's account lists the bookings with their payment state; a coming unpaid one opens its edit. */
    @Test
    public void customerAccountListsBookingsAndOpensTheEdit() throws Exception {
        Homam_EditDetails edit = editFromAccount();
        // The edit screen is told it was opened from the customer account.
        assertEquals("customeraccount_view", edit.getIntent().getStringExtra("activity_from"));
    }

    /** The edit shows the booking's kept details; a changed field is sent and kept. */
    @Test
    public void editDetailsKeepsTheChangedField() throws Exception {
        Homam_EditDetails edit = editFromAccount();
        LinearLayout user = edit.findViewById(R.id.dynamicuserdetails);
        // The wait ends at exactly 8 user-detail rows. Child 0 is the name field, which holds the
        // name the booking was added with.
        await(() -> user.getChildCount() == 8);
        TextView name = user.getChildAt(0).findViewById(R.id.textInputEditText);
        assertEquals("Sita", name.getText().toString());
        name.setText("Sitamma");
        Phone.tap(edit, "Update");
        await(() -> "Sitamma".equals(server.bookingsOf("7").get(0).get("name")));
        // Update changes the existing booking in place, so the user still has one booking rather
        // than two.
        assertEquals(1, server.bookingsOf("7").size());
    }

    /** The second person's booking form (opened as the details' amount opens the booking form) keeps the details typed in and opens the payment. */
    @Test
    public void secondPersonDetailsAreKeptAndOpenThePayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(app, "serviceid", "12");
        prefs.putString(app, "language", "2");
        prefs.putString(app, "user_id", "8");
        // The screen reads service, language and user from prefs and is given empty product and
        // source extras. The form's fields are then built from the server.
        Intent intent = new Intent(app, Homam_SecondUser_Details.class).putExtra("product_id", "").putExtra("homam_source", "");
        Homam_SecondUser_Details form = Robolectric.buildActivity(Homam_SecondUser_Details.class, intent).setup().get();
        LinearLayout user = form.findViewById(R.id.dynamicuserdetails);
        LinearLayout address = form.findViewById(R.id.dynamicaddressdetails);
        await(() -> user.getChildCount() > 0 && address.getChildCount() > 0);
        for (LinearLayout fields : new LinearLayout[] {user, address}) {
            for (int i = 0; i < fields.getChildCount(); i++) {
                TextView field = fields.getChildAt(i).findViewById(R.id.textInputEditText);
                // Every row that has a text input gets the same value. Rows without one, where
                // findViewById returns null, are skipped.
                if (field != null) field.setText("Lakshmi");
            }
        }
        form.findViewById(R.id.addusers).performClick();
        await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("Lakshmi", server.bookingsOf("8").get(0).get("name"));
        // open asserts that the submit started the payment page.
        open(form, Homam_Payment_Activity.class);
    }

    /** The edit's Add member asks each family field, a number one too, and Update keeps the member typed in. */
    @Test
    public void editDetailsAddsAFamilyMemberWithANumberField() throws Exception {
        server.addFamilyField("member_name", "text");
        server.addFamilyField("age", "number");
        Homam_EditDetails edit = editFromAccount();
        LinearLayout user = edit.findViewById(R.id.dynamicuserdetails);
        await(() -> user.getChildCount() == 8);
        Phone.tap(edit, "Add member");
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) Phone.seen(form, " Member name")).setText("Kiran");
        ((TextView) Phone.seen(form, " Age")).setText("12");
        Phone.tap(form, "Add");
        Phone.tap(edit, "Update");
        // The wait is on the number field, which shows the added member reached the server with
        // its age. The member's name is then checked from the same stored booking.
        await(() -> "12".equals(server.bookingsOf("7").get(0).get("age")));
        assertEquals("Kiran", server.bookingsOf("7").get(0).get("member_name"));
    }

    /** The second person's Add member asks each family field, a number one too, and the booking keeps the member typed in. */
    @Test
    public void secondPersonAddsAFamilyMemberWithANumberField() throws Exception {
        server.addFamilyField("member_name", "text");
        server.addFamilyField("age", "number");
        Application app = RuntimeEnvironment.getApplication();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(app, "serviceid", "12");
        prefs.putString(app, "language", "2");
        prefs.putString(app, "user_id", "8");
        Intent intent = new Intent(app, Homam_SecondUser_Details.class).putExtra("product_id", "").putExtra("homam_source", "");
        Homam_SecondUser_Details form = Robolectric.buildActivity(Homam_SecondUser_Details.class, intent).setup().get();
        LinearLayout user = form.findViewById(R.id.dynamicuserdetails);
        LinearLayout address = form.findViewById(R.id.dynamicaddressdetails);
        await(() -> user.getChildCount() > 0 && address.getChildCount() > 0);
        for (LinearLayout fields : new LinearLayout[] {user, address}) {
            for (int i = 0; i < fields.getChildCount(); i++) {
                TextView field = fields.getChildAt(i).findViewById(R.id.textInputEditText);
                if (field != null) field.setText("Lakshmi");
            }
        }
        Phone.tap(form, "Add member");
        View member = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) Phone.seen(member, " Member name")).setText("Kiran");
        ((TextView) Phone.seen(member, " Age")).setText("12");
        Phone.tap(member, "Add");
        form.findViewById(R.id.addusers).performClick();
        await(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        // Both family fields come back on the one booking for user "8", along with the address and
        // details filled in above.
        assertEquals("12", server.bookingsOf("8").get(0).get("age"));
        assertEquals("Kiran", server.bookingsOf("8").get(0).get("member_name"));
    }

    /** The state picker given its own filter shows what the filter keeps, and a tap picks the state shown. */
    @Test
    public void statePickerWithItsOwnFilterShowsAndPicksWhatItKeeps() throws Exception {
        Homam_Home_screen homam = homamHome();
        ArrayList<Homam_Getstate> states = new ArrayList<>();
        for (String name : new String[] {"Andhra Pradesh", "Telangana"}) {
            Homam_Getstate state = new Homam_Getstate();
            state.setStateName(name);
            states.add(state);
        }
        // The filter needs the picker's listener, but the picker needs the filter when it is
        // built. The reference is therefore filled only after the picker exists, before any
        // filtering runs.
        AtomicReference<FilterResultListener<Homam_Getstate>> shows = new AtomicReference<>();
        Filter startsWith = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                ArrayList<Homam_Getstate> kept = new ArrayList<>();
                // Keeps states whose name starts with the query, which is case-sensitive. "Tel"
                // keeps only Telangana.
                for (Homam_Getstate state : states) if (state.getStateName().startsWith(query.toString())) kept.add(state);
                FilterResults results = new FilterResults();
                results.values = kept;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                shows.get().onFilter((ArrayList<Homam_Getstate>) results.values);
            }
        };
        Map<String, Object> picked = new HashMap<>();
        Homam_ContactSearchDialogCompat<Homam_Getstate> picker = new Homam_ContactSearchDialogCompat<>(homam, "Select state",
                "Search State", startsWith, states, (dialog, state, position) -> {
                    picked.put("state", state.getStateName());
                    picked.put("position", position);
                });
        shows.set(picker.getFilterResultListener());
        picker.show();
        View list = picker.getWindow().getDecorView();
        await(() -> Phone.find(list, "Andhra Pradesh") != null);
        ((EditText) Phone.seen(list, "Search State")).setText("Tel");
        await(() -> Phone.find(list, "Andhra Pradesh") == null);
        Phone.tap(list, "Telangana");
        assertEquals("Telangana", picked.get("state"));
        // The reported position is 0, its place in the filtered list, even though Telangana was at
        // index 1 in the full list.
        assertEquals(0, picked.get("position"));
    }

    /** Home, menu account, the booking's edit: the path the account and edit tests share. */
    private Homam_EditDetails editFromAccount() throws Exception {
        // Service 14 is dated so that its booking counts as a coming one, and the account offers
        // Edit for it.
        server.addService("14", "2", "Ayush Homam", "01-01-2099", "31-12-2098", "Bhadrachalam", "2016");
        Map<String, String> details = new HashMap<>();
        String[] keys = {"name", "gothram", "nakshatra", "email", "wife_name", "family_name", "wa_mobile", "phone",
                "door_no", "village", "district", "state", "pincode"};
        // Each key first gets its own name plus "1", for example wa_mobile becomes wa_mobile1,
        // which the account must then show. The name and ids are set after this.
        for (String key : keys) details.put(key, key + "1");
        details.put("name", "Sita");
        details.put("id", "14");
        details.put("lang", "2");
        details.put("user_id", "7");
        server.addBooking(details, false);
        Homam_Home_screen homam = homamHome();
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        prefs.putString(homam, "user_id", "7");
        prefs.putString(homam, "otp_verified", "success");
        menu(homam, "My account");
        Homam_Customer_account account = open(homam, Homam_Customer_account.class);
        await(() -> Phone.find(account.getWindow().getDecorView(), "Sita") != null);
        // The account row must show the name, service, date, language, WhatsApp number, the unpaid
        // booking's FAILURE state and its retry button.
        for (String shown : new String[] {"Sita", "Ayush Homam", "01-01-2099", "English", "wa_mobile1", "FAILURE", "Retry payment"}) {
            Phone.seen(account, shown);
        }
        retryBlockOnlyOffline(account, R.id.nointernetlayout);
        Phone.tap(account, "Edit");
        return open(account, Homam_EditDetails.class);
    }

    /** The account entry asks a new user to sign in: the OTP goes out only once the privacy and the terms are both ticked; the OTP sent keeps the account and opens it. */
    @Test
    public void signInNeedsBothChecksAndTheSentOtp() throws Exception {
        Homam_Home_screen homam = homamHome();
        menu(homam, "My account");
        Homam_Otp_activity otp = open(homam, Homam_Otp_activity.class);
        otp.getMobileEdit().setText("9876543210");
        otp.getPolicyCheck().setChecked(true);
        otp.findViewById(R.id.get_otp).performClick();
        // The first request is made with only the policy box ticked. The 200 ms wait and looper
        // run give any request time to reach the server before checking that no OTP was stored.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(null, server.otpFor("9876543210"));
        otp.getTermsCheck().setChecked(true);
        otp.findViewById(R.id.get_otp).performClick();
        await(() -> otp.getOtpDialog() != null);
        ((EditText) otp.getOtpDialog().findViewById(R.id.verifyedit)).setText(String.valueOf(server.otpFor("9876543210")));
        otp.getOtpDialog().findViewById(R.id.submit).performClick();
        await(otp::isFinishing);
        assertEquals("success", new Homam_SharedPreference().getString(otp, "otp_verified"));
        assertEquals(Homam_Customer_account.class.getName(), Shadows.shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A slider image linking to the shop opens the app's shop router (the manifest's Homam_Main_Class_diya), which opens
     * the shop. The slider takes links on its store hosts and the router opens the shop for its shop hosts, which the
     * code names differently, so the link names both.
     */
    @Test
    public void sliderShopLinkOpensTheShop() throws Exception {
        // The slider link is added for language "2", and the home shows it in its image slider.
        server.addSlider("2", "", "https://shop-a.example/index.php?from=store-one.example");
        Homam_Home_screen homam = homamHome();
        View slider = homam.findViewById(R.id.imageSlider);
        // The slider builds its views after the server answers, so the test waits until some view
        // in it has a click listener.
        await(() -> clickableIn(slider) != null);
        clickableIn(slider).performClick();
        Activity router = open(homam, brinoria.telugu.calendar.activity.Inapp_Deeplink_fordiya.class);
        // The shop splash is checked by class name only, as a string.
        assertEquals("brinoria.diya_library.activity.DiyaActivitySplashScreen",
                Shadows.shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list screen shows no Retry block online; opened again (as when the phone turns) with no connection, it shows it. */
    private static void retryBlockOnlyOffline(Activity screen, int block) {
        // Called while online, the block must be GONE. The current NetworkInfo is kept so it can
        // be restored at the end.
        assertEquals(View.GONE, screen.findViewById(block).getVisibility());
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        // A new instance of the same screen with the same intent is built while there is no
        // network, and its block must be VISIBLE. The original screen is left as it was.
        Activity again = Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(block).getVisibility());
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
    }

    /** Opens the home's menu by the toolbar's menu icon (its image button, the drawer toggle's) and taps the row with this word. */
    private static void menu(Homam_Home_screen homam, String row) {
        Toolbar bar = homam.findViewById(R.id.home_tool);
        // Clicks each shown ImageButton in the toolbar, which includes the drawer toggle. The
        // looper is then run so the menu is open before the row is tapped.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && bar.getChildAt(i).isShown()) bar.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        Phone.tap(homam, row);
    }

    /** Taps the home's first service and waits until its details show its name. */
    private static Homam_View_more details(Homam_Home_screen homam) throws Exception {
        Phone.tap(homam, "Ganapathi Homam");
        Homam_View_more details = open(homam, Homam_View_more.class);
        // The details load their content from the server, so the test waits until the service name
        // appears in the window and then asserts it is shown.
        await(() -> Phone.find(details.getWindow().getDecorView(), "Ganapathi Homam") != null);
        Phone.seen(details, "Ganapathi Homam");
        return details;
    }

    /** The first view in this one's tree that has a click listener, or null. */
    private static View clickableIn(View view) {
        // Searches depth-first in child order, checking a view before its children, and returns
        // the first view that has a click listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private Homam_Home_screen homamHome() throws Exception {
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        // Language "2" is stored before the home is built, so the grid lists services 11 and 12,
        // plus any language "2" service a test adds first.
        prefs.putString(RuntimeEnvironment.getApplication(), "language", "2");
        Homam_Home_screen homam = Robolectric.buildActivity(Homam_Home_screen.class).setup().get();
        RecyclerView grid = homam.findViewById(R.id.home_retrorecycle);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        return homam;
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the last screen's next started intent and checks that it targets the expected
        // class. It then builds that activity from the same intent, so the extras pass on.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // A fixed 1000 by 4000 layout makes the RecyclerView bind its rows.
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the position
        // must fit in that height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls of 25 ms each, about 5 s, with the main looper run after each sleep so
        // posted Retrofit callbacks are delivered. The final assertion fails the test if the
        // condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
