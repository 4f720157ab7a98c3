/*
 * Drives the PDF store's screens end to end under Robolectric against a local HTTP store server
 * that is started once per class and whose base address is published in the "pdfstore.api.base"
 * system property. Class set-up seeds two languages, three groups and three books. Each test then
 * opens the store through the launcher and the home screen. The helpers wait on OkHttp's
 * dispatcher and idle the main looper so that the server's replies reach the screens before
 * anything is asserted. The server, its paymentType and the Retrofit holder are static and shared,
 * so tests that change the payment type put it back in a finally block.
 */
package brinoria.pdf.store.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.payment.PaymentFragment;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.StartTest;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import pdfstore.PdfStoreServer;

/** The PDF store's jobs, entered from the home's store key, against the stand-in store server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
public class PdfStoreTest {
    /**
     * Shared by every test, so its order list grows across them; tests take the newest order id
     * rather than a fixed one.
     */
    static PdfStoreServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // start() returns the base address, which is published before any screen asks the store
        // for anything.
        server = new PdfStoreServer();
        System.setProperty("pdfstore.api.base", server.start());
        // Dropping any cached Retrofit instance lets the app build a fresh one after the base
        // address changes; awaitTheRequestsInFlight also reads a non-null holder as a sign that
        // requests were made.
        app.network2.RetrofitHolder.retrofit = null;
        // Language 3 gets groups 7 and 8 with one book each, and language 1 gets group 9 with one
        // book. Book 71's second number, 49, is the amount the payment tests later see as "PAY ₹
        // 49" and as "am".
        server.addLanguage("3", "Telugu");
        server.addGroup("7", "3", "Devotional");
        server.addGroup("8", "3", "Stories");
        server.addBook("71", "7", "Sundarakanda", 99, 49);
        server.addBook("81", "8", "Panchatantra", 0, 0);
        // With this catalogue the first store view lists 3 books and 4 spinner entries ("ALL
        // CATEGORY" plus three groups), and English alone gives 2 entries and 1 book.
        server.addLanguage("1", "English");
        server.addGroup("9", "1", "Grammar");
        server.addBook("91", "9", "Spoken English", 50, 25);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, when no request from this class can still be in flight.
        server.stop();
    }

    /** FileProvider keeps the first test's files folder for the authority; each test has its own. */
    @org.junit.Before
    @org.junit.After
    public void forgetFileProviderRoots() throws Exception {
        // The private static map is reached by reflection; clearing it before and after each test
        // forces FileProvider to rebuild its roots from the current application.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map) roots.get(null)).clear();
    }

    /** The requests still in flight are answered within their test: a late reply would run in the next test's set-up, before its application exists. */
    @org.junit.After
    public void awaitTheRequestsInFlight() throws Exception {
        // A null holder means no client was built and no call was made; answered() would otherwise
        // dereference it.
        if (app.network2.RetrofitHolder.retrofit != null) answered();
    }

    /** The screen takes the answers come so far, while the store holds its answers to what the screen asks next, so that asks made at once are all out before one is answered. */
    static void takeTheAnswersWhileTheStoreWaits() throws InterruptedException {
        // The cast assumes Retrofit's call factory is an OkHttpClient, whose dispatcher counts the
        // calls still running.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.network2.RetrofitHolder.retrofit.callFactory()).dispatcher();
        while (calls.runningCallsCount() > 0) Thread.sleep(10);
        // Every earlier call has finished before this point. The looper is idled for one second of
        // its clock while the server's monitor is held, so the screen handles those replies and
        // sends its next requests before any of them is answered.
        synchronized (server) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The store has answered every request on its way, and the screens have taken the answers. */
    static void answered() throws InterruptedException {
        // Unlike the helper above, this does not hold the server, so the requests are answered as
        // they arrive.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.network2.RetrofitHolder.retrofit.callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // One more idle runs the callbacks that the last reply posted after the count reached
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times with a 25 ms sleep each, about 5000 ms in all. The main looper is
     * idled each round so that posted callbacks can change the condition.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within the budget.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Controller of the most recently opened store, kept so a test can drive its lifecycle, as the
     * language test does with pause and resume.
     */
    static org.robolectric.android.controller.ActivityController<MainProductView> storeScreen;

    static MainProductView openStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the app through its own launch intent, the way the system launcher would.
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Two seconds of main-looper time let the launcher's posted work run before its next
        // started activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The store is reached by the home's feature key, and the next started activity must be
        // the store screen.
        home.openFeature("new_design_pdf_store");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MainProductView.class.getName(), opened.getComponent().getClassName());
        // setup() runs create, start and resume, so the store's first requests go out here.
        storeScreen = Robolectric.buildActivity(MainProductView.class, opened).setup();
        return storeScreen.get();
    }

    @Test
    public void storeKeyOpensTheStoreWithItsGroupsAndBooks() throws Exception {
        MainProductView store = openStore();
        // The store's container holds the books fragment, which owns the spinner and the product
        // list.
        PaymentFragment books = (PaymentFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        // The first round of replies arrives while later requests are held back, so requests sent
        // together are all out before any is answered.
        takeTheAnswersWhileTheStoreWaits();
        // 4 is "ALL CATEGORY" plus the three seeded groups across both languages.
        waitFor(() -> books.categorySpinner.getCount() == 4);
        assertEquals("ALL CATEGORY", books.categorySpinner.getSelectedItem());
        // At least 3, because the list can fill over more than one reply; answered() then drains
        // the rest so the adapter count is final.
        waitFor(() -> books.products.size() >= 3);
        answered();
        // Each of the three books is listed once.
        assertEquals(3, books.productList.getAdapter().getItemCount());
        // The asserted order puts book 71 before book 81, matching the order in which they were
        // seeded.
        assertEquals("Sundarakanda", ((java.util.Map) books.products.get(0)).get("title"));
        assertEquals("Panchatantra", ((java.util.Map) books.products.get(1)).get("title"));
    }

    /** The language key opens the language list; the chosen language's groups and books replace the list. */
    @Test
    public void choosingALanguageReloadsItsGroups() throws Exception {
        MainProductView store = openStore();
        PaymentFragment books = (PaymentFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits for the first load to finish so that its replies are not mixed with the reload
        // after the language is picked.
        waitFor(() -> books.categorySpinner.getCount() == 4);
        Phone.tap(store, "Language");
        Intent pick = shadowOf(store).getNextStartedActivity();
        assertEquals(Language_Activity.class.getName(), pick.getComponent().getClassName());
        Language_Activity languages = Robolectric.buildActivity(Language_Activity.class, pick).setup().get();
        // Two languages were seeded; the English row must also be drawn before it can be tapped.
        waitFor(() -> languages.languageList.getCount() == 2);
        waitFor(() -> Phone.find(languages.getWindow().getDecorView(), "English") != null);
        Phone.tap(languages, "English");
        Phone.tap(languages, "Submit");
        // Submit ends the picker, and the store screen is returning to the front.
        assertTrue(languages.isFinishing());
        // Pausing and resuming the stored controller plays that return, which is what makes the
        // store load again for the chosen language.
        storeScreen.pause().resume();
        takeTheAnswersWhileTheStoreWaits();
        // 2 is "ALL CATEGORY" plus Grammar, the only group under language 1.
        waitFor(() -> books.categorySpinner.getCount() == 2);
        waitFor(() -> books.products.size() >= 1);
        answered();
        // Only book 91 belongs to Grammar.
        assertEquals(1, books.productList.getAdapter().getItemCount());
        assertEquals("Spoken English", ((java.util.Map) books.products.get(0)).get("title"));
    }

    /** "My Books" lists the signed-in number's paid books; a book's button downloads it from the store and opens it. */
    @Test
    public void myBooksListsPaidBooksAndOpensADownloadedOne() throws Exception {
        String mobile = "9876543210";
        // Places an order straight over HTTP with a form body naming product 71 and the buyer's
        // number, as the payment page would.
        java.net.HttpURLConnection order = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("pdfstore.api.base") + "paytm/pgRedirect_app.php").openConnection();
        order.setDoOutput(true);
        order.getOutputStream().write(("productid=71&phonenumber=" + mobile).getBytes());
        assertEquals(200, order.getResponseCode());
        // The newest order id is this test's order, since the list only grows.
        server.markPaid(server.orderIds().get(server.orderIds().size() - 1));
        // The number is stored as "mobile_no", which My Books reads as the signed-in number.
        new prefs.PrefsHelper(1).putString(RuntimeEnvironment.getApplication(), "mobile_no", mobile);
        MainProductView store = openStore();
        Phone.tap(store, "My Books");
        app.payment.PdfListFragment mine = (app.payment.PdfListFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits for the row's view holder as well as the item, because tapping the row's button
        // needs the row to be laid out.
        waitFor(() -> mine.items.size() == 1 && mine.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Sundarakanda", ((java.util.Map) mine.items.get(0)).get("title"));
        Phone.tap(store, "View PDF1");
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent view = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The download is saved under the app's files folder in download_pdf as book_71.pdf, and
        // its content begins with the PDF header the store serves.
        java.io.File book = new java.io.File(new java.io.File(store.getFilesDir(), "download_pdf"), "book_71.pdf");
        assertTrue(new String(java.nio.file.Files.readAllBytes(book.toPath())).startsWith("%PDF"));
    }

    /** A paid book that can't be downloaded (the store is out of reach) is not opened: the buyer is asked to try again. */
    @Test
    public void myBooksAsksToTryAgainWhenABookFailsToDownload() throws Exception {
        // A different number from the previous test, so this buyer's paid list holds only this
        // test's order.
        String mobile = "9876543213";
        java.net.HttpURLConnection order = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("pdfstore.api.base") + "paytm/pgRedirect_app.php").openConnection();
        order.setDoOutput(true);
        order.getOutputStream().write(("productid=71&phonenumber=" + mobile).getBytes());
        assertEquals(200, order.getResponseCode());
        server.markPaid(server.orderIds().get(server.orderIds().size() - 1));
        new prefs.PrefsHelper(1).putString(RuntimeEnvironment.getApplication(), "mobile_no", mobile);
        MainProductView store = openStore();
        Phone.tap(store, "My Books");
        app.payment.PdfListFragment mine = (app.payment.PdfListFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> mine.items.size() == 1 && mine.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The working base address is kept so it can be restored.
        String base = System.getProperty("pdfstore.api.base");
        int closedPort;
        // Binding to port 0 picks a free port, and closing the socket leaves that port with
        // nothing listening, so connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The list was already loaded from the real server; only the download tapped next goes to
        // the closed port, so only the download fails.
        System.setProperty("pdfstore.api.base", "http://127.0.0.1:" + closedPort + "/");
        try {
            Phone.tap(store, "View PDF1");
            waitFor(() -> "Please try again".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so that later tests reach the server even if the wait fails.
            System.setProperty("pdfstore.api.base", base);
        }
        // A failed download starts no viewer; only the toast is shown.
        assertEquals(null, shadowOf(store).getNextStartedActivity());
    }

    /**
     * A listed book's details page shows it; its sample downloads from the store and opens; buying starts the buying screen
     * with the book, where the buyer signs in by OTP and pays in the store's payment dialog with an installed UPI app: the
     * app's success answer, for an order the store has as paid, records the book as bought and closes the screen.
     */
    @Test
    public void bookDetailsOpenTheSampleAndBuyingPaysThroughAUpiApp() throws Exception {
        MainProductView store = openStore();
        PaymentFragment books = (PaymentFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits for the first row's view holder so that its "Details" button exists to be tapped.
        waitFor(() -> books.products.size() >= 3 && books.productList.findViewHolderForAdapterPosition(0) != null);
        Phone.tap(store, "Details");
        Intent opened = shadowOf(store).getNextStartedActivity();
        assertEquals(WebDetails.class.getName(), opened.getComponent().getClassName());
        WebDetails details = Robolectric.buildActivity(WebDetails.class, opened).setup().get();
        // The first listed book is 71, so its page shows that title.
        assertEquals("Sundarakanda", details.getTxtDetailBook().getText().toString());
        Phone.tap(details, "View Sample1");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("application/pdf", shadowOf(details).getNextStartedActivity().getType());
        // The sample is saved under the files folder in sample_pdf as sample_71.pdf.
        java.io.File sample = new java.io.File(new java.io.File(details.getFilesDir(), "sample_pdf"), "sample_71.pdf");
        assertTrue(new String(java.nio.file.Files.readAllBytes(sample.toPath())).startsWith("%PDF"));
        Phone.tap(details, "Buy PDF");
        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), buy.getComponent().getClassName());
        // The product id is stored in prefs before the buying screen starts, and the buying screen
        // reads it from there.
        assertEquals("71", new prefs.PrefsHelper(1).getString(details, "PDR_STORE_BUY_product_id"));
        try {
            // The UPI app is registered before the buying screen is built so that its payment list
            // can find it.
            installPhonePe();
            MainActivity buying = Robolectric.buildActivity(MainActivity.class, buy).setup().get();
            android.widget.EditText number = (android.widget.EditText) Phone.seen(buying, "Mobile number");
            // A short number is refused with its message.
            number.setText("77024");
            Phone.tap(buying, "Send OTP");
            // The short number stops before any OTP request; the screen must show the
            // mobile-number error string.
            Phone.seen(buying, buying.getString(R.string.mobile_error_pdf));
            number.setText("9876543211");
            Phone.tap(buying, "Send OTP");
            // The number is confirmed in the dialog before the OTP goes out.
            Phone.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
            // expectedOtp fills in once the server has answered the OTP request, and the OTP field
            // becomes visible.
            waitFor(() -> !buying.expectedOtp.isEmpty() && buying.otpLayout.getVisibility() == android.view.View.VISIBLE);
            ((android.widget.EditText) Phone.seen(buying, "OTP")).setText(buying.expectedOtp);
            Phone.tap(buying, "Verify OTP");
            // Type "new": the order goes to the payment SDK and its dialog lists the UPI apps, then the cards.
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.payment_list) != null);
            android.widget.ListView choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.payment_list);
            // The registered UPI app comes first, followed by the three card and bank entries.
            assertEquals("PhonePe Debit Card Credit Card Net Banking", java.util.stream.IntStream.range(0, choices.getCount())
                    .mapToObj(i -> ((app.sharing.ShareTarget) choices.getItemAtPosition(i)).label).collect(java.util.stream.Collectors.joining(" ")));
            // With "upi", the second Verify opens the store's own payment dialog instead of the
            // SDK's list; finally puts back "new".
            server.paymentType = "upi";
            Phone.tap(buying, "Verify OTP");
            // The payment view is carried in the screen's progress dialog.
            waitFor(() -> buying.progressDialog != null && buying.progressDialog.isShowing());
            android.view.View payment = buying.progressDialog.getWindow().getDecorView();
            Phone.tap(payment, "PhonePe");
            while (shadowOf(buying).getNextStartedActivityForResult() != null) ;
            // 49 is book 71's second seeded number.
            Phone.tap(payment, "PAY ₹ 49");
            waitFor(() -> shadowOf(buying).peekNextStartedActivityForResult() != null);
            Intent upi = shadowOf(buying).getNextStartedActivityForResult().intent;
            // The UPI request is addressed to the registered app's package, and its "tr" query
            // parameter carries the newest order id.
            assertEquals("com.phonepe.app", upi.getPackage());
            String order = server.orderIds().get(server.orderIds().size() - 1);
            assertEquals(order, upi.getData().getQueryParameter("tr"));
            // The order is marked paid before the result arrives, because only an order the store
            // has as paid completes the purchase.
            server.markPaid(order);
            // Delivers the UPI app's answer as RESULT_OK with Status SUCCESS and a transaction id.
            shadowOf(buying).receiveResult(upi, android.app.Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS").putExtra("txnId", "UPI1"));
            waitFor(buying::isFinishing);
            // The bought book's id is stored under "purchased_book", and the screen finishes.
            assertEquals("71", new prefs.PrefsHelper(1).getString(buying, "purchased_book"));
        } finally {
            // Restores the default so that later tests keep the SDK flow.
            server.paymentType = "new";
        }
    }

    /**
     * The payment SDK's answer on the books list goes to the store's payment page with each value URL-encoded once
     * (onTransactionResponse encodes them), so the store reads the checksum and message as the SDK gave them.
     */
    @Test
    public void theBooksListSendsThePaymentAnswerEncodedOnce() throws Exception {
        MainProductView store = openStore();
        PaymentFragment books = (PaymentFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        // Holds the values as the SDK would give them, before any encoding.
        java.util.Map<String, String> sdk = new java.util.LinkedHashMap<>();
        sdk.put("STATUS", "TXN_SUCCESS");
        // '+', '/' and '=' all change under URL encoding: once encoded this reads
        // "Ab%2Bc%2FD9%3D", and encoded twice it reads "Ab%252Bc%252FD9%253D", which a single
        // decode would not turn back into the original.
        sdk.put("CHECKSUMHASH", "Ab+c/D9=");
        sdk.put("ORDERID", "ORD71");
        sdk.put("AMOUNT", "49.00");
        sdk.put("MID", "PDFSTUB");
        sdk.put("ID", "2024");
        sdk.put("RESPCODE", "01");
        sdk.put("BANKTXNID", "77");
        sdk.put("CURRENCY", "INR");
        sdk.put("RESPMSG", "Txn Success");
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        // Keys take the "TXN_" prefix and values are encoded once, the form the fragment's handler
        // passes on.
        for (java.util.Map.Entry<String, String> e : sdk.entrySet()) params.put("TXN_" + e.getKey(), java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
        // The page's post body is read from the started intent's "post" extra.
        books.launchPaymentWebview(params);
        Intent page = shadowOf(store).getNextStartedActivity();
        assertEquals(Payment_Webview.class.getName(), page.getComponent().getClassName());
        java.util.Map<String, String> sent = new java.util.HashMap<>();
        // Splits the body on '&', splits each pair at its first '=', and decodes each value
        // exactly once, as the store would.
        for (String pair : page.getStringExtra("post").split("&")) {
            sent.put(pair.substring(0, pair.indexOf('=')), java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        }
        // The keys arrive without the "TXN_" prefix, and the values come back unchanged only if
        // launchPaymentWebview added no second encoding.
        assertEquals("Ab+c/D9=", sent.get("CHECKSUMHASH"));
        assertEquals("Txn Success", sent.get("RESPMSG"));
        assertEquals("ORD71", sent.get("ORDERID"));
    }

    static void installPhonePe() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.PackageInfo phonePe = new android.content.pm.PackageInfo();
        phonePe.packageName = "com.phonepe.app";
        shadowOf(pm).installPackage(phonePe);
        android.content.pm.ResolveInfo upiApp = new android.content.pm.ResolveInfo();
        upiApp.activityInfo = new android.content.pm.ActivityInfo();
        upiApp.activityInfo.applicationInfo = phonePe.applicationInfo;
        upiApp.activityInfo.packageName = "com.phonepe.app";
        // This label is the text the payment lists show and that the tests tap.
        upiApp.nonLocalizedLabel = "PhonePe";
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("upi://pay")), upiApp);
    }

    /** Picks PhonePe in the store's payment dialog, pays, and returns the UPI app's request (its order and amount). */
    static android.net.Uri payWithPhonePe(android.app.Activity page, android.app.Dialog payment) throws InterruptedException {
        while (shadowOf(page).getNextStartedActivityForResult() != null) ;
        // The dialog must also offer net banking and cards before the UPI app is picked.
        Phone.seen(payment.getWindow().getDecorView(), "Net Banking");
        Phone.seen(payment.getWindow().getDecorView(), "Debit or Credit Card");
        Phone.tap(payment.getWindow().getDecorView(), "PhonePe");
        Phone.tap(payment.getWindow().getDecorView(), "PAY ₹ 49");
        // The UPI request is started for a result, so it is read from the started-for-result
        // queue.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent upi = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("com.phonepe.app", upi.getPackage());
        assertEquals(server.orderIds().get(server.orderIds().size() - 1), upi.getData().getQueryParameter("tr"));
        // Returns the request's URI so that callers can check the amount in "am".
        return upi.getData();
    }

    /**
     * A buyer who has signed in (the buying screen stored the number) pays from the book's page: with payment type
     * other than "new" the store's payment dialog opens there, and the chosen UPI app is asked to pay the book's order;
     * the app not answering, the book stays unbought and the dialog's Close shuts it.
     */
    @Test
    public void aSignedInBuyerPaysFromTheBooksPageThroughAUpiApp() throws Exception {
        MainProductView store = openStore();
        PaymentFragment books = (PaymentFragment) store.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> books.products.size() >= 3 && books.productList.findViewHolderForAdapterPosition(0) != null);
        Phone.tap(store, "Details");
        // Opens the details page of the first listed book, 71.
        WebDetails details = Robolectric.buildActivity(WebDetails.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // Both keys hold the buyer's number; the page reads them as a signed-in buyer and skips
        // the sign-in step.
        new prefs.PrefsHelper(1).putString(details, "mobile_no", "9876543212");
        new prefs.PrefsHelper(1).putString(details, "status", "9876543212");
        installPhonePe();
        server.paymentType = "upi";
        try {
            Phone.tap(details, "Buy PDF");
            // With payment type "upi", Buy opens the page's own payment dialog.
            waitFor(() -> details.getPaymentDialog() != null && details.getPaymentDialog().isShowing());
            assertEquals("49", payWithPhonePe(details, details.getPaymentDialog()).getQueryParameter("am"));
            // No result is delivered from the UPI app, so no bought book is recorded.
            assertTrue(new prefs.PrefsHelper(1).getString(details, "purchased_book") == null || new prefs.PrefsHelper(1).getString(details, "purchased_book").isEmpty());
            Phone.tap(details.getPaymentDialog().getWindow().getDecorView(), "Close");
            // Close only dismisses the dialog.
            assertTrue(!details.getPaymentDialog().isShowing());
        } finally {
            server.paymentType = "new";
        }
    }

    /** A store link to a book opens the book's own page, where a signed-in buyer pays it the same way. */
    @Test
    public void aBookLinkOpensItsPageWhereASignedInBuyerPaysThroughAUpiApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A view link aimed at the app's own package that names book 71.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://calendar.com/telugu_calendar/https://nithrabooks.com/pdf_store/book-71?&c=7"))
                .setPackage(app.getPackageName());
        // The manifest must route this link to the indexing activity.
        assertEquals(brinoria.telugu.calendar.activity.Main_Indexing1.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The router reads the link and starts the book's page as its next activity.
        android.app.Activity router = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_Indexing1.class, link).setup().get();
        WebDetailsSingle book = Robolectric.buildActivity(WebDetailsSingle.class, shadowOf(router).getNextStartedActivity()).setup().get();
        // The title arrives from the store, so the test waits for it.
        waitFor(() -> book.txtDetailBook.getText().toString().equals("Sundarakanda"));
        // The same two keys mark the buyer as signed in here.
        new prefs.PrefsHelper(1).putString(book, "mobile_no", "9876543212");
        new prefs.PrefsHelper(1).putString(book, "status", "9876543212");
        installPhonePe();
        server.paymentType = "upi";
        try {
            Phone.tap(book, "Buy PDF");
            // The dialog holding the p_pay view is the payment dialog, which the page keeps as
            // loadingDialog.
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.p_pay) != null);
            payWithPhonePe(book, book.loadingDialog);
        } finally {
            server.paymentType = "new";
        }
    }

    /** The promotion receiver posts the store's notification and arms itself again about 15 days later; at boot it only re-arms. */
    @Test
    public void promotionNotificationOpensTheStoreAndReArms() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.AlarmManager am = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        // A boot intent only schedules the next alarm and posts nothing.
        new brinoria.telugu.calendar.broadcastreceiver.Offline_pdf_noti().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        long next = shadowOf(am).getNextScheduledAlarm().triggerAtTime;
        // 14 × 24 × 3600 × 1000 = 1,209,600,000 ms, so the alarm is set more than fourteen days
        // ahead.
        assertTrue(next > System.currentTimeMillis() + 14L * 24 * 3600 * 1000);
        // An intent with no action posts the promotion notification, id 100.
        new brinoria.telugu.calendar.broadcastreceiver.Offline_pdf_noti().onReceive(app, new Intent());
        android.app.Notification n = shadowOf(nm).getNotification(100);
        assertNotNull(n);
        // The notification's content intent opens the store screen.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainProductView.class.getName(), opens.getComponent().getClassName());
    }
}
