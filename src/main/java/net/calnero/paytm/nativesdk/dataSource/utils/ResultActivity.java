/*
 * Acts as a relay between the SDK and the Paytm app. onCreate reads the launching intent's extras
 * and, according to the check_mobile_match flag or the payType extra, either builds a UPI request
 * model for UpiHelper or an explicit intent for a Paytm app screen, and starts it. The reply comes
 * back to onActivityResult under the same request code (12 or 187 to 191). There it is logged
 * through the EventLogger and turned into a CallbackListener call, a server status request through
 * PaymentDataSourceImpl, or a fallback collect request. DependencyProvider supplies merchant data,
 * the logger and the listener throughout, and the static activeInstance points at the live
 * instance while a flow runs.
 */
package net.calnero.paytm.nativesdk.dataSource.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.calnero.paytm.nativesdk.base.CallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.EventLogger;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.dataSource.PaytmPaymentsUtilRepository;
import net.calnero.paytm.nativesdk.dataSource.models.UpiCollectRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiDataRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiPushRequestModel;

import qe.UpiHelper;

import rh.TransactionWebHolder;

import app.payment3.PaymentDataSourceImpl;

import vg.StringUtils2;

public final class ResultActivity extends AppCompatActivity {
    /**
     * Set in onCreate. Cleared on the mobile-match path (request code 12) and when this activity
     * is destroyed.
     */
    public static ResultActivity activeInstance;

