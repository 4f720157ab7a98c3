package brinoria.telugu.calendar.modules.billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.payments.BillingConnection;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ads, billing and push glue: "remove ads" remembered only for a purchase the store reports; no ad stops navigation; the token upload is recorded. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void removeAdsIsRememberedOnlyWhenTheStoreReportsItBought() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = new PrefsHelper(2);
        Billing_Activity unpaid = Robolectric.buildActivity(Billing_Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.billing_unavailable), unpaid.message.getText().toString());
        assertFalse(prefs.getBoolean(context, "add_remove"));

        BillingConnection.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"removeads\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"t1\"}")));
        try {
            Billing_Activity bought = Robolectric.buildActivity(Billing_Activity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(prefs.getBoolean(context, "add_remove"));
            assertEquals(context.getString(R.string.billing_done), bought.message.getText().toString());
            assertTrue(bought.isFinishing());
        } finally {
            BillingConnection.setTestPurchases(null);
        }
    }

    /** A content page (a rasi palan link's web page) asks for an interstitial; none loads here, and Back still closes the page. */
    @Test
    public void backGoesOnWhenNoAdLoads() {
        Context context = RuntimeEnvironment.getApplication();
        brinoria.telugu.calendar.activity.Web_Activity page = Robolectric.buildActivity(brinoria.telugu.calendar.activity.Web_Activity.class,
                new android.content.Intent(context, brinoria.telugu.calendar.activity.Web_Activity.class).putExtra("title", "about:blank")).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, new PrefsHelper(2).getInt(context, "Other_content_show_fresh"));
        assertEquals(null, page.interstitialAd);
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /**
     * The home's start: it sends the device's FCM token to the token endpoint, and when that upload ends the version it was sent for is kept;
     * on the day's second start it finds no update, reads the review switch from remote config and, 15 days after the
     * first start, asks for an in-app review, which is then marked done.
     */
    @Test
    public void homeStartRecordsTheTokenUploadAndAsksForTheReview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = new PrefsHelper(2);
        prefs.putString(context, "token", "fcm-token-1");
        prefs.putString(context, "review_time", String.valueOf(System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(20)));
        java.util.Map<String, String> remoteConfig = ((sc.i_2) xa.g_2.c().b(sc.i_2.class)).c().h.defaults;
        remoteConfig.put("TEC_InApp_Review", "1");
        tools.DownloadTool.tokenUrl = content.ContentServer.start() + "apps/token.php";
        try {
            brinoria.telugu.calendar.activity.Launcher_Activity launcher = brinoria.telugu.calendar.StartTest.launchAndMoveDatabase(
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            android.content.Intent home = org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
            Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_open_new.class, home).setup();
            for (int i = 0; i < 200 && prefs.getInt(context, "fcm_update") == 0; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, prefs.getInt(context, "fcm_update"));
            assertEquals("fcm-token-1", content.ContentServer.tokens.get(content.ContentServer.tokens.size() - 1).get("token"));
            assertEquals("", prefs.getString(context, "review_complete"));

            Robolectric.buildActivity(brinoria.telugu.calendar.activity.Main_open_new.class, home).setup();
            for (int i = 0; i < 200 && prefs.getString(context, "review_complete").isEmpty(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("review_completed", prefs.getString(context, "review_complete"));
        } finally {
            tools.DownloadTool.tokenUrl = "";
            remoteConfig.remove("TEC_InApp_Review");
        }
    }
}
