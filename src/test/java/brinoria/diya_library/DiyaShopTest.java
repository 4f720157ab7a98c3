package brinoria.diya_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.diya_library.activity.DiyaActivityPayment;
import brinoria.diya_library.activity.DiyaActivityPaymentCod;
import brinoria.diya_library.activity.DiyaActivityPaymentNew;
import brinoria.diya_library.activity.DiyaActivityPaymentUpi;
import brinoria.diya_library.activity.DiyaActivityPaymentUpiNewPhonePe;
import brinoria.diya_library.activity.DiyaDeeplink;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.activity.DiyaProductFullView;
import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaSearchProduct;
import brinoria.diya_library.activity.DiyaViewImage;
import brinoria.diya_library.activity.DiyaMyOrder;
import brinoria.diya_library.activity.DiyaMyOrderView;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.fragment.DiyaFragmentProductList;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityOtpVerify;
import brinoria.diya_library.register.DiyaActivityUserReg;
import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.StartTest;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.Main_open_new;
import diya.DiyaServer;

/** The shop's jobs, entered from the home's shop tile, against the stand-in shop server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class DiyaShopTest {
    static DiyaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new DiyaServer();
        System.setProperty("diya.api.base", server.start());
        server.addCategory("1", "Lamps");
        server.addCategory("2", "Incense");
        server.addProduct("11", "1", "Brass diya", 500, 10).description = "Hand-cast brass, for ghee or oil";
        server.addProduct("12", "1", "Clay diya set", 200, 0);
        server.addProduct("21", "2", "Sandal sticks", 100, 0);
        server.addState("36", "Telangana");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the screen draws a view with the word (its frame laid out), then taps it. */
    static void tapWhenDrawn(Activity screen, String word) throws InterruptedException {
        tapWhenDrawn(screen.getWindow().getDecorView(), word);
    }

    static void tapWhenDrawn(View root, String word) throws InterruptedException {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            View view = Phone.find(root, word);
            return view != null && view.getWidth() > 0;
        });
        Phone.tap(root, word);
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        // The toolbar builds its menu on the next turn of the main loop, as on a device.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The screen an answer from the server starts, once started (earlier screens may still wait unopened). */
    static <T extends Activity> T nextWhenStarted(Activity from, Class<T> cls) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null && cls.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return next(from, cls);
    }

    /** The home's shop tile opens the splash, which hands over to the shop's home with its categories. */
    static DiyaMainPage openShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Launcher_Activity launcher = StartTest.launchAndMoveDatabase(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Main_open_new home = Robolectric.buildActivity(Main_open_new.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(brinoria.telugu.calendar.R.id.diya_image_lay).performClick();
        DiyaActivitySplashScreen splash = next(home, DiyaActivitySplashScreen.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DiyaMainPage shop = next(splash, DiyaMainPage.class);
        waitFor(() -> shop.tabLayout.getTabCount() == 3);
        return shop;
    }

    @Test
    public void homeTileOpensTheShopWithItsCategories() throws Exception {
        DiyaMainPage shop = openShop();
        assertEquals(View.VISIBLE, shop.layout_menu.getVisibility());
        // The "All" page lists every product; the first category's page lists its own.
        DiyaFragmentProductList all = (DiyaFragmentProductList) DiyaMainPage.Companion.getAddFragment().getItem(0);
        waitFor(() -> all.getArrayListDiyaProduct().size() == 3);
        Phone.seen(shop, "Lamps");
        Phone.tap(shop, "Next category");
        DiyaFragmentProductList lamps = (DiyaFragmentProductList) DiyaMainPage.Companion.getAddFragment().getItem(1);
        waitFor(() -> lamps.getArrayListDiyaProduct().size() == 2);
        assertEquals("Brass diya", lamps.getArrayListDiyaProduct().get(0).getTitle());
        Phone.seen(shop, "Clay diya set");
    }

    /**
     * A product opened from the shop's list shows its picture in the slider, its offer and its description; its picture
     * opens the pictures page, which draws it across the page. Back from the sign-in its "Add to cart" asks for, the page
     * loads it again, still one picture.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aProductFromTheListShowsItsPictureOfferAndDescription() throws Exception {
        DiyaMainPage shop = openShop();
        tapWhenDrawn(DiyaMainPage.Companion.getAddFragment().getItem(0).getView(), "Brass diya");
        ActivityController<DiyaProductView> screen = Robolectric.buildActivity(DiyaProductView.class, shadowOf(shop).getNextStartedActivity()).setup();
        DiyaProductView product = screen.get();
        ViewGroup pages = (ViewGroup) product.getSliderView().getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_auto_image_slider)).getDrawable() != null);
        Phone.seen(product, "10% offer");
        Phone.seen(product, "Save ₹50");
        Phone.seen(product, "Hand-cast brass, for ghee or oil");
        Phone.tap(product, "View");
        DiyaViewImage pictures = next(product, DiyaViewImage.class);
        // The picture (one colour) is drawn at the pager's middle and near its sides.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            android.graphics.Bitmap drawn = Phone.drawn(pictures.getWindow().getDecorView());
            android.graphics.Rect pager = new android.graphics.Rect();
            pictures.getMPager().getGlobalVisibleRect(pager);
            return java.util.stream.IntStream.of(pager.left + 9, pager.centerX(), pager.right - 9).allMatch(x -> drawn.getPixel(x, pager.centerY()) == 0xFF8D4E1F);
        });
        Phone.tap(product, "Add to cart");
        next(product, DiyaActivityMobileVerify.class);
        screen.pause().stop().restart().start().resume();
        waitFor(() -> product.getArrayListProduct().size() == 1 && !product.shimmerFrameLayout.isShown());
        assertEquals(1, pages.getChildCount());
    }

    /** The search page first lists everything (its load-more asked and answered); then a typed search lists the products whose names match, and one with no match says so. */
    @Test
    public void searchListsTheProductsWhoseNamesMatch() throws Exception {
        DiyaMainPage shop = openShop();
        Phone.tap(shop, "Search products");
        DiyaSearchProduct search = next(shop, DiyaSearchProduct.class);
        waitFor(() -> search.getLoad_more() == 1 && search.getArrayListDiyaProduct().size() == 3);
        ((EditText) Phone.seen(search, "Search products")).setText("diya");
        Phone.tap(search, "Search");
        waitFor(() -> search.getArrayListDiyaProduct().size() == 2);
        assertEquals("Brass diya", search.getArrayListDiyaProduct().get(0).getTitle());
        assertEquals("Clay diya set", search.getArrayListDiyaProduct().get(1).getTitle());
        Phone.seen(search, "Brass diya");
        search.search_edit.setText("lantern");
        Phone.tap(search, "Search");
        waitFor(() -> Phone.find(search.getWindow().getDecorView(), "No product found") != null);
        Phone.seen(search, "No product found");
        assertNull(Phone.find(search.getWindow().getDecorView(), "Brass diya"));
    }

    /** A shop link to a product opens its details, and the link's campaign is kept for the order; not signed in, its cart button asks for the mobile first. */
    @Test
    public void aProductLinkOpensTheProductsDetails() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://shop-one.example/single-product.php?pro_id=12&c=diwali"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(DiyaDeeplink.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        DiyaDeeplink opener = Robolectric.buildActivity(DiyaDeeplink.class, link).setup().get();
        DiyaProductView product = next(opener, DiyaProductView.class);
        waitFor(() -> "Clay diya set".contentEquals(product.title.getText()));
        assertEquals("diwali", new DiyaSharedPreference().getString(product, "USER_CAMPAIGN"));
        // Not signed in, "Add to cart" keeps the product for after the mobile check.
        Phone.tap(product, "Add to cart");
        next(product, DiyaActivityMobileVerify.class);
        assertEquals("12", new DiyaSharedPreference().getString(product, "USER_ADD_TO_CART_ID"));
    }

    /** A shop link to its index page opens the shop's home on the linked category's page, and the link's campaign is kept. */
    @Test
    public void anIndexLinkOpensTheShopOnItsCategory() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://shop-one.example/index.php?pro_id=2&c=diwali"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        DiyaDeeplink opener = Robolectric.buildActivity(DiyaDeeplink.class, link).setup().get();
        DiyaMainPage shop = next(opener, DiyaMainPage.class);
        waitFor(() -> shop.tabLayout.getTabCount() == 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, shop.tabLayout.getSelectedTabPosition());
        assertEquals("diwali", new DiyaSharedPreference().getString(shop, "USER_CAMPAIGN"));
    }

    /** A link to a product the shop no longer has shows no product; its Share then shares nothing and the screen stays. */
    @Test
    public void aLinkToAProductTheShopNoLongerHasSharesNothing() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://shop-one.example/single-product.php?pro_id=99"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        DiyaDeeplink opener = Robolectric.buildActivity(DiyaDeeplink.class, link).setup().get();
        DiyaProductView product = next(opener, DiyaProductView.class);
        waitFor(() -> !product.shimmerFrameLayout.isShown());
        Phone.tap(product, "Share");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(product.isFinishing());
        assertTrue(product.getArrayListProduct().isEmpty());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
    }

    @Test
    public void thePrivacyItemOpensTheShopsPolicyPage() throws Exception {
        DiyaMainPage shop = openShop();
        NavigationView nav = shop.findViewById(R.id.nav_view);
        shop.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_privacy));
        DiyaPrivacyPolicy policy = next(shop, DiyaPrivacyPolicy.class);
        WebView page = (WebView) find(policy.getWindow().getDecorView(), WebView.class);
        assertEquals(UseString.URL_PRIVACY, shadowOf(page).getLastLoadedUrl());
    }

    /** A signed-in user's heart keeps the product in the wishlist, which the wishlist screen lists; its row's Remove takes it out. */
    @Test
    public void aLikedProductIsListedInTheWishlist() throws Exception {
        String mobile = "9876500003";
        register(openShop(), mobile);
        DiyaMainPage shop = Robolectric.buildActivity(DiyaMainPage.class, new Intent().putExtra("activity_from", "home")).setup().get();
        waitFor(() -> shop.tabLayout.getTabCount() == 3);
        tapWhenDrawn(DiyaMainPage.Companion.getAddFragment().getItem(0).getView(), "Wishlist");
        waitFor(() -> server.wishlistOf(mobile).contains("11"));
        NavigationView nav = shop.findViewById(R.id.nav_view);
        shop.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_wish_list));
        DiyaMyWishList wishlist = next(shop, DiyaMyWishList.class);
        waitFor(() -> wishlist.getArrayListDiyaProduct().size() == 1);
        assertEquals("Brass diya", wishlist.getArrayListDiyaProduct().get(0).getTitle());
        Phone.seen(wishlist, "Brass diya");
        tapWhenDrawn(wishlist, "Remove");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        waitFor(() -> server.wishlistOf(mobile).isEmpty());
    }

    /**
     * My Account of a user with an address lists it (the server answers only once the screen's menu, its cart badge, stands);
     * a second address is added, the first edited and the second (not the primary one) deleted.
     */
    @Test
    public void myAccountListsTheSavedAddress() throws Exception {
        register(openShop(), "9876500004");
        DiyaMainPage shop = Robolectric.buildActivity(DiyaMainPage.class, new Intent().putExtra("activity_from", "home")).setup().get();
        waitFor(() -> shop.tabLayout.getTabCount() == 3);
        fromTheMenu(shop, "My Account");
        DiyaMyAccount account;
        synchronized (server) {
            account = next(shop, DiyaMyAccount.class);
            assertNotNull(account.getDefaultMenu());
        }
        waitFor(() -> account.getArrayListMyAddress().size() == 1);
        assertEquals("Temple Street", account.getArrayListMyAddress().get(0).getStreet());
        Phone.tap(account, "Add address");
        View sheet = draggedUp();
        fill(sheet, "Lakshmi", "9876500004", "7-1", "Market Road", "Hanamkonda", "Warangal", "506001", "Near the market");
        pickState(sheet);
        Phone.tap(sheet, "Add");
        waitFor(() -> account.getArrayListMyAddress().size() == 2);
        tapWhenDrawn(account, "Edit");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit");
        View update = draggedUp();
        ((EditText) Phone.seen(update, "Temple Street")).setText("Car Street");
        Phone.tap(update, "Update");
        waitFor(() -> account.getArrayListMyAddress().size() == 2 && "Car Street".equals(account.getArrayListMyAddress().get(0).getStreet()));
        ((RecyclerView) account.findViewById(R.id.recyclerView)).scrollToPosition(1);
        tapWhenDrawn(account, "Delete");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        waitFor(() -> account.getArrayListMyAddress().size() == 1);
        assertEquals("Car Street", account.getArrayListMyAddress().get(0).getStreet());
    }

    /** The address sheet opens half shown; dragged up, it shows the whole form. */
    static View draggedUp() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = (com.google.android.material.bottomsheet.BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return sheet.getWindow().getDecorView();
    }

    /** Opens the menu by the toolbar's menu button and touches its row with the word where the row is drawn, as a finger does. */
    static void fromTheMenu(DiyaMainPage shop, String row) {
        find(shop.findViewById(R.id.toolbar), ImageButton.class).performClick();
        // The menu slides in a step each drawn frame (computeScroll), which these tests' windows draw none of.
        DrawerLayout menu = shop.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 60 && !menu.isDrawerOpen(GravityCompat.START); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            menu.computeScroll();
        }
        Phone.touch(Phone.seen(shop, row));
        ShadowLooper.idleMainLooper();
    }

    /** Types an address into the form's fields, each found by its hint. */
    static void fill(View form, String... values) {
        String[] hints = {"Name", "Mobile number", "Door number", "Street", "Town", "District", "Pincode", "Address"};
        for (int i = 0; i < hints.length; i++) ((EditText) Phone.seen(form, hints[i])).setText(values[i]);
    }

    /** "Select State" lists the states in a dialog; Telangana is picked. */
    static void pickState(View form) throws Exception {
        Phone.tap(form, "Select State");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana") != null);
        View state = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Telangana");
        ListView states = (ListView) state.getParent();
        states.performItemClick(state, states.getPositionForView(state), 0);
    }

    /** My Account asks an unregistered user for a mobile number and the OTP sent to it; a wrong OTP is refused. */
    static DiyaActivityUserReg signIn(DiyaMainPage shop, String mobile) throws Exception {
        fromTheMenu(shop, "My Account");
        DiyaActivityMobileVerify verify = next(shop, DiyaActivityMobileVerify.class);
        ((EditText) Phone.seen(verify, "Mobile number")).setText(mobile);
        // Each box sits beside its words.
        ((ViewGroup) Phone.seen(verify, "Terms & Conditions").getParent()).getChildAt(0).performClick();
        ((ViewGroup) Phone.seen(verify, "Privacy Policy").getParent()).getChildAt(0).performClick();
        Phone.tap(verify, "Send OTP");
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        DiyaActivityOtpVerify otpScreen = next(verify, DiyaActivityOtpVerify.class);
        typeOtp(otpScreen, "0000");
        Phone.tap(otpScreen, "Verify");
        waitFor(() -> "Enter the correct OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("SUCCESS", new DiyaSharedPreference().getString(otpScreen, "USER_REG_STATUS"));
        typeOtp(otpScreen, String.valueOf(server.otpFor(mobile)));
        Phone.tap(otpScreen, "Verify");
        waitFor(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        assertEquals("SUCCESS", new DiyaSharedPreference().getString(otpScreen, "USER_REG_STATUS"));
        return next(otpScreen, DiyaActivityUserReg.class);
    }

    static void typeOtp(DiyaActivityOtpVerify screen, String otp) {
        int[] ids = {R.id.editTextOtp1, R.id.editTextOtp2, R.id.editTextOtp3, R.id.editTextOtp4};
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(ids[i])).setText(otp.substring(i, i + 1));
    }

    @Test
    public void aNewUserSignsInWithTheOtpAndAddsADeliveryAddress() throws Exception {
        register(openShop(), "9876500001");
    }

    static DiyaActivityUserReg register(DiyaMainPage shop, String mobile) throws Exception {
        DiyaActivityUserReg form = signIn(shop, mobile);
        View page = form.getWindow().getDecorView();
        fill(page, "Lakshmi", mobile, "4-12", "Temple Street", "Warangal", "Warangal", "506002", "Near the temple");
        Phone.tap(form, "Add");
        assertEquals("Select State", ShadowToast.getTextOfLatestToast());
        pickState(page);
        assertEquals("36", form.findViewById(R.id.state_spinner).getTag());
        Phone.tap(form, "Add");
        waitFor(() -> "Lakshmi".equals(new DiyaSharedPreference().getString(form, "USER_NAME")));
        return form;
    }

    /** A web page's form post, kept so that the test can send it as the WebView would. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        static String url;
        static byte[] data;

        @Implementation
        protected void postUrl(String postUrl, byte[] postData) {
            url = postUrl;
            data = postData;
        }
    }

    /** The page the WebView would show for its recorded post. */
    public static String postAsTheWebView() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(PostRecordingWebView.url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(PostRecordingWebView.data);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A signed-in user's cart holding the brass diya (500, 10 % off), put there by its "Buy now". */
    static DiyaMyCard cartWithABrassDiya(String mobile) throws Exception {
        register(openShop(), mobile);
        DiyaMainPage shop = Robolectric.buildActivity(DiyaMainPage.class, new Intent().putExtra("activity_from", "home")).setup().get();
        waitFor(() -> shop.tabLayout.getTabCount() == 3);
        // The "All" page shows; the next category's page waits beside it, out of the window.
        tapWhenDrawn(DiyaMainPage.Companion.getAddFragment().getItem(0).getView(), "Buy now");
        waitFor(() -> server.cartOf(mobile).containsKey("11"));
        DiyaMyCard cart = nextWhenStarted(shop, DiyaMyCard.class);
        waitFor(() -> cart.getArrayListProduct().size() > 1);
        return cart;
    }

    static DiyaActivityPlaceOrder placeOrder(DiyaMyCard cart) {
        Phone.tap(cart, "Place order");
        return next(cart, DiyaActivityPlaceOrder.class);
    }

    static DiyaServer.Order lastOrderOf(String mobile) {
        synchronized (server) {
            for (int i = server.orders.size() - 1; i >= 0; i--) if (server.orders.get(i).mobile.equals(mobile)) return server.orders.get(i);
        }
        return null;
    }

    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void aSignedInUserOrdersFromTheCartWithCashOnDelivery() throws Exception {
        String mobile = "9876500002";
        DiyaMyCard cart = cartWithABrassDiya(mobile);
        // The line shows the list price struck through and what the offer saves on it.
        cart.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cart.recyclerView.layout(0, 0, 1080, 4000);
        TextView saving = cart.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.save_txt);
        assertEquals(View.VISIBLE, saving.getVisibility());
        assertEquals("Save ₹50", saving.getText().toString());
        DiyaActivityPlaceOrder checkout = placeOrder(cart);
        tapWhenDrawn(checkout, "Cash on delivery");
        Phone.tap(checkout, "Place order");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed");
        DiyaActivityPaymentCod cod = next(checkout, DiyaActivityPaymentCod.class);
        String page = postAsTheWebView();
        DiyaServer.Order order = lastOrderOf(mobile);
        assertTrue(page.contains(order.id));
        assertEquals("COD", order.paymentType);
        assertEquals(Integer.valueOf(1), order.items.get("11"));
        assertTrue(server.cartOf(mobile).isEmpty());
        // The page's button reports "my_order": the orders screen lists the new order, whose tracking page and invoice open, and whose details open.
        ((DiyaActivityPaymentCod.WebAppInterface) shadowOf(cod.getWebView()).getJavascriptInterface("Android")).showToast("my_order");
        DiyaMyOrder orders = next(cod, DiyaMyOrder.class);
        waitFor(() -> find(orders.getWindow().getDecorView(), "Order ID : " + order.id) != null);
        tapWhenDrawn(orders, "Track");
        assertEquals(Intent.ACTION_VIEW, shadowOf(orders).getNextStartedActivity().getAction());
        Phone.tap(orders, "Invoice");
        assertEquals(Intent.ACTION_VIEW, shadowOf(orders).getNextStartedActivity().getAction());
        Phone.tap(orders, "Order ID : " + order.id);
        DiyaMyOrderView details = next(orders, DiyaMyOrderView.class);
        waitFor(() -> order.date.contentEquals(((TextView) details.findViewById(R.id.text_date_time)).getText()));
        assertEquals("Total 1 Quantity", ((TextView) details.findViewById(R.id.text_total_items_quantity)).getText().toString());
    }

    /** Back on the orders screen a paid order leads to closes it when the shop runs inside a host (DIRECT_APP set) that names no screen to return to. */
    @Test
    public void backFromTheOrdersAfterPaymentClosesThemWithoutAHostScreen() throws Exception {
        DiyaActivityPlaceOrder checkout = placeOrder(cartWithABrassDiya("9876500011"));
        tapWhenDrawn(checkout, "Cash on delivery");
        Phone.tap(checkout, "Place order");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed");
        DiyaActivityPaymentCod cod = next(checkout, DiyaActivityPaymentCod.class);
        ((DiyaActivityPaymentCod.WebAppInterface) shadowOf(cod.getWebView()).getJavascriptInterface("Android")).showToast("my_order");
        DiyaMyOrder orders = next(cod, DiyaMyOrder.class);
        new DiyaSharedPreference().putInt(orders, "DIRECT_APP", 1);
        orders.onBackPressed();
        assertTrue(orders.isFinishing());
    }

    /** A cart row's Remove, confirmed, takes the product out of the cart. */
    @Test
    public void aCartRowIsRemoved() throws Exception {
        String mobile = "9876500008";
        DiyaMyCard cart = cartWithABrassDiya(mobile);
        tapWhenDrawn(cart, "Remove");
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        waitFor(() -> server.cartOf(mobile).isEmpty());
    }

    /** A cart row opens its product's page with its one picture; back from the cart its "Buy now" opens, the page loads again, still one picture. */
    @Test
    public void aCartRowOpensItsProductsPageWhichReloadsWithOnePicture() throws Exception {
        DiyaMyCard cart = cartWithABrassDiya("9876500010");
        tapWhenDrawn(cart, "Brass diya");
        ActivityController<DiyaProductFullView> screen;
        // The server answers once the screen's menu, its cart badge, stands.
        synchronized (server) {
            screen = Robolectric.buildActivity(DiyaProductFullView.class, shadowOf(cart).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
        DiyaProductFullView product = screen.get();
        waitFor(() -> product.shimmerFrameLayout.getVisibility() == View.GONE && product.adapter.getCount() == 1);
        Phone.tap(product, "Buy now");
        nextWhenStarted(product, DiyaMyCard.class);
        screen.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, product.shimmerFrameLayout.getVisibility());
        waitFor(() -> product.shimmerFrameLayout.getVisibility() == View.GONE);
        assertEquals(1, product.adapter.getCount());
    }

    /** Online payment at the checkout: the shop's payment flow (get_payment_type) is the stand-in's setting. */
    static DiyaActivityPlaceOrder payOnline(String mobile, String flow) throws Exception {
        server.paymentType = flow;
        DiyaActivityPlaceOrder checkout = placeOrder(cartWithABrassDiya(mobile));
        tapWhenDrawn(checkout, "Online");
        Phone.tap(checkout, "Place order");
        return checkout;
    }

    /** Ticks a way in the shop's payment dialog and taps its PAY NOW button. */
    static void choose(String way) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.payment_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Phone.tap(dialog.getWindow().getDecorView(), way);
        Phone.tap(dialog.getWindow().getDecorView(), ((TextView) dialog.findViewById(R.id.amount_txt)).getText().toString());
    }

    /** "UPI Pay" opens an order for the cart and asks a UPI app for its amount; the app's word that it paid leaves the order unpaid. */
    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void upiPayAsksAUpiAppAndTheOrderStaysUnpaid() throws Exception {
        // The system's chooser, as on a phone.
        ComponentName chooserScreen = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(chooserScreen);
        IntentFilter chooses = new IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooserScreen, chooses);
        String mobile = "9876500005";
        DiyaActivityPlaceOrder checkout = payOnline(mobile, "web_paytm");
        choose("UPI Pay");
        waitFor(() -> shadowOf(checkout).peekNextStartedActivityForResult() != null && Intent.ACTION_CHOOSER.equals(shadowOf(checkout).peekNextStartedActivityForResult().intent.getAction()));
        Intent chooser = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Intent pay = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        DiyaServer.Order order = lastOrderOf(mobile);
        assertEquals("ONLINE", order.paymentType);
        assertEquals("shop@upi", pay.getData().getQueryParameter("pa"));
        assertEquals(String.valueOf(order.total), pay.getData().getQueryParameter("am"));
        shadowOf(checkout).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&Status=SUCCESS&txnRef=R1"));
        nextWhenStarted(checkout, DiyaActivityPaymentUpi.class);
        assertTrue(postAsTheWebView().contains("Order " + order.id + " awaits payment"));
        assertFalse(order.paid);
    }

    /** With GPay on the phone the dialog lists it first and names the generic way "Other UPI Pay", which also asks a UPI app for the order's amount. */
    @Test
    public void otherUpiPayBesideAnInstalledUpiAppAsksAUpiApp() throws Exception {
        ComponentName chooserScreen = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(chooserScreen);
        IntentFilter chooses = new IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooserScreen, chooses);
        android.content.pm.PackageInfo gPay = new android.content.pm.PackageInfo();
        gPay.packageName = "com.google.android.apps.nbu.paisa.user";
        packages.installPackage(gPay);
        String mobile = "9876500009";
        DiyaActivityPlaceOrder checkout = payOnline(mobile, "web_paytm");
        choose("Other UPI Pay");
        waitFor(() -> shadowOf(checkout).peekNextStartedActivityForResult() != null && Intent.ACTION_CHOOSER.equals(shadowOf(checkout).peekNextStartedActivityForResult().intent.getAction()));
        Intent pay = shadowOf(checkout).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(String.valueOf(lastOrderOf(mobile).total), pay.getData().getQueryParameter("am"));
    }

    /** "Net Banking" posts the cart to the shop's payment page, which opens an order awaiting payment. */
    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void netBankingOpensThePaymentPageOfANewOrder() throws Exception {
        String mobile = "9876500006";
        DiyaActivityPlaceOrder checkout = payOnline(mobile, "web_paytm");
        choose("Net Banking");
        nextWhenStarted(checkout, DiyaActivityPayment.class);
        String page = postAsTheWebView();
        DiyaServer.Order order = lastOrderOf(mobile);
        assertTrue(page.contains("Order " + order.id + " awaits payment"));
        assertEquals(Integer.valueOf(1), order.items.get("11"));
        assertFalse(order.paid);
    }

    /** The PhonePe flow opens the order's payment page; the "new" flow opens the hosted payment page. */
    @Test
    public void phonePeAndTheNewFlowOpenTheirPaymentPages() throws Exception {
        String mobile = "9876500007";
        DiyaActivityPlaceOrder checkout = payOnline(mobile, "web_phonepe");
        DiyaActivityPaymentUpiNewPhonePe phonePe = nextWhenStarted(checkout, DiyaActivityPaymentUpiNewPhonePe.class);
        DiyaServer.Order order = lastOrderOf(mobile);
        String url = shadowOf(phonePe.webView).getLastLoadedUrl();
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Order " + order.id + " awaits payment"));
        assertFalse(order.paid);
        server.paymentType = "new";
        Phone.tap(checkout, "Place order");
        DiyaActivityPaymentNew hosted = nextWhenStarted(checkout, DiyaActivityPaymentNew.class);
        WebView page = (WebView) find(hosted.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(UseString.BASE_URL + "payment"));
        server.paymentType = "web_paytm";
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    /** A shop list row draws its product's picture (the stand-in's one-colour square) where its main_img is. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theShopListShowsAProductsPictureInItsRow() throws Exception {
        DiyaMainPage shop = openShop();
        View picture = ((View) Phone.seen(DiyaMainPage.Companion.getAddFragment().getItem(0).getView(), "Brass diya").getParent()).findViewById(R.id.main_img);
        android.graphics.Rect seen = new android.graphics.Rect();
        // The picture fills its 80dp square: its middle is 40dp in from its corner.
        int middle = Math.round(40 * shop.getResources().getDisplayMetrics().density);
        waitFor(() -> picture.getGlobalVisibleRect(seen) && Phone.drawn(shop.getWindow().getDecorView()).getPixel(seen.left + middle, seen.top + middle) == 0xFF8D4E1F);
    }
}
