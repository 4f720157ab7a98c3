/*
 * Runs a purchase flow: a mobile-number page that switches to an OTP page, then payment through a
 * UPI app or through the payment SDK callbacks this activity implements. onCreate binds the views
 * and routes clicks to PaymentClickListener selectors 0–2 (resend, send, OTP submit).
 * startUpiPayment launches UPI for request 1000. onActivityResult passes its result to
 * FeedbackUpdateThread3 and PurchaseResultHandler3. onTransactionResponse turns the SDK result
 * into a TXN_* map, and openPaymentWebview posts it to Payment_Webview. The SDK error callbacks
 * close WebViewUtils.progressDialog and show a toast.
 */
package brinoria.pdf.store.library;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.MergedTextWatcher;
import androidx.cardview.widget.CardView;

import app.network2.PaymentApi;
import app.sharing.ShareTarget;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.gson.o_2;
import dialog.AppUtils;
import network.ApiClient;
import app.payment.FeedbackUpdateThread3;
import app.payment.LayoutIds;
import app.payment.OtpCountDownTimer2;
import app.payment.PaymentClickListener;
import app.payment.PdfStringIds;
import app.payment.PurchaseResultHandler3;
import app.payment.ViewIds;
import app.update.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import brinoria.pdf.store.library.pinview.PinView;

import org.json.JSONObject;

import prefs.PrefsHelper;

import text.StringUtils2;

import ui.ViewTouchListener;

public final class MainActivity extends AppCompatActivity implements CardProcessTransactionListener {
    public static final int INITIAL_STATE;
    public PrefsHelper pref;
    public Dialog progressDialog;
    public EditText mobileInput;
    public CardView sendCard;
    public PaymentApi apiService;
    public ArrayList installedUpiAppsList;
    public ArrayList<ShareTarget> pendingList;
    public TextView mobileNumberError;
    public LinearLayout mobileNoPage;
    public LinearLayout otpLayout;
    public CardView otpSubmit;
    public PinView otpPinView;
    public TextView resendView;
    /**
     * Reset to 90 in onBackPressed when the user leaves the OTP page.
     */
    public int otpCountdownSeconds = 90;
    public String mobileNumber;
    public String mobileCache = "";
    public String countryCode;
    /**
     * May be null; onBackPressed cancels it only if it is set.
     */
    public CountDownTimer otpTimer;
    public String prefixValue;
    public String lastResponse = "";
    public String expectedOtp = "";
    /**
     * Starts empty and is sent as the UPI "tr" parameter; no method in this class assigns it.
     */
    public String transactionId = "";
    public String orderRef = "";
    public final PrefsHelper sessionPrefs = new PrefsHelper(1);
    /**
     * Sent as the webview "url" extra; no method in this class assigns it beyond the empty
     * default.
     */
    public String paymentUrl = "";
    public PaytmSDK paytmSdk;
    public final HashMap responseParams = new HashMap();
    /**
     * Created at the end of onCreate; onTransactionResponse starts it and cancels it once a usable
     * transaction arrives.
     */
    public OtpCountDownTimer2 paymentHelper;



