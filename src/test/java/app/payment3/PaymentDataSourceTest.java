/*
 * Runs the payment SDK's data source and UPI checkout against a local gateway server that is
 * started before and stopped after each test. The ask helper turns a callback call into a value by
 * polling, idling the main looper so callbacks posted there run. One test checks card BIN lookup,
 * VPA validation, and status polling before and after the gateway marks the order paid. Another
 * registers a fake UPI app and follows the checkout into it and back. The last checks that a
 * four-digit card number gets an error.
 */
package app.payment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import app.sharing.ShareTarget;
import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;
import net.calnero.paytm.nativesdk.dataSource.utils.ResultActivity;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import network.ResponseError;
import paytmgateway.PaytmGatewayServer;

/** The data source the payment SDK calls, against the gateway stand-in: card BIN, VPA check, status polling. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDataSourceTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and its own record of
     * transactions.
     */
    private final PaytmGatewayServer gateway = new PaytmGatewayServer();

    @Before
    public void start() throws Exception {
        gateway.start();
    }

    @After
    public void stop() {
        gateway.stop();
    }

    /** Calls the data source as the SDK does and waits for the answer handed to its callback. */
    private static Object ask(Consumer<PaymentMethodDataSource.Callback> call) throws InterruptedException {
        // A one-element array lets the anonymous callback store the answer, since a captured local
        // must be effectively final; an error is stored as the ResponseError itself.
        Object[] answer = new Object[1];
        call.accept(new PaymentMethodDataSource.Callback() {
            @Override
            public void onResponse(Object response) {
                answer[0] = response;
            }

            @Override
            public void onErrorResponse(ResponseError error, Object response) {
                answer[0] = error;
            }
        });
        // Waits up to 200 turns of 25 ms, about 5 seconds; on timeout null is returned, and the
        // caller fails when it reads the answer.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return answer[0];
    }

    @Test
    public void cardVpaAndStatusAreCheckedWithTheGateway() throws Exception {
        PaymentDataSourceImpl source = PaymentDataSourceImpl.INSTANCE;
        // The token, merchant and order values recur in every call; only the first argument, the
        // card number or VPA, differs.
        JSONObject bin = (JSONObject) ask(cb -> source.fetchBinDetails("4111112222", "tok", "TXN_TOKEN", "MID1", "ORD1", cb));
        assertEquals("VISA", bin.getJSONObject("body").getJSONObject("binDetail").getString("channelName"));
        JSONObject vpa = (JSONObject) ask(cb -> source.validateVPA("sita@okbank", "MID1", "TXN_TOKEN", "tok", "ORD1", cb, null));
        assertTrue(vpa.getJSONObject("body").getBoolean("valid"));

        JSONObject status = (JSONObject) ask(cb -> source.getTransactionStatus(RuntimeEnvironment.getApplication(), "tok", "ORD1", "MID1", cb));
        assertEquals("PENDING", status.getJSONObject("body").getJSONObject("resultInfo").getString("resultStatus"));
        // The gateway's own record for ORD1 agrees with the answer; markPaid then changes it, so
        // the second poll reports TXN_SUCCESS.
        assertEquals("PENDING", gateway.transactions().get("ORD1"));
        gateway.markPaid("ORD1");
        status = (JSONObject) ask(cb -> source.getTransactionStatus(RuntimeEnvironment.getApplication(), "tok", "ORD1", "MID1", cb));
        assertEquals("TXN_SUCCESS", status.getJSONObject("body").getJSONObject("resultInfo").getString("resultStatus"));
    }

    /** A checkout pays through an installed UPI app: the SDK lists it, the gateway gives its link, and the status it reports is handed back. */
    @Test
    public void upiAppAnswerIsHandedBackToTheCheckout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName upiApp = new ComponentName("in.example.upi", "in.example.upi.PayActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registers an activity that answers VIEW intents with the upi scheme, so the SDK's list
        // of installed UPI apps has it at index 0.
        packages.addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        packages.addIntentFilterForActivity(upiApp, filter);
        TransactionInfo[] answer = new TransactionInfo[1];
        // Only onTransactionResponse records anything; the final status arrives there.
        PaytmSDK sdk = new PaytmSDK.Builder(app, "MID1", "ORD7", "tok", 101.0, new CardProcessTransactionListener() {
            public void onTransactionResponse(TransactionInfo info) { answer[0] = info; }
            public void networkError() { }
            public void onBackPressedCancelTransaction() { }
            public void onCardProcessTransactionResponse(ProcessTransactionInfo info) { }
            public void onGenericError(int code, String message) { }
        }).build();
        ShareTarget listed = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(app).get(0);
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.startTransaction(checkout, new UpiIntentRequestModel("NONE", listed.appName, listed.resolveInfo.activityInfo));
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, shadowOf(checkout).getNextStartedActivity()).setup().get();
        // Waits, as ask does, until the result page starts the UPI app for a result.
        for (int i = 0; i < 200 && shadowOf(page).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Intent toApp = shadowOf(page).getNextStartedActivityForResult().intent;
        // The link carries the order id as tr and is aimed at the registered activity itself.
        assertEquals("upi://pay?tr=ORD7", toApp.getDataString());
        assertEquals(upiApp, toApp.getComponent());
        // The app says it paid; the gateway, asked for the status, has not received the money.
        shadowOf(page).receiveResult(toApp, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS"));
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The app's own SUCCESS is not passed on: the gateway still holds PENDING, and the
        // listener receives TXN_FAILURE.
        assertEquals("TXN_FAILURE", answer[0].getResultInfo().getResultStatus());
        assertEquals("PENDING", gateway.transactions().get("ORD7"));
    }

    /** A card number shorter than a BIN is refused before any request is sent. */
    @Test
    public void shortCardNumberIsRefused() throws Exception {
        // Four digits are too few for a BIN, so the callback receives a ResponseError.
        assertTrue(ask(cb -> PaymentDataSourceImpl.INSTANCE.fetchBinDetails("4111", "tok", "TXN_TOKEN", "MID1", "ORD1", cb)) instanceof ResponseError);
    }
}
