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

/** "Remove ads" (the home dialog's billing screen): remembered only for a purchase the store reports. */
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
}