    public final void startUpiPayment(String packageName) {
        // The note and amount come from PDR_STORE_BUY_* preferences; appending "" turns a missing
        // amount into the text "null" instead of a null parameter.
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", "payee@examplebank")
                .appendQueryParameter("pn", "Example Store")
                .appendQueryParameter("tr", transactionId + "")
                .appendQueryParameter("tn", AppUtils.getNotePrefix(this) + getPrefs().getString(this, "PDR_STORE_BUY_title"))
                .appendQueryParameter("am", getPrefs().getString(this, "PDR_STORE_BUY_dis_amount") + "")
                .appendQueryParameter("cu", "INR")
                .build();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(uri);
        if (Intrinsics.areEqual(packageName, "other_upi")) {
            Intent chooser = Intent.createChooser(upiIntent, "Pay with");
            // resolveActivity returns null when no installed app can handle the intent, so a toast
            // is shown instead of a launch that would throw.
            if (chooser.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(chooser, 1000);
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            }
        } else {
            // If the named package is not installed, startActivityForResult throws
            // ActivityNotFoundException, and the catch reports it with a toast.
            try {
                upiIntent.setPackage(packageName);
                startActivityForResult(upiIntent, 1000);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Joins the TXN_* map filled by onTransactionResponse into a form body, records "OTP" as
     * TXN_FROM and opens Payment_Webview with the URL, the body and the stored product id. Values
     * are joined as they are, so they must already be URL-encoded, as onTransactionResponse does;
     * only PAYMENTMODE is encoded here.
     */
    public final void openPaymentWebview(HashMap txnResponse) {
        String urlParams;
        try {
            urlParams = "STATUS=" + txnResponse.get("TXN_STATUS")
                    + "&CHECKSUMHASH=" + txnResponse.get("TXN_CHECKSUMHASH")
                    + "&ORDERID=" + txnResponse.get("TXN_ORDERID")
                    + "&TXNAMOUNT=" + txnResponse.get("TXN_AMOUNT")
                    + "&MID=" + txnResponse.get("TXN_MID")
                    + "&TXNID=" + txnResponse.get("TXN_ID")
                    + "&RESPCODE=" + txnResponse.get("TXN_RESPCODE")
                    + "&BANKTXNID=" + txnResponse.get("TXN_BANKTXNID")
                    + "&CURRENCY=" + txnResponse.get("TXN_CURRENCY")
                    + "&RESPMSG=" + txnResponse.get("TXN_RESPMSG")
                    + "&PAYMENTMODE=" + URLEncoder.encode("UPI", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            urlParams = null;
        }
        getPrefs().putString(this, "TXN_FROM", "OTP");
        Intent webIntent = new Intent(this, Payment_Webview.class);
        webIntent.putExtra("url", "" + paymentUrl);
        webIntent.putExtra("post", "" + urlParams);
        webIntent.putExtra("product_id", "" + getPrefs().getString(this, "PDR_STORE_BUY_product_id"));
        startActivity(webIntent);
    }

    /**
     * This getter and the ones below return their field or throw
     * UninitializedPropertyAccessException naming the property. They fail only when called before
     * the field is assigned.
     */
    public final Dialog getProgressDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null) return dialog;
        Intrinsics.throwUninitializedPropertyAccessException("b_dialog");
        // Never reached, because the call above always throws; it ends the path so no return value
        // is needed there.
        throw null;
    }

    public final TextView getMobileNumberError() {
        TextView view = mobileNumberError;
        if (view != null) return view;
        Intrinsics.throwUninitializedPropertyAccessException("mobile_number_error");
        throw null;
    }


    public final EditText getMobileInput() {
        EditText view = mobileInput;
        if (view != null) return view;
        Intrinsics.throwUninitializedPropertyAccessException("mobli_num");
        throw null;
    }

    public final PrefsHelper getPrefs() {
        PrefsHelper pref = this.pref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        return pref;
    }

    public final TextView getResend() {
        TextView resend = resendView;
        if (resend != null) return resend;
        Intrinsics.throwUninitializedPropertyAccessException("resend");
        throw null;
    }

    /**
     * SDK callback: if the shared WebViewUtils.progressDialog is showing, it is dismissed, then a
     * toast is shown. It throws if that dialog was never created. onBackPressedCancelTransaction,
     * onCardProcessTransactionResponse and onGenericError follow the same steps with different
     * messages.
     */
    @Override
    public final void networkError() {
        Dialog progressDialog2 = WebViewUtils.progressDialog;
        if (progressDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (progressDialog2.isShowing()) {
            Dialog progressDialog3 = WebViewUtils.progressDialog;
            if (progressDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            progressDialog3.dismiss();
        }
        Toast.makeText(this, "Payment network error", Toast.LENGTH_SHORT).show();
    }
    /**
     * Handles the UPI app's reply. A SUCCESS status uses selector 0 and FAILURE or FAILED uses
     * selector 1. Any other status, including null, does nothing. Both paths show a loading
     * dialog, then start FeedbackUpdateThread3 with the returned txnId and a
     * PurchaseResultHandler3 bound to this thread's looper.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, and so is any other request code.
        if (requestCode == 1000 && data != null) {
            String paymentStatus = data.getStringExtra("Status");
            String transactionID = data.getStringExtra("txnId");
            String orderID = data.getStringExtra("txnRef");
            String paymentID = data.getStringExtra("responseCode");
            // Only logs the four returned values; nothing else uses orderID or paymentID.
            System.out.println((Object) CursorResponseHelpers.concat("dddd onActivityResult paymentStatus--", paymentStatus));
            System.out.println("dddd onActivityResult transactionID--" + transactionID);
            System.out.println("dddd onActivityResult orderID--" + orderID);
            System.out.println("dddd onActivityResult paymentID--" + paymentID);
            if (StringUtils2.equals(paymentStatus, "SUCCESS", true)) {
                // Single-slot array passed to the worker thread together with the handler.
                String[] m = new String[]{""};
                AppUtils.createLoadingDialog(this, getResources().getString(PdfStringIds.loading_page_pdf), false).show();
                Looper looperSucc = Looper.myLooper();
                // Looper.myLooper() is null on a thread without a looper, so requireNonNull fails
                // at once instead of building a handler on null. onActivityResult runs on the main
                // thread, which has a looper.
                Objects.requireNonNull(looperSucc);
                PurchaseResultHandler3 mHandlerSucc = new PurchaseResultHandler3(this, looperSucc, 0);
                new FeedbackUpdateThread3(this, transactionID, m, mHandlerSucc, 0).start();
            } else if (StringUtils2.equals(paymentStatus, "FAILURE", true) || StringUtils2.equals(paymentStatus, "FAILED", true)) {
                String[] m = new String[]{""};
                AppUtils.createLoadingDialog(this, getResources().getString(PdfStringIds.loading_page_pdf), false).show();
                Looper looperFail = Looper.myLooper();
                Objects.requireNonNull(looperFail);
                PurchaseResultHandler3 mHandlerFail = new PurchaseResultHandler3(this, looperFail, 1);
                new FeedbackUpdateThread3(this, transactionID, m, mHandlerFail, 1).start();
            }
        }
    }

    /**
     * Back from the OTP page cancels the timer, resets the countdown to 90 and returns to the
     * mobile-number page. Back from the mobile-number page leaves the activity. If neither page is
     * visible, back does nothing.
     */
    @Override
    public final void onBackPressed() {
        // 0 is View.VISIBLE.
        if (otpLayout.getVisibility() == 0) {
            CountDownTimer countDownTimer = otpTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            otpCountdownSeconds = 90;
            otpLayout.setVisibility(View.GONE);
            mobileNoPage.setVisibility(View.VISIBLE);
        } else if (mobileNoPage.getVisibility() == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackPressedCancelTransaction() {
        Dialog progressDialog2 = WebViewUtils.progressDialog;
        if (progressDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (progressDialog2.isShowing()) {
            Dialog progressDialog3 = WebViewUtils.progressDialog;
            if (progressDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            progressDialog3.dismiss();
        }
        Toast.makeText(this, "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCardProcessTransactionResponse(ProcessTransactionInfo txnInfo) {
        Dialog progressDialog2 = WebViewUtils.progressDialog;
        if (progressDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (progressDialog2.isShowing()) {
            Dialog progressDialog3 = WebViewUtils.progressDialog;
            if (progressDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            progressDialog3.dismiss();
        }
        Toast.makeText(this, "Payment on Card Process Transaction Response", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each checkNotNullExpressionValue throws if an id is missing from the inflated layout, so a
     * layout mismatch fails here rather than at first use.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_pdfstore_pdf);
        
        View findViewById = findViewById(ViewIds.mobile_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mobile_number)");
        mobileInput = (EditText) findViewById;
        View findViewById2 = findViewById(ViewIds.submit_cview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.submit_cview)");
        sendCard = (CardView) findViewById2;
        apiService = ApiClient.getAPIService();
        View findViewById3 = findViewById(ViewIds.mobile_number_error);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.mobile_number_error)");
        mobileNumberError = (TextView) findViewById3;
        View findViewById4 = findViewById(ViewIds.main_page);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.main_page)");
        mobileNoPage = (LinearLayout) findViewById4;
        View findViewById5 = findViewById(ViewIds.otp_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.otp_layout)");
        otpLayout = (LinearLayout) findViewById5;
        View findViewById6 = findViewById(ViewIds.otp_cview);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.otp_cview)");
        otpSubmit = (CardView) findViewById6;
        View findViewById7 = findViewById(ViewIds.pinView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.pinView)");
        otpPinView = (PinView) findViewById7;
        // pref is assigned before any listener is attached, so getPrefs works by the time those
        // listeners can fire.
        pref = new PrefsHelper(1);
        View findViewById10 = findViewById(ViewIds.resend);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.resend)");
        resendView = (TextView) findViewById10;
        // The getters used from here on would throw if the matching assignments above were moved
        // below them.
        getMobileInput().setOnTouchListener(new ViewTouchListener(this, 4));
        getResend().setOnClickListener(new PaymentClickListener(this, 0));
        View sendCardView = sendCard;
        if (sendCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("send_card");
            throw null;
        }
        sendCardView.setOnClickListener(new PaymentClickListener(this, 1));
        TextView pinView = otpPinView;
        if (pinView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinView");
            throw null;
        }
        // OTP text changes go to MergedTextWatcher with selector 3.
        pinView.addTextChangedListener(new MergedTextWatcher(this, 3));
        View submitView = otpSubmit;
        if (submitView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otp_submit");
            throw null;
        }
        submitView.setOnClickListener(new PaymentClickListener(this, 2));
        // Created last; onTransactionResponse calls checkNotNull on it, so an SDK callback that
        // arrives before onCreate finishes would throw.
        paymentHelper = new OtpCountDownTimer2(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onGenericError(int errorCode, String errorMessage) {
        Dialog progressDialog2 = WebViewUtils.progressDialog;
        if (progressDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (progressDialog2.isShowing()) {
            Dialog progressDialog3 = WebViewUtils.progressDialog;
            if (progressDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            progressDialog3.dismiss();
        }
        Toast.makeText(this, "Payment on generic error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.applySettings(this, AppUtils.settings);
    }
    /**
     * Starts paymentHelper, then returns if the SDK gave no transaction map, which leaves the
     * helper running. Otherwise it cancels the helper and closes the shared progress dialog, only
     * logging any errors from that. Then it serializes the map with o_2, unwraps the
     * nameValuePairs nesting, URL-encodes ten fields into TXN_* keys and opens the webview. Any
     * other throwable, including JSONException, is rethrown unchecked.
     */
    @Override
    public final void onTransactionResponse(TransactionInfo txnInfo) {
        try {
            System.out.print((Object) "onTransactionResponse called");
            OtpCountDownTimer2 otpCountDownTimer2 = paymentHelper;
            Intrinsics.checkNotNull(otpCountDownTimer2);
            otpCountDownTimer2.start();
            if (txnInfo == null || txnInfo.getTxnInfo() == null) {
                return;
            }
            try {
                OtpCountDownTimer2 otpCountDownTimer22 = paymentHelper;
                Intrinsics.checkNotNull(otpCountDownTimer22);
                otpCountDownTimer22.cancel();
                Dialog progressDialog2 = WebViewUtils.progressDialog;
                if (progressDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                if (progressDialog2.isShowing()) {
                    Dialog progressDialog3 = WebViewUtils.progressDialog;
                    if (progressDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    progressDialog3.dismiss();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            String json_data = new o_2().g(txnInfo.getTxnInfo());
            System.out.println((Object) CursorResponseHelpers.concat("onTransactionResponse from UPI APPS: ", json_data));
            // Throws if the serializer returned null, before the string replacements run.
            Intrinsics.checkNotNullExpressionValue(json_data, "txnInfo");
            // Strip the doubled "nameValuePairs" wrapper from the serialized response
            JSONObject json = new JSONObject(StringUtils2.replace(StringUtils2.replace(json_data, "{\"nameValuePairs\":{\"nameValuePairs\":", ""), "}}}}", "}}")).getJSONObject("nameValuePairs");
            System.out.println("value: " + json);

            HashMap hashMap = new HashMap();
            try {
                // optString returns "" for a missing key, so an absent field becomes an empty
                // value instead of throwing. Encoding keeps characters such as & and = from
                // breaking the form body: "Txn Success" becomes "Txn+Success".
                String encode = URLEncoder.encode(json.optString("STATUS"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                hashMap.put("TXN_STATUS", encode);
                String encode2 = URLEncoder.encode(json.optString("CHECKSUMHASH"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode2, "encode(json.get(\"CHECKSU…SH\").toString(), \"UTF-8\")");
                hashMap.put("TXN_CHECKSUMHASH", encode2);
                String encode3 = URLEncoder.encode(json.optString("ORDERID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode3, "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_ORDERID", encode3);
                String encode4 = URLEncoder.encode(json.optString("TXNAMOUNT"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode4, "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                hashMap.put("TXN_AMOUNT", encode4);
                String encode5 = URLEncoder.encode(json.optString("MID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode5, "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_MID", encode5);
                String encode6 = URLEncoder.encode(json.optString("TXNID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode6, "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_ID", encode6);
                String encode7 = URLEncoder.encode(json.optString("RESPCODE"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode7, "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                hashMap.put("TXN_RESPCODE", encode7);
                String encode8 = URLEncoder.encode(json.optString("BANKTXNID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode8, "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_BANKTXNID", encode8);
                String encode9 = URLEncoder.encode(json.optString("CURRENCY"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode9, "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                hashMap.put("TXN_CURRENCY", encode9);
                String encode10 = URLEncoder.encode(json.optString("RESPMSG"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode10, "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                hashMap.put("TXN_RESPMSG", encode10);
                System.out.println("onTransactionResponse from UPI APPS: " + hashMap);
                // Reached only after all ten fields are encoded; an encoding failure logs the
                // error and skips the webview.
                openPaymentWebview(hashMap);
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
                System.out.println("onTransactionResponse error : " + e3.getMessage());
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw is there so the compiler sees that this path ends.
            throw rethrow(thrown);
        }
    }
    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable conversion) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; at the
        // call site T is inferred as RuntimeException.
        throw (T) conversion;
    }
    static {
        INITIAL_STATE = 0;
    }
}
