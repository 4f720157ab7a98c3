package app.payment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import network.ResponseError;
import paytmgateway.PaytmGatewayServer;

/** The data source the payment SDK calls, against the gateway stand-in: card BIN, VPA check, status polling. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDataSourceTest {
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
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return answer[0];
    }

    @Test
    public void cardVpaAndStatusAreCheckedWithTheGateway() throws Exception {
        PaymentDataSourceImpl source = PaymentDataSourceImpl.INSTANCE;
        JSONObject bin = (JSONObject) ask(cb -> source.fetchBinDetails("4111112222", "tok", "TXN_TOKEN", "MID1", "ORD1", cb));
        assertEquals("VISA", bin.getJSONObject("body").getJSONObject("binDetail").getString("channelName"));
        JSONObject vpa = (JSONObject) ask(cb -> source.validateVPA("sita@okbank", "MID1", "TXN_TOKEN", "tok", "ORD1", cb, null));
        assertTrue(vpa.getJSONObject("body").getBoolean("valid"));

        JSONObject status = (JSONObject) ask(cb -> source.getTransactionStatus(RuntimeEnvironment.getApplication(), "tok", "ORD1", "MID1", cb));
        assertEquals("PENDING", status.getJSONObject("body").getJSONObject("resultInfo").getString("resultStatus"));
        assertEquals("PENDING", gateway.transactions().get("ORD1"));
        gateway.markPaid("ORD1");
        status = (JSONObject) ask(cb -> source.getTransactionStatus(RuntimeEnvironment.getApplication(), "tok", "ORD1", "MID1", cb));
        assertEquals("TXN_SUCCESS", status.getJSONObject("body").getJSONObject("resultInfo").getString("resultStatus"));
    }

    /** A card number shorter than a BIN is refused before any request is sent. */
    @Test
    public void shortCardNumberIsRefused() throws Exception {
        assertTrue(ask(cb -> PaymentDataSourceImpl.INSTANCE.fetchBinDetails("4111", "tok", "TXN_TOKEN", "MID1", "ORD1", cb)) instanceof ResponseError);
    }
}