    /**
     * Runs on each return from a launched screen. The request code i selects the handling and i2
     * is the result code. The Paytm app's reply travels in the response and
     * nativeSdkForMerchantMessage extras, and a null intent is treated as both being absent.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        String stringExtra = intent == null ? null : intent.getStringExtra("response");
        String stringExtra2 = intent == null ? null : intent.getStringExtra("nativeSdkForMerchantMessage");
        HashMap<String, String> hashMap = new HashMap<>();
        // Both keys are always put in the logged map, with "" for a missing extra, so every logged
        // event has the same two fields.
        hashMap.put("upiPushMessage", stringExtra2 == null ? "" : stringExtra2);
        hashMap.put("upiPushResponse", stringExtra == null ? "" : stringExtra);
        // Flags the different-user rejection only for the push flow (188), only when the result
        // code is 0 and the message matches exactly; the same condition later triggers the collect
        // fallback.
        if (i == 188 && i2 == 0 && KotlinIntrinsics.areEqual(stringExtra2, "The transaction could not be completed as you are logged in as a different user on Paytm app")) {
            hashMap.put("invalidUser", "YES");
        } else if (i == 187) {
            // Status is read separately here because the log records N/A for a missing status,
            // while the intent-flow handling below starts from an empty string.
            String upiIntentStatus = intent == null ? null : intent.getStringExtra("Status");
            hashMap.put("upiIntentStatus", upiIntentStatus == null ? "N/A" : upiIntentStatus);
        }
        // Maps the request code to an event name: 187 upi_intent, 188 upi_push_flow, 189
        // fetch_balance, 190 set_mpin, 191 app_invoke; any other code, such as 12 from the
        // mobile-match screen, yields "" and nothing is logged.
        String str = i != 187 ? i != 188 ? i != 189 ? i != 190 ? i != 191 ? "" : "app_invoke" : "set_mpin" : "fetch_balance" : "upi_push_flow" : "upi_intent";
        if (!KotlinIntrinsics.areEqual(str, "")) {
            EventLogger eventLogger = DependencyProvider.getEventLogger();
            if (eventLogger != null) {
                eventLogger.sendLogs("CUI_SDK_PG", str, hashMap);
            }
        }
        // Mobile-match reply: whatever the result code, the static reference is cleared and this
        // activity finishes, since no payment was started from this flow.
        if (i == 12) {
            if (i2 == -1) {
                if ((intent == null ? null : intent.getExtras()) != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        extras.getBoolean("IF_USER_MATCHES", false);
                    }
                }
            }
            activeInstance = null;
            finish();
        } else if (i == 187) {
            String status = "";
            if (intent != null && intent.getExtras() != null) {
                status = intent.getStringExtra("Status");
            }
            if (TextUtils.isEmpty(status) || !StringUtils2.contains(status, "FAILURE", true)) {
                try {
                    // If the status request itself throws, the merchant still gets an answer: a
                    // pending response with UNKNOWN, plus a crash log naming this call.
                    PaymentDataSourceImpl.INSTANCE.makeUPITransactionStatusRequest(this, "NONE");
                } catch (Exception e) {
                    CallbackListener callbackListener = DependencyProvider.getCallbackListener();
                    if (callbackListener != null) {
                        callbackListener.onTransactionResponse(null, "pending", "UNKNOWN");
                    }
                    EventLogger eventLogger2 = DependencyProvider.getEventLogger();
                    if (eventLogger2 != null) {
                        eventLogger2.sendCrashLogs("net.calnero.paytm.nativesdk.data", "makeUPITransactionStatusRequest", e);
                    }
                }
            } else {
                CallbackListener callbackListener2 = DependencyProvider.getCallbackListener();
                if (callbackListener2 != null) {
                    callbackListener2.onTransactionResponse(null, "TXN_FAILURE", stringExtra2);
                }
            }
        } else if (i == 188 || i == 189 || i == 190 || i == 191) {
            // Every reply except the push-flow different-user rejection is reported here, checked
            // in order: the different-user message with result 0, then a non-empty response, then
            // networkError or onBackPressedCancelTransaction found in the message, otherwise
            // pending.
            if (i != 188 || i2 != 0 || !KotlinIntrinsics.areEqual(stringExtra2, "The transaction could not be completed as you are logged in as a different user on Paytm app")) {
                // Only 189, 190 and 191 can reach this with the message (188 with it takes the
                // collect fallback), so these report TXN_FAILURE instead of retrying.
                if (i2 == 0 && KotlinIntrinsics.areEqual(stringExtra2, "The transaction could not be completed as you are logged in as a different user on Paytm app")) {
                    CallbackListener callbackListener3 = DependencyProvider.getCallbackListener();
                    if (callbackListener3 != null) {
                        callbackListener3.onTransactionResponse(null, "TXN_FAILURE", "The transaction could not be completed as you are logged in as a different user on Paytm app");
                    }
                } else if (stringExtra != null && !KotlinIntrinsics.areEqual(stringExtra, "")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(SDKConstants.RESPONSE, stringExtra);
                    CallbackListener callbackListener4 = DependencyProvider.getCallbackListener();
                    if (callbackListener4 != null) {
                        callbackListener4.onTransactionResponse(bundle2, null, null);
                    }
                } else if (StringUtils2.contains(stringExtra2, "networkError", false)) {
                    CallbackListener callbackListener5 = DependencyProvider.getCallbackListener();
                    if (callbackListener5 != null) {
                        callbackListener5.networkError();
                    }
                } else if (StringUtils2.contains(stringExtra2, "onBackPressedCancelTransaction", false)) {
                    CallbackListener callbackListener6 = DependencyProvider.getCallbackListener();
                    if (callbackListener6 != null) {
                        callbackListener6.onBackPressedCancelTransaction();
                    }
                } else {
                    CallbackListener callbackListener7 = DependencyProvider.getCallbackListener();
                    if (callbackListener7 != null) {
                        // Fallback when no other case matched: the outcome is unknown, so pending
                        // is sent with the raw message, which may be null.
                        callbackListener7.onTransactionResponse(null, "pending", stringExtra2);
                    }
                }
            } else {
                // Logged in as a different user in the Paytm app: fall back to a UPI collect request
                String paymentFlow = getIntent().getStringExtra("paymentFlow");
                String upiId = getIntent().getStringExtra("upiId");
                // Rebuilds the payment from the extras this activity was launched with (getIntent,
                // not the reply), so the same paymentFlow and UPI id drive a collect request in
                // place of the Paytm app push.
                UpiCollectRequestModel upiCollectRequestModel = new UpiCollectRequestModel(paymentFlow == null ? "" : paymentFlow, upiId == null ? "" : upiId, null, 4, null);
                upiCollectRequestModel.setCustomBankPage(getIntent().getBooleanExtra("enableCollectCustomPolling", false));
                UpiHelper.startUpiRequest(this, upiCollectRequestModel);
            }
        }
    }

    /**
     * Dispatches on the launching intent: check_mobile_match takes precedence over payType;
     * otherwise payType 187 to 191 picks the flow, and any other value, the default 0 included,
     * starts nothing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(Build.VERSION.SDK_INT == 26 ? -1 : 1);
        // Set before any branch runs, so the reference is already in place when a flow is
        // launched; the mobile-match branch clears it again if the launch throws.
        activeInstance = this;
        if (getIntent().getBooleanExtra("check_mobile_match", false)) {
            try {
                Intent intent = new Intent();
                intent.putExtra("USER_MOBILE_HASH", getIntent().getStringExtra("USER_MOBILE_HASH"));
                intent.setComponent(new ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRUserPhoneMatchActivity"));
                // Request code 12 routes the reply to the mobile-match branch of onActivityResult;
                // if the component cannot be started, the catch clears the reference and closes
                // this activity.
                startActivityForResult(intent, 12);
            } catch (Exception unused) {
                activeInstance = null;
                finish();
            }
        } else {
            int intExtra = getIntent().getIntExtra("payType", 0);
            if (intExtra == 187) {
                ActivityInfo activityInfo = (ActivityInfo) getIntent().getParcelableExtra("activityInfo");
                // Without the activityInfo parcelable no intent request is started.
                if (activityInfo != null) {
                    String paymentFlow = getIntent().getStringExtra("paymentFlow");
                    String selectedAppName = getIntent().getStringExtra("selectedAppName");
                    UpiHelper.startUpiRequest(this, new UpiIntentRequestModel(paymentFlow == null ? "" : paymentFlow, selectedAppName == null ? "" : selectedAppName, activityInfo));
                }
            } else if (intExtra == 188) {
                String paymentFlow = getIntent().getStringExtra("paymentFlow");
                String upiId = getIntent().getStringExtra("upiId");
                String bankAccountJson = getIntent().getStringExtra("bankAccountJson");
                String merchantDetailsJson = getIntent().getStringExtra("merchantDetailsJson");
                // Missing string extras become "", and custom polling defaults to false, so the
                // model never receives null for these fields.
                UpiPushRequestModel upiPushRequestModel = new UpiPushRequestModel(paymentFlow == null ? "" : paymentFlow, upiId == null ? "" : upiId, bankAccountJson == null ? "" : bankAccountJson, merchantDetailsJson == null ? "" : merchantDetailsJson, getIntent().getBooleanExtra("enableCollectCustomPolling", false));
                upiPushRequestModel.setAutomaticPayment(getIntent().getBooleanExtra("isAutomaticPayment", false));
                // Unlike the fields above, a missing subscriptionMaxAmount is passed on as null.
                upiPushRequestModel.setSubscriptionMaxAmount(getIntent().getStringExtra("subscriptionMaxAmount"));
                UpiHelper.startUpiRequest(this, upiPushRequestModel);
            } else if (intExtra == 189 || intExtra == 190) {
                String upiId = getIntent().getStringExtra("upiId");
                String bankAccountJson = getIntent().getStringExtra("bankAccountJson");
                UpiDataRequestModel upiDataRequestModel = new UpiDataRequestModel(upiId == null ? "" : upiId, bankAccountJson == null ? "" : bankAccountJson);
                PackageManager packageManager = getPackageManager();
                boolean paytmAppInstalled;
                // Installation is probed by package name; a missing package or any runtime error
                // counts as not installed and is sent as a crash log under isPaytmAppInstalled.
                try {
                    packageManager.getPackageInfo("net.calnero.paytm", 0);
                    paytmAppInstalled = true;
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    EventLogger eventLogger = DependencyProvider.getEventLogger();
                    if (eventLogger != null) {
                        eventLogger.sendCrashLogs("net.calnero.paytm.nativesdk.data", "isPaytmAppInstalled", e);
                    }
                    paytmAppInstalled = false;
                }
                if (!paytmAppInstalled) {
                    // No activity is started in this case, so no reply reaches onActivityResult
                    // for this request.
                    Toast.makeText(this, "Paytm App Not Installed", 0).show();
                } else if (intExtra == 189) {
                    // Balance check (189) and MPIN setup (190) open the same Paytm screen; they
                    // differ only in the upi_check_balance or upi_set_mpin flag and the request
                    // code the reply returns under.
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"));
                    intent2.putExtra("paytm_invoke", true);
                    intent2.putExtra("nativeSdkEnabled", true);
                    intent2.putExtra("upi_bankAccount_details_json", upiDataRequestModel.getBankAccountJson());
                    intent2.putExtra("payer_vpa", upiDataRequestModel.getUpiId());
                    intent2.putExtra("upi_check_balance", true);
                    intent2.putExtra("cui_sdk_version", DependencyProvider.getMerchantHelper().getCustSDKVersion());
                    intent2.putExtra("checkout_product", "cui");
                    startActivityForResult(intent2, 189);
                } else {
                    Intent intent3 = new Intent();
                    intent3.setComponent(new ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"));
                    intent3.putExtra("paytm_invoke", true);
                    intent3.putExtra("upi_bankAccount_details_json", upiDataRequestModel.getBankAccountJson());
                    intent3.putExtra("payer_vpa", upiDataRequestModel.getUpiId());
                    intent3.putExtra("upi_set_mpin", true);
                    intent3.putExtra("nativeSdkEnabled", true);
                    intent3.putExtra("checkout_product", "cui");
                    intent3.putExtra("cui_sdk_version", DependencyProvider.getMerchantHelper().getCustSDKVersion());
                    startActivityForResult(intent3, 190);
                }
            } else if (intExtra == 191) {
                // Order id, mid and token are each required; the first empty one aborts onCreate
                // with an IllegalArgumentException carrying the matching localized message, before
                // the Paytm app is looked up.
                if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().getOrderId())) {
                    String string3 = getString(TransactionWebHolder.invalid_orderid);
                    KotlinIntrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.invalid_orderid)");
                    throw new IllegalArgumentException(string3.toString());
                }
                if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().getMid())) {
                    String string2 = getString(TransactionWebHolder.invalid_mid);
                    KotlinIntrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.invalid_mid)");
                    throw new IllegalArgumentException(string2.toString());
                }
                if (TextUtils.isEmpty(DependencyProvider.getMerchantHelper().getToken())) {
                    String string = getString(TransactionWebHolder.invalid_txn_token);
                    KotlinIntrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.invalid_txn_token)");
                    throw new IllegalArgumentException(string.toString());
                }
                if (UpiHelper.isPaytmAppInstalled(this)) {
                    String d = UpiHelper.getPaytmAppVersion(this);
                    if (!TextUtils.isEmpty(DependencyProvider.getMerchantHelper().getCallBackUrl())) {
                        String callBackUrl = DependencyProvider.getMerchantHelper().getCallBackUrl();
                        KotlinIntrinsics.checkNotNull(callBackUrl);
                        // Custom callback URLs require a newer Paytm app version
                        if (!StringUtils2.endsWith(callBackUrl, "/theia/paytmCallback", false)) {
                            KotlinIntrinsics.checkNotNull(d);
                            if (UpiHelper.compareVersions(d, "8.13.6") < 0) {
                                UpiHelper.onAppInvokeUnavailable(this);
                                return;
                            }
                        }
                    }
                    Intent intent4 = new Intent();
                    Bundle bundle2 = new Bundle();
                    String amount = DependencyProvider.getMerchantHelper().getAmount();
                    double d2;
                    try {
                        // A non-numeric amount such as "abc" goes into the bill as 0.0, while the
                        // unparsed string is still sent as price on the newer path; "12.50"
                        // becomes 12.5.
                        d2 = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        d2 = 0.0;
                    }
                    bundle2.putBoolean("nativeSdkEnabled", true);
                    bundle2.putString("orderid", DependencyProvider.getMerchantHelper().getOrderId());
                    bundle2.putString("txnToken", DependencyProvider.getMerchantHelper().getToken());
                    bundle2.putString("mid", DependencyProvider.getMerchantHelper().getMid());
                    bundle2.putDouble("nativeSdkForMerchantAmount", d2);
                    String installedVersion = UpiHelper.getPaytmAppVersion(this);
                    // Any exception in this block, from the version check to the launch, falls
                    // back to onAppInvokeUnavailable instead of starting the Paytm app.
                    try {
                        KotlinIntrinsics.checkNotNull(installedVersion);
                        // When the installed version compares below 8.6.0, AJRJarvisSplash gets
                        // only the bill bundle and the shared extras; otherwise
                        // AJRRechargePaymentActivity also gets the order fields and price as
                        // top-level extras.
                        if (UpiHelper.compareVersions(installedVersion, "8.6.0") < 0) {
                            intent4.setComponent(new ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRJarvisSplash"));
                        } else {
                            intent4.setComponent(new ComponentName("net.calnero.paytm", "net.calnero.paytm.AJRRechargePaymentActivity"));
                            intent4.putExtra("enable_paytm_invoke", true);
                            intent4.putExtra("paytm_invoke", true);
                            intent4.putExtra("price", amount);
                            intent4.putExtra("nativeSdkEnabled", true);
                            intent4.putExtra("orderid", DependencyProvider.getMerchantHelper().getOrderId());
                            intent4.putExtra("txnToken", DependencyProvider.getMerchantHelper().getToken());
                            intent4.putExtra("mid", DependencyProvider.getMerchantHelper().getMid());
                            intent4.addFlags(134217728);
                            HashMap<String, String> extraParams = new HashMap<>();
                            String callingBridge = DependencyProvider.getPaytmHelper().getCallingBridge();
                            // hybridPlatform is added only for a non-empty calling bridge; an
                            // empty map is turned into null so that no extraParams extra is set at
                            // all.
                            if (callingBridge != null && callingBridge.length() > 0) {
                                extraParams.put("hybridPlatform", callingBridge);
                            }
                            if (extraParams.isEmpty()) {
                                extraParams = null;
                            }
                            if (extraParams != null) {
                                intent4.putExtra("extraParams", extraParams);
                            }
                        }
                        // These extras go to both targets; the reply returns under request code
                        // 191 and is logged as app_invoke.
                        intent4.putExtra("paymentmode", 2);
                        intent4.putExtra("bill", bundle2);
                        intent4.putExtra("checkout_product", "cui");
                        intent4.putExtra("cui_sdk_version", DependencyProvider.getMerchantHelper().getCustSDKVersion());
                        startActivityForResult(intent4, 191);
                        return;
                    } catch (Exception e2) {
                        UpiHelper.onAppInvokeUnavailable(this);
                        return;
                    }
                }
                // Reached when UpiHelper reports the Paytm app as not installed.
                UpiHelper.onAppInvokeUnavailable(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not clear a newer one that has already replaced it.
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    public ResultActivity() {
        new LinkedHashMap<>();
        PaytmPaymentsUtilRepository.INSTANCE.getCheckLoggedInUserMatchListener$data_release();
    }
}
