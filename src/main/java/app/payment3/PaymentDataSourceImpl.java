/*
 * Implements the payment data source as a set of mostly independent entry points that read the
 * current mid, order id and token from DependencyProvider helpers, assemble a TransactionRequest
 * and run execute on a PaymentMethodHandler built around it. Card flows also build ChannelInfo
 * and, for single-click cards, may fetch a one-click listener from VisaHelper; the post-paid flow
 * instead opens a pay activity through an Intent. Lookup methods for the net-banking list, BIN,
 * EMI, VPA validation and transaction status send requests and report through the caller's
 * PaymentMethodDataSource.Callback. The class declares no fields of its own, so all shared state
 * lives in the DependencyProvider helpers. doUpiIntentTransaction clears the helper's stored
 * transaction and cashier request ids, which makeUPITransactionStatusRequest later reads.
 */
package app.payment3;

import app.handler.TransactionRequest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import emi.OtpResponseCallback;

import com.google.android.gms.internal.ads.do1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.TranscationListener;
import net.calnero.paytm.nativesdk.base.VisaHelper;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;
import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;
import net.calnero.paytm.nativesdk.dataSource.PaymentDataSource;
import net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.TokenizedCardRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UPICollectInterceptor;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.Body;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.ExtendInfo;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;
import net.calnero.paytm.nativesdk.paymethods.datasource.a_2;
import net.calnero.paytm.nativesdk.paymethods.datasource.b_2;
import net.calnero.paytm.nativesdk.paymethods.datasource.e_2;
import net.calnero.paytm.nativesdk.paymethods.datasource.f_2;
import net.calnero.paytm.nativesdk.paymethods.datasource.g_2;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import keyboard.FiamDismissListener;

import text.StringUtils;

import app.update.CallbackAdapter;

import volley.DefaultRetryPolicy;

import util.TextUtils2;

import payment.transaction.KeyValue;

import app.sharing.ShareTarget;

import app.upi.response.InternetDialogListener;
import app.upi.response.PaymentMethodHandler;
import app.upi.response.TransactionStatusCallback;

import model.ChannelInfo;

import api.ApiUrls;

import factory.PaymentRequestFactory;

import network.JsonRequest;
import network.RequestManager;

import repository.TransactionStatusRepository;

import callbacks.NbListCallback;

import resources.R;

public final class PaymentDataSourceImpl implements PaymentDataSource, PaymentOperations {
    /**
     * Two separate instances are exposed, but the class declares no instance fields, so they
     * behave identically; any state they seem to share comes from DependencyProvider.
     */
    public static final PaymentDataSourceImpl INSTANCE = new PaymentDataSourceImpl();
    public static final PaymentDataSourceImpl ALTERNATE_INSTANCE = new PaymentDataSourceImpl();

    // Runs the delayed order task only while a token exists and the order id matches the current order.
    public static final void scheduleOrderTask(Context context, long timeoutMillis, long intervalMillis,
            long delayMillis, String orderId) {
        // Both guards read the merchant helper at scheduling time, so a missing token or an order
        // id for a different order silently drops the task and nothing is posted.
        if (DependencyProvider.getMerchantHelper().getToken() != null
                && StringUtils.equals(orderId, DependencyProvider.getMerchantHelper().getOrderId(), true)) {
            // delayMillis is both the posting delay and an argument to the task; the timeout and
            // interval values are handed to the task unchanged.
            DelayedOrderTask delayedOrderTask = new DelayedOrderTask(timeoutMillis, intervalMillis, delayMillis,
                    context, orderId);
            // Handler() with no Looper argument binds to the calling thread's Looper, so this must
            // run on a thread that has one, usually the main thread; otherwise construction
            // throws.
            new Handler().postDelayed(delayedOrderTask, delayMillis);
        }
    }

    /**
     * Builds a card payment for a newly entered card. The CVV may be null only for single-click
     * payments; otherwise an Exception is thrown before any request is built. For single-click,
     * the card's first six and last four digits become the handler's KeyValue and are checked for
     * enrollment with VisaHelper.
     */
    @Override
    public final void doNewCardTransaction(@NotNull Context context, @NotNull CardRequestModel paymentRequestModel,
            @NotNull String paymentMode, @NotNull String payMethodType) throws Exception {
        TranscationListener transactionListener = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentRequestModel, "paymentRequestModel");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(payMethodType, "payMethodType");
        if (!paymentRequestModel.isSingleClickEnable() && paymentRequestModel.getCardCvv() == null) {
            throw new Exception("Card CVV cannot be null");
        }
        // Tri-state: stays false when single click is off, becomes null when no VisaHelper is
        // registered, and otherwise holds the helper's answer; only an explicit true counts as
        // enrolled below.
        Boolean visaEnrollmentStatus = false;
        // Passes false to createRequest where doSavedCardTransaction passes true; that flag is the
        // only createRequest argument that differs between the two card flows.
        TransactionRequest transactionRequest = PaymentRequestFactory.createRequest(paymentRequestModel, paymentMode,
                false, payMethodType);
        ChannelInfo channelInfo = PaymentRequestFactory.createChannelInfo(paymentRequestModel.getBankCode(),
                paymentRequestModel.getAuthMode(), payMethodType, paymentRequestModel.getChannelCode());
        KeyValue keyValue = null;
        if (paymentRequestModel.isSingleClickEnable()) {
            // Assumes a number of at least six digits; a shorter non-null number makes substring
            // throw StringIndexOutOfBoundsException. For 1234567890123456 this yields 123456 and,
            // below, 3456; a null number leaves both parts null.
            String firstSixDigits = paymentRequestModel.getNewCardNumber() == null ? null :
                    paymentRequestModel.getNewCardNumber().substring(0, 6);
            String lastFourDigits = paymentRequestModel.getNewCardNumber() == null ? null :
                    paymentRequestModel.getNewCardNumber().substring(paymentRequestModel.getNewCardNumber().length() - 4,
                            paymentRequestModel.getNewCardNumber().length());
            KeyValue cardKeyValue = new KeyValue(firstSixDigits, lastFourDigits);
            VisaHelper visaHelper = DependencyProvider.getVisaHelper();
            if (visaHelper == null) {
                visaEnrollmentStatus = null;
            } else {
                String customerId = DependencyProvider.getMerchantHelper().getCustomerId();
                // checkNotNull throws when the merchant helper has no customer id, so the
                // transaction aborts before any handler is created.
                Intrinsics.checkNotNull(customerId);
                visaEnrollmentStatus = visaHelper.isEnrollmentSucess(firstSixDigits, lastFourDigits, "", customerId);
            }
            // Intrinsics.areEqual treats null as unequal to true, so a missing VisaHelper and a
            // failed enrollment both leave the one-click listener null.
            if (Intrinsics.areEqual(visaEnrollmentStatus, true)) {
                // The helper is fetched again rather than reused; if this second lookup returns
                // null, the listener stays null.
                VisaHelper oneClickVisaHelper = DependencyProvider.getVisaHelper();
                if (oneClickVisaHelper != null) {
                    transactionListener = oneClickVisaHelper.getOneClickHelper(context, paymentRequestModel.getChannelCode());
                }
            }
            // keyValue stays null for payments without single click, and the handler receives that
            // null.
            keyValue = cardKeyValue;
        }
        // The handler is configured through public fields, and every assignment is made before
        // execute runs.
        PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "CARD", transactionRequest);
        paymentHandler.channelInfo = channelInfo;
        paymentHandler.singleClickEnabled = paymentRequestModel.isSingleClickEnable();
        paymentHandler.visaEnrolled = Intrinsics.areEqual(visaEnrollmentStatus, true);
        paymentHandler.listener = transactionListener;
        paymentHandler.keyValue = keyValue;
        paymentHandler.eligibleForCOFT = paymentRequestModel.isEligibleForCoFT();
        // New cards take the save flag from getShouldSaveCard, whereas saved cards use the
        // user-consent flag.
        paymentHandler.shouldSaveCard = paymentRequestModel.getShouldSaveCard();
        paymentHandler.cardPTCInfoRequired = paymentRequestModel.isCardPTCInfoRequired();
        paymentHandler.execute();
    }

    /**
     * Builds a card payment for a stored card. No CVV check is made here; for single-click
     * payments the model must instead carry non-empty first six and last four digits, or an
     * Exception is thrown before the handler is created.
     */
    @Override
    public final void doSavedCardTransaction(@NotNull Context context, @NotNull CardRequestModel paymentRequestModel,
            @NotNull String paymentMode, @NotNull String payMethodType) throws Exception {
        TranscationListener transactionListener = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentRequestModel, "paymentRequestModel");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(payMethodType, "payMethodType");
        Boolean visaEnrollmentStatus = false;
        TransactionRequest transactionRequest = PaymentRequestFactory.createRequest(paymentRequestModel, paymentMode,
                true, payMethodType);
        ChannelInfo channelInfo = PaymentRequestFactory.createChannelInfo(paymentRequestModel.getBankCode(),
                paymentRequestModel.getAuthMode(), payMethodType, paymentRequestModel.getChannelCode());
        KeyValue keyValue = null;
        if (paymentRequestModel.isSingleClickEnable()) {
            // TextUtils.isEmpty treats both null and the empty string as missing, so either one
            // aborts with the matching message.
            if (TextUtils.isEmpty(paymentRequestModel.getFirstSixDigits())) {
                throw new Exception("First Six digits are required in case in single click transaction");
            }
            if (TextUtils.isEmpty(paymentRequestModel.getLastFourDigits())) {
                throw new Exception("Last Four are required in case in single click transaction");
            }
            String firstSixDigits = paymentRequestModel.getFirstSixDigits();
            String lastFourDigits = paymentRequestModel.getLastFourDigits();
            // Unlike the new-card path, the digits come straight from the model instead of being
            // sliced out of a card number.
            keyValue = new KeyValue(firstSixDigits, lastFourDigits);
            VisaHelper visaHelper = DependencyProvider.getVisaHelper();
            if (visaHelper == null) {
                visaEnrollmentStatus = null;
            } else {
                String customerId = DependencyProvider.getMerchantHelper().getCustomerId();
                Intrinsics.checkNotNull(customerId);
                visaEnrollmentStatus = visaHelper.isEnrollmentSucess(firstSixDigits, lastFourDigits, "", customerId);
            }
            if (Intrinsics.areEqual(visaEnrollmentStatus, true)) {
                VisaHelper oneClickVisaHelper = DependencyProvider.getVisaHelper();
                if (oneClickVisaHelper != null) {
                    transactionListener = oneClickVisaHelper.getOneClickHelper(context, paymentRequestModel.getChannelCode());
                }
            }
        }
        PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "CARD", transactionRequest);
        paymentHandler.channelInfo = channelInfo;
        paymentHandler.singleClickEnabled = paymentRequestModel.isSingleClickEnable();
        paymentHandler.visaEnrolled = Intrinsics.areEqual(visaEnrollmentStatus, true);
        paymentHandler.listener = transactionListener;
        paymentHandler.keyValue = keyValue;
        paymentHandler.cardPTCInfoRequired = paymentRequestModel.isCardPTCInfoRequired();
        paymentHandler.eligibleForCOFT = paymentRequestModel.isEligibleForCoFT();
        // The save flag here is the user's consent rather than the model's shouldSaveCard value
        // used for new cards.
        paymentHandler.shouldSaveCard = paymentRequestModel.isUserConsentGiven();
        paymentHandler.execute();
    }

    /**
     * Builds a payment for a card identified by a network token rather than a number. Parameters
     * come from PayUtility.d and are serialized to JSON, and a cardTokenInfo object is then merged
     * into that JSON payload. Only channel info is set on the handler; single-click, enrollment
     * and save fields are left unset.
     */
    @Override
    public final void doTokenizedCardTransaction(@NotNull Context context,
            @NotNull TokenizedCardRequestModel paymentRequestModel, @NotNull String paymentMode,
            @NotNull String payMethodType) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentRequestModel, "paymentRequestModel");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(payMethodType, "payMethodType");
        // Card info has the form ||CVV|, so CVV 123 gives ||123| and a null CVV gives |||.
        String cardInfo = "||" + (paymentRequestModel.getCardCvv() == null ? "" : paymentRequestModel.getCardCvv()) + '|';
        boolean equals = "CREDIT_CARD".equals(paymentMode);
        HashMap<String, String> cardParams = PayUtility.d(paymentRequestModel.getPaymentFlow(),
                paymentRequestModel.getAuthMode(), paymentMode, cardInfo, null,
                paymentRequestModel.getEmiPlanId());
        // The EMI type is added only when a plan id is present. Its key follows the request
        // format, emiType for native JSON requests and EMI_TYPE otherwise, and payMethodType is
        // the value.
        if (!TextUtils.isEmpty(paymentRequestModel.getEmiPlanId())) {
            String emiTypKey;
            if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
                emiTypKey = "emiType";
            } else {
                emiTypKey = "EMI_TYPE";
            }
            cardParams.put(emiTypKey, payMethodType);
        }
        // The request id is derived from the merchant helper's current mid and order id, so both
        // must be set before this or any other payment flow in this class runs.
        String transactionRequestId = ApiUrls.buildTransactionRequestId(
                DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest transactionRequest = new TransactionRequest(transactionRequestId, cardParams);
        if (!TextUtils.isEmpty(paymentRequestModel.getAuthMode())
                && !StringUtils.equals(paymentRequestModel.getAuthMode(), "otp", true)) {
            StringUtils.equals(paymentRequestModel.getAuthMode(), "pin", true);
        }
        if (equals) {
            transactionRequest.paymentMode = "CREDIT_CARD";
        } else {
            transactionRequest.paymentMode = payMethodType.equals("DEBIT_CARD") ? "DEBIT_CARD" : "COD";
        }
        // nativeMode is Native_plus when the helper supports native JSON requests and Native
        // otherwise; the same choice recurs in most flows below.
        transactionRequest.nativeMode = DependencyProvider.getPaytmHelper().
                isNativeJsonRequestSupported() ? "Native_plus" : "Native";
        // Falls back to Gson serialization of the params map when no payload is set, so the JSON
        // below starts from the request's current content either way.
        String payload = transactionRequest.payload;
        if (payload == null) {
            payload = new Gson().toJson(transactionRequest.params);
        }
        JSONObject requestJson = new JSONObject(payload);
        JSONObject cardTokenJson = new JSONObject();
        // org.json's put removes the key when the value is null, so token fields the model lacks
        // are left out of cardTokenInfo rather than sent as null.
        cardTokenJson.put("cardToken", paymentRequestModel.getCardToken());
        cardTokenJson.put("tokenExpiry", paymentRequestModel.getTokenExpiry());
        cardTokenJson.put("TAVV", paymentRequestModel.getTAVV());
        cardTokenJson.put("cardSuffix", paymentRequestModel.getLastFourDigits());
        cardTokenJson.put("panUniqueReference", paymentRequestModel.getPar());
        requestJson.put("cardTokenInfo", cardTokenJson);
        // The merged JSON replaces the payload, and the params map is left as it was.
        transactionRequest.payload = requestJson.toString();
        ChannelInfo channelInfo = PaymentRequestFactory.createChannelInfo(paymentRequestModel.getBankCode(),
                paymentRequestModel.getAuthMode(), payMethodType, paymentRequestModel.getChannelCode());
        PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "CARD", transactionRequest);
        paymentHandler.channelInfo = channelInfo;
        paymentHandler.execute();
    }

    /**
     * Builds a net-banking payment from the merchant helper's mid, order id and token plus the
     * chosen bank channel code. The map's paymentMode is NET_BANKING, while the channel info uses
     * NB.
     */
    @Override
    public final void doNBTransaction(@NotNull Context context, @NotNull String paymentFlow,
            @NotNull String selectedChannelCode) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        Intrinsics.checkNotNullParameter(selectedChannelCode, "selectedChannelCode");
        HashMap<String, String> nbTransHashMap = new HashMap<>();
        nbTransHashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        nbTransHashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        nbTransHashMap.put("channelId", "WAP");
        nbTransHashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        nbTransHashMap.put("paymentMode", "NET_BANKING");
        nbTransHashMap.put("channelCode", selectedChannelCode);
        PayUtility.a(paymentFlow, nbTransHashMap);
        // REQUEST_TYPE UNI_PAY is added only when the merchant helper reports AOA enabled; the
        // net-banking, UPI collect and post-paid flows have this step, while wallet, gift voucher
        // and payments bank do not.
        if (DependencyProvider.getMerchantHelper().isAoaEnabled()) {
            nbTransHashMap.put("REQUEST_TYPE", "UNI_PAY");
        }
        ChannelInfo channelInfo = new ChannelInfo();
        // An empty channel code leaves channelInfo.channelCode at its default instead of setting
        // it to the empty string.
        if (!TextUtils.isEmpty(selectedChannelCode)) {
            channelInfo.channelCode = selectedChannelCode;
        }
        channelInfo.paymentMode = "NB";
        String transactionRequestId = ApiUrls.buildTransactionRequestId(DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest transactionRequest = new TransactionRequest(transactionRequestId, nbTransHashMap);
        transactionRequest.paymentMode = "NET_BANKING";
        transactionRequest.flowType = "default";
        // Net banking uses Native_Plus_Redirection where the other flows use Native_plus.
        if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
            transactionRequest.nativeMode = "Native_Plus_Redirection";
        } else {
            transactionRequest.nativeMode = "Native";
        }
        PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "NB", transactionRequest);
        paymentHandler.channelInfo = channelInfo;
        paymentHandler.execute();
    }

    /**
     * Fetches the net-banking list for the current order with the merchant helper's mid, token and
     * order id, using MERCHANT and TXN_TOKEN as fixed type arguments; the caller's callback is
     * wrapped in NbListCallback.
     */
    @Override
    public final void getNBList(@NotNull PaymentMethodDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        g_2.c().b("MERCHANT",
                DependencyProvider.getMerchantHelper().getMid(), "TXN_TOKEN",
                DependencyProvider.getMerchantHelper().getToken(),
                DependencyProvider.getMerchantHelper().getOrderId(),
                new NbListCallback(callback, 5));
    }

    /**
     * Makes the same g_2.c().b call with caller-supplied values, and orderId may be null.
     * tokenType fills both the first and third positions, which the other overload fills with
     * MERCHANT and TXN_TOKEN, and the callback is wrapped in CallbackAdapter.
     */
    @Override
    public final void getNBList(@NotNull String mid, @NotNull String tokenType, @NotNull String token,
            @Nullable String orderId, @NotNull PaymentMethodDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(callback, "callback");
        g_2.c().b(tokenType, mid, tokenType, token, orderId, new CallbackAdapter(callback, 8));
    }

    /**
     * Starts a UPI collect payment against the given VPA with the request from
     * buildUpiCollectRequest; the handler gets neither the collect flag nor an interceptor.
     */
    @Override
    public final void doUpiCollectTransaction(@NotNull Context context, @NotNull String upiId,
            @NotNull String paymentFlow, @Nullable Boolean shouldSaveInstrument) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(upiId, "upiId");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        new PaymentMethodHandler(context, "UPI_COLLECT",
                buildUpiCollectRequest(upiId, paymentFlow, shouldSaveInstrument)).execute();
    }

    /**
     * Marks the handler as UPI collect. When an interceptor is supplied it is wrapped in do1
     * together with the popup flag, context and both timer values; a null interceptor leaves the
     * handler's interceptor unset.
     */
    @Override
    public final void doUpiCollectTransaction(@NotNull Context context, @NotNull String upiId, @NotNull String paymentFlow,
            @Nullable Boolean shouldSaveInstrument, boolean showingPOPupOnPayClick, long loaderThresholdTimer,
            long delayForStatusCheckAPI, @Nullable UPICollectInterceptor upiCollectInterceptor) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(upiId, "upiId");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        PaymentMethodHandler handle = new PaymentMethodHandler(context, "UPI_COLLECT",
                buildUpiCollectRequest(upiId, paymentFlow, shouldSaveInstrument));
        handle.upiCollectEnabled = true;
        if (upiCollectInterceptor != null) {
            handle.interceptor = new do1(upiCollectInterceptor, showingPOPupOnPayClick, context, loaderThresholdTimer,
                    delayForStatusCheckAPI);
        }
        handle.execute();
    }

    /**
     * Static so both collect overloads share it. When the helper reports auto opening, it first
     * sends a pay_clicked analytics event labelled Hybrid or New. shouldSaveInstrument maps to
     * storeInstrument: TRUE gives 1, while FALSE and null give 0.
     */
    @NotNull
    public static TransactionRequest buildUpiCollectRequest(@NotNull String upiId, String paymentFlow, @Nullable Boolean shouldSaveInstrument) {
        if (DependencyProvider.getPaytmHelper().isOpeningAuto()) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("",
                    "pay_clicked", "UPI_COLLECT", DependencyProvider.getPaytmHelper().isHybridCase() ? "Hybrid" : "New", System.currentTimeMillis() + "", ""));
        }
        String buildTransactionRequestId = ApiUrls.buildTransactionRequestId(
                DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        String storeInstrument = shouldSaveInstrument != null && shouldSaveInstrument ? "1" : "0";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        hashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        hashMap.put("channelId", "WAP");
        hashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        hashMap.put("paymentMode", "UPI");
        hashMap.put("channelCode", "collect");
        hashMap.put("payerAccount", upiId);
        hashMap.put("storeInstrument", storeInstrument);
        PayUtility.a(paymentFlow, hashMap);
        if (DependencyProvider.getMerchantHelper().isAoaEnabled()) {
            hashMap.put("REQUEST_TYPE", "UNI_PAY");
        }
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest transactionRequest = new TransactionRequest(buildTransactionRequestId, hashMap);
        transactionRequest.paymentMode = "UPI";
        transactionRequest.flowType = "default";
        transactionRequest.nativeMode = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "Native_plus" : "Native";
        return transactionRequest;
    }

    /**
     * Builds a wallet payment. Unlike net banking and UPI collect it takes no payment flow, makes
     * no PayUtility.a call and never adds the UNI_PAY flag. The map says BALANCE, while the
     * request's paymentMode is WALLET.
     */
    @Override
    public final void doPaytmWalletTransaction(@NotNull Context context) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<String, String> paytmWalletTransHashMap = new HashMap<>();
        paytmWalletTransHashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        paytmWalletTransHashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        paytmWalletTransHashMap.put("channelId", "WAP");
        paytmWalletTransHashMap.put("paymentMode", "BALANCE");
        paytmWalletTransHashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        String transactionRequestId = ApiUrls.buildTransactionRequestId(DependencyProvider.getMerchantHelper().getMid()
                , DependencyProvider.getMerchantHelper().getOrderId());
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest transactionRequest = new TransactionRequest(transactionRequestId, paytmWalletTransHashMap);
        transactionRequest.paymentMode = "WALLET";
        transactionRequest.flowType = "default";
        transactionRequest.nativeMode = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ?
                "Native_plus" : "Native";
        new PaymentMethodHandler(context, "WALLET", transactionRequest).execute();
    }

    /**
     * Does not go through PaymentMethodHandler: the request is placed in an Intent extra and
     * handed to the flow navigator's openPayActivityNew. The mpin is stored in the request map as
     * given.
     */
    @Override
    public final void doPostPaidTransaction(@NotNull Context context, @NotNull String paymentMode, @NotNull String pin,
            @NotNull String paymentFlow) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        String paytmPostPaidTransactionRequestId = ApiUrls.buildTransactionRequestId(
                DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        HashMap<String, String> PaytmPostPaidTransactionHashMap = new HashMap<>();
        PaytmPostPaidTransactionHashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        PaytmPostPaidTransactionHashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        PaytmPostPaidTransactionHashMap.put("channelId", "WAP");
        PaytmPostPaidTransactionHashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        PaytmPostPaidTransactionHashMap.put("paymentMode", paymentMode);
        PaytmPostPaidTransactionHashMap.put("mpin", pin);
        PayUtility.a(null, PaytmPostPaidTransactionHashMap);
        if (DependencyProvider.getMerchantHelper().isAoaEnabled()) {
            PaytmPostPaidTransactionHashMap.put("REQUEST_TYPE", "UNI_PAY");
        }
        Intent PaytmPostPaidTransactionIntent = new Intent();
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest PaytmPostPaidTransactionRequest = new TransactionRequest(paytmPostPaidTransactionRequestId,
                PaytmPostPaidTransactionHashMap);
        PaytmPostPaidTransactionRequest.paymentMode = "BALANCE";
        PaytmPostPaidTransactionRequest.flowType = "default";
        // putExtra accepts this object only as a Parcelable or Serializable, so TransactionRequest
        // must stay one of those for this call to compile.
        PaytmPostPaidTransactionIntent.putExtra("Recharge_Payment_info",
                PaytmPostPaidTransactionRequest);
        DependencyProvider.getFlowNavigator().openPayActivityNew(PaytmPostPaidTransactionIntent,
                context);
    }

    /**
     * Defaults to the one-time pay query rather than the mandate one.
     */
    @NotNull
    @Override
    public final ArrayList getUpiAppsInstalled(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getUpiAppsInstalled(context, false);
    }

    @NotNull
    @Override
    public final ArrayList getUpiAppsInstalled(@NotNull Context context, boolean upiAutoPayIntent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri.Builder upiAppUri = new Uri.Builder();
        upiAppUri.scheme("upi").authority(upiAutoPayIntent ? "mandate" : "pay");
        ArrayList upiApps = (ArrayList) DependencyProvider.
                getUtilitiesHelper().getUpiAppsInstalled(context, upiAppUri.toString());
        HashMap<String, String> hashMap = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();

        // Unchecked cast: every element is taken to be a ShareTarget, and any other element makes
        // the loop throw ClassCastException.
        for (ShareTarget upiApp : (ArrayList<ShareTarget>) upiApps) {
            stringBuilder.append(upiApp.label);
            stringBuilder.append(",");
        }

        // Drop the trailing separator.
        if (stringBuilder.length() > 0) {
            // Apps labelled A and B build A,B, which becomes A,B here; an empty list leaves the
            // string empty, and the length check keeps the index from going negative.
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
        }

        hashMap.put("PspAppList", stringBuilder.toString());
        // The autopay flag is logged as the string true or false.
        hashMap.put("AUTOMATIC_PAYMENT", String.valueOf(upiAutoPayIntent));
        // Logging is skipped when no event logger is registered, and the list is returned either
        // way.
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "PSP_App_exists", hashMap);
        }

        return upiApps;
    }


    /**
     * Looks up card details from the BIN, the card's first six digits. Input of fewer than six
     * characters produces an immediate error callback and no request; longer input is cut to six,
     * so 12345678 sends 123456. Failures while building the request are logged and reported
     * through the callback instead of thrown.
     */
    @Override
    public final void fetchBinDetails(
            @NotNull final String cardSixDigits, @NotNull final String token,
            @NotNull final String tokenType, @NotNull final String mid,
            @Nullable final String orderId,
            @NotNull final PaymentMethodDataSource.Callback callback
    ) {
        // binDigits starts as the full input and is replaced only when truncation is needed.
        String binDigits = cardSixDigits;
        Intrinsics.checkNotNullParameter(cardSixDigits, "cardSixDigits");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(mid, "mid");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (cardSixDigits.length() < 6) {
            callback.onErrorResponse(new CustomVolleyError(
                            Intrinsics.stringPlus("Card length expected 6 received ", Integer.valueOf(cardSixDigits.length()))),
                    null
            );
            // Returns before any network work, so short input never queues a request.
            return;
        }
        if (cardSixDigits.length() > 6) {
            binDigits = cardSixDigits.substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(binDigits, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        g_2 networkRequestManager = g_2.c();
        try {
            // TXN_TOKEN uses the token BIN URL from ApiUrls; any other token type uses the
            // fetchBinDetail endpoint with orderId as referenceId.
            String buildTokenBinUrl = "TXN_TOKEN".equals(tokenType) ?
                    ApiUrls.buildTokenBinUrl(mid, orderId) :
                    ApiUrls.getBaseUrl() + "/api/v1/fetchBinDetail?mid=" +
                            mid + "&referenceId=" + orderId;
            JSONObject requestJson = new JSONObject();
            // Head fields come from PayUtility.e with the app context, token and token type; the
            // body carries the six BIN digits and the mid.
            JSONObject buildHeadJson = PayUtility.e
                    (DependencyProvider.getAppContext(), token, tokenType);
            JSONObject bodyJson = new JSONObject();
            bodyJson.put(SDKConstants.BIN, binDigits);
            bodyJson.put("mid", mid);
            requestJson.put(SDKConstants.HEAD, buildHeadJson);
            requestJson.put(SDKConstants.BODY, bodyJson);
            // The callback is wrapped in a_2 and b_2 for the request's two listener slots, and the
            // request is handed to g_2.c().a.
            JsonRequest post = new JsonRequest(buildTokenBinUrl, null, null,
                    requestJson.toString(), new a_2(callback),
                    new b_2(callback), JSONObject.class);
            networkRequestManager.a(post);
        } catch (Exception e) {
            // Any exception while building the URL, head, body or request lands here and becomes
            // an error callback with a fixed message and a null second argument.
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data",
                        "fetchBinDetails", e);
            }
            callback.onErrorResponse(new CustomVolleyError("Error in creating bin json."), null);
        }
    }


    /**
     * Requests EMI details for a channel and EMI type on the current order. It matches
     * getEMIDetails except that it queues on the app context from DependencyProvider and wraps the
     * callback with UpiAppAdapter codes 2 and 3 instead of 0 and 1.
     */
    @Override
    public final void fetchEMIDetails(@NotNull String channelCode, @NotNull String emiType,
            @NotNull PaymentMethodDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(emiType, "emiType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("Content-Type", "application/json");
            JsonRequest jsonRequest = new JsonRequest(ApiUrls.buildEmiUrl(DependencyProvider.getMerchantHelper().getMid(),
                    DependencyProvider.getMerchantHelper().getOrderId()), hashMap, null,
                    OtpResponseCallback.buildParams(channelCode, emiType),
                    new UpiAppAdapter(callback, 2), new UpiAppAdapter(callback, 3),
                    JSONObject.class);
            // Both EMI methods use the same retry settings. A failure while building the request
            // is logged and reported through the callback instead of thrown.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(2500, 2, 1.0f));
            RequestManager.getInstance(DependencyProvider.getAppContext()).add(jsonRequest);
        } catch (Exception e) {
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data",
                        "fetchEMIDetails", e);
            }
            callback.onErrorResponse(new CustomVolleyError("error in initializing request data."),
                    null);
        }
    }

    /**
     * Context-taking twin of fetchEMIDetails: the request goes to the RequestManager queue for the
     * caller's context.
     */
    @Override
    public final void getEMIDetails(@NotNull Context context, @NotNull String channelCode,
            @NotNull String emiType, @NotNull PaymentMethodDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(emiType, "emiType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("Content-Type", "application/json");
            JsonRequest jsonRequest = new JsonRequest(
                    ApiUrls.buildEmiUrl(DependencyProvider.getMerchantHelper().getMid(),
                            DependencyProvider.getMerchantHelper().getOrderId()), hashMap, null,
                    OtpResponseCallback.buildParams(channelCode, emiType),
                    new UpiAppAdapter(callback, 0), new UpiAppAdapter(callback, 1), JSONObject.class);
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(2500, 2, 1.0f));
            RequestManager.getInstance(context).add(jsonRequest);
        } catch (Exception e) {
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data"
                        , "getEMIDetails", e);
            }
            callback.onErrorResponse(new CustomVolleyError("error in initializing request data."),
                    null);
        }
    }

    /**
     * Validates a VPA, or a numeric UPI id when userId is non-empty. Any token type other than
     * SDKConstants.ACCESS is treated as a transaction token, which changes the URL, the head
     * fields and whether the mid goes into the body.
     */
    @Override
    public final void validateVPA(
            final String vpa, @NotNull final String mid, @NotNull final String tokenType,
            @NotNull final String token, @NotNull final String referenceId,
            @NotNull final PaymentMethodDataSource.Callback callback, final String userId
    ) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        g_2 networkRequestManager = g_2.c();
        // equalsIgnoreCase makes the ACCESS comparison case-insensitive; every other value takes
        // the transaction-token path.
        final boolean useTxnToken = !SDKConstants.ACCESS.equalsIgnoreCase(tokenType);
        // Transaction-token URLs carry orderId and pass through TextUtils2.appendParam with
        // ORDER_ID; access-token URLs carry referenceId instead.
        String buildVpaAccessUrl = useTxnToken ?
                TextUtils2.appendParam(new StringBuilder().append(ApiUrls.getBaseUrl())
                        .append("/api/v1/vpa/validate?mid=").append(mid).append("&orderId=")
                        .append(referenceId), "&ORDER_ID=", referenceId)
                : ApiUrls.getBaseUrl() + "/api/v1/vpa/validate?mid=" + mid + "&referenceId=" + referenceId;
        new HashMap().put("Content-Type", "application/json");
        JSONObject requestJson = new JSONObject();
        JSONObject headJson = new JSONObject();
        JSONObject bodyJson = new JSONObject();
        try {
            // The timestamp is the current epoch time in milliseconds, sent as a string.
            headJson.put("requestTimestamp", System.currentTimeMillis() + "");
            if (!useTxnToken) {
                headJson.put("tokenType", tokenType);
                headJson.put("token", token);
            } else {
                headJson.put("txnToken", token);
            }
            headJson.put(SDKConstants.VERSION, "1.0");
            headJson.put("channelId", "WAP");
            // Only access-token requests put the mid in the body, and that value comes from the
            // merchant helper rather than from the mid argument used in the URL.
            if (!useTxnToken) {
                bodyJson.put("mid", DependencyProvider.getMerchantHelper().getMid());
            }
            String bodyKey;
            String bodyValue;
            // A non-empty userId takes precedence: the body gets numericId, and vpa is not sent.
            if (TextUtils.isEmpty(userId)) {
                bodyKey = "vpa";
                bodyValue = vpa;
            } else {
                bodyKey = "numericId";
                bodyValue = userId;
            }
            bodyJson.put(bodyKey, bodyValue);
            requestJson.put(SDKConstants.HEAD, headJson);
            requestJson.put(SDKConstants.BODY, bodyJson);
        } catch (
                JSONException e) {
            // A JSON failure is only logged, under the name createJsonForNBAPI; execution still
            // reaches the send below with whatever fields were put before the failure.
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data",
                        "createJsonForNBAPI", e);
            }
        }
        // The callback is wrapped in e_2 and f_2 for the request's two listener slots.
        networkRequestManager.a(new JsonRequest(buildVpaAccessUrl, null, null,
                requestJson.toString(), new e_2(callback), new f_2(
                callback), JSONObject.class));
    }

    /**
     * Starts a UPI intent payment through the selected PSP app. It stops with a toast when offline
     * or when the app's package cannot be found. Otherwise it builds a JSON Body payload instead
     * of a params map and runs the handler with a dismiss listener built from the app's activity
     * info.
     */
    @Override
    public final void doUpiIntentTransaction(
            @NotNull Context context, @NotNull String selectedAppName, @NotNull ActivityInfo activityInfo
    ) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectedAppName, "selectedAppName");
        Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
        String selectedPackageName = activityInfo.packageName;
        HashMap<String, String> hashMap = new HashMap<>();
        String packageName = activityInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "activityInfo.packageName");
        hashMap.put("PspApp", packageName);
        // Both ids are reset before any check, so they are cleared even when this call returns
        // early; makeUPITransactionStatusRequest falls back to the stored transId when none is
        // passed.
        DependencyProvider.getPaytmHelper().setTransId(null);
        DependencyProvider.getPaytmHelper().setCashierRequestId(null);
        // When offline, the user gets a no-connection toast, and nothing is logged or sent.
        if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.paytm_no_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Intrinsics.checkNotNullExpressionValue(selectedPackageName, "selectedPackageName");
            boolean appInstalled = true;
            try {
                // The package lookup serves only as an installed check: NameNotFoundException or
                // any RuntimeException marks the app as missing, and each is sent to the crash
                // logs.
                context.getPackageManager().getPackageInfo(selectedPackageName, 1);
            } catch (PackageManager.NameNotFoundException e) {
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "appInstalledOrNot", e);
                }
                appInstalled = false;
            } catch (RuntimeException e) {
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "appInstalledOrNot", e);
                }
                appInstalled = false;
            }
            // A missing app logs PSP_App_invoke with status fail next to the PspApp package name,
            // then shows a toast and stops.
            if (!appInstalled) {
                hashMap.put("status", "fail");
                if (DependencyProvider.getEventLogger() != null) {
                    DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "PSP_App_invoke", hashMap);
                }
                Toast.makeText(context, context.getString(R.string.paytm_app_not_installed), Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            // Any other failure during the check also shows the not-installed toast and stops, but
            // without the PSP_App_invoke event.
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "doUpiIntentTransaction", e);
            }
            Toast.makeText(context, context.getString(R.string.paytm_app_not_installed), Toast.LENGTH_LONG).show();
            return;
        }
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        // Both the request id and the params are null here, so the handler's data is the JSON
        // payload set below.
        TransactionRequest upiIntentPaymentRequest = new TransactionRequest(null, null);
        Body body = new Body();
        body.setMid(DependencyProvider.getMerchantHelper().getMid());
        body.setOrderId(DependencyProvider.getMerchantHelper().getOrderId());
        body.setPaymentMode("UPI_INTENT");

        // When the wallet is checked but cannot cover the amount, the helper's available payment
        // flow is sent; in every other case the flow is NONE.
        body.setPaymentFlow(DependencyProvider.getPaytmHelper().isPaytmWalletChecked() && !DependencyProvider.
                getPaytmHelper().isWalletAmountSufficientToPay() ? DependencyProvider.
                getPaytmHelper().getPaymentFlowAvailable() : "NONE");
        body.setRequestType("NATIVE");
        body.setRefUrl("");
        body.setTxnNote("");
        ExtendInfo extendInfo = new ExtendInfo();
        extendInfo.setUdf1("");
        extendInfo.setSdkType("CUI_SDK_PG");
        extendInfo.setUdf2("");
        extendInfo.setUdf3("");
        // The app name is sent as payerPSPApp, while the package name only goes to the event log.
        extendInfo.setPayerPSPApp(selectedAppName);
        extendInfo.setComments("NA");
        extendInfo.setMercUnqRef("");
        body.setExtendInfo(extendInfo);
        String upiIntentJsonRequest = new Gson().toJson(body);
        Intrinsics.checkNotNullExpressionValue(upiIntentJsonRequest, "Gson().toJson(body)");
        upiIntentPaymentRequest.payload = upiIntentJsonRequest;
        upiIntentPaymentRequest.paymentMode = "UPI";
        upiIntentPaymentRequest.flowType = "default";
        upiIntentPaymentRequest.nativeMode = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "Native_plus" : "Native";
        PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "UPI_INTENT",
                upiIntentPaymentRequest);
        paymentHandler.dismissListener = new FiamDismissListener(context, activityInfo, 25, 0);
        paymentHandler.execute();
    }

    /**
     * Passing null makes the overload use the transaction id stored on the helper.
     */
    @Override
    public final void makeUPITransactionStatusRequest(@NotNull Context context, @NotNull String paymentFlow) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        makeUPITransactionStatusRequest(context, paymentFlow, null);
    }

    /**
     * Checks UPI transaction status. A null transId falls back to the helper's stored id. When the
     * id is offline-checked and the network is down, the handler is told of failure and a
     * no-internet dialog appears; when online, a progress bar is shown and the repository reports
     * through a TransactionStatusCallback wrapping the handler.
     */
    @Override
    public final void makeUPITransactionStatusRequest(@NotNull Context context, @NotNull String paymentFlow,
            @Nullable String transId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        if (transId == null) {
            transId = DependencyProvider.getPaytmHelper().getTransId();
        }
        // Both a missing id and one made only of whitespace skip the whole method, so no request,
        // dialog or callback follows.
        if (transId != null && !StringUtils.isBlank(transId)) {
            String statusTransId = transId;
            String transStatusRequestUrl = ApiUrls.getBaseUrl() + "/transactionStatus";
            DependencyProvider.getMerchantHelper().getMid();
            DependencyProvider.getMerchantHelper().getOrderId();
            String cashierRequestId = DependencyProvider.getPaytmHelper().getCashierRequestId();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
            hashMap.put("merchantId", DependencyProvider.getMerchantHelper().getMid());
            hashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
            hashMap.put("channelId", "WAP");
            hashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
            hashMap.put("paymentMode", "UPI");
            hashMap.put("transId", statusTransId);
            hashMap.put("cashierRequestId", cashierRequestId);
            hashMap.put("paymentFlow", paymentFlow);
            // Here the first constructor argument is the transactionStatus URL, not a request id
            // from ApiUrls as in the payment flows.
            TransactionRequest transactionRequest = new TransactionRequest(transStatusRequestUrl, hashMap);
            transactionRequest.paymentMode = "Upi Intent";
            transactionRequest.flowType = "Default";
            transactionRequest.nativeMode = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "Native_plus" : "Native";
            PaymentMethodHandler paymentHandler = new PaymentMethodHandler(context, "UPI_INTENT",
                    transactionRequest);
            // The handler is built before the network check so that notifyFailure can report the
            // failure before the dialog is shown.
            if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
                paymentHandler.notifyFailure(null);
                DependencyProvider.getUtilitiesHelper().showNoInternetDialog(context,
                        new InternetDialogListener(2));
                return;
            }
            DependencyProvider.getPaytmHelper().showPaymentProgressBar(null);
            PaymentRepository.Companion.getClass();
            TransactionStatusRepository.getInstance(context).makeUpiTransactionStatusRequest(
                    statusTransId, new TransactionStatusCallback(paymentHandler));
        }
    }

    /**
     * Convenience overload that requires a token on the merchant helper and throws otherwise. It
     * delegates with TXN_TOKEN and a null orderId, so the token BIN URL is built without an order
     * id.
     */
    @Override
    public final void fetchBinDetails(@NotNull String cardSixDigits,
            @NotNull PaymentMethodDataSource.Callback callback) throws Exception {
        Intrinsics.checkNotNullParameter(cardSixDigits, "cardSixDigits");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (DependencyProvider.getMerchantHelper().getToken() == null) {
            throw new Exception("SDK builder not initialized");
        }
        String token = DependencyProvider.getMerchantHelper().getToken();
        Intrinsics.checkNotNull(token);
        fetchBinDetails(cardSixDigits, token, "TXN_TOKEN",
                DependencyProvider.getMerchantHelper().getMid(),
                null, callback);
    }

    /**
     * Builds a gift voucher payment. templateId must be non-null but is added only when non-empty;
     * the request's paymentMode is GIFT_VOUCHER whatever paymentMode the map carries.
     */
    @Override
    public final void doMGVTransaction(@NotNull Context context, @NotNull String paymentMode, @NotNull String templateId,
            @NotNull String paymentFlow) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        hashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        hashMap.put("channelId", "WAP");
        hashMap.put("paymentMode", paymentMode);
        hashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        if (!TextUtils.isEmpty(templateId)) {
            hashMap.put("templateId", templateId);
        }
        PayUtility.a(paymentFlow, hashMap);
        String transactionRequestId = ApiUrls.buildTransactionRequestId(DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest transactionRequest = new TransactionRequest(transactionRequestId, hashMap);
        transactionRequest.paymentMode = "GIFT_VOUCHER";
        transactionRequest.flowType = "default";
        transactionRequest.nativeMode = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ?
                "Native_plus" : "Native";
        new PaymentMethodHandler(context, "GIFT_VOUCHER", transactionRequest).execute();
    }

    /**
     * Builds a payments bank payment. mpin may be null and is stored as given, since HashMap
     * accepts null values; the handler type is PPB and the request's paymentMode is PPBL.
     */
    @Override
    public final void doPaymentsBankTransaction(
            @NotNull Context context, @NotNull String paymentMode, @Nullable String mpin,
            @NotNull String paymentFlow
    ) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
        String buildTransactionRequestId = ApiUrls.buildTransactionRequestId(
                DependencyProvider.getMerchantHelper().getMid(),
                DependencyProvider.getMerchantHelper().getOrderId());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mid", DependencyProvider.getMerchantHelper().getMid());
        hashMap.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        hashMap.put("channelId", "WAP");
        hashMap.put("txnToken", DependencyProvider.getMerchantHelper().getToken());
        hashMap.put("paymentMode", paymentMode);
        hashMap.put("mpin", mpin);
        PayUtility.a(paymentFlow, hashMap);
        DependencyProvider.getMerchantHelper().getMid();
        DependencyProvider.getMerchantHelper().getOrderId();
        TransactionRequest uPPaymentsBankTransactionRequest = new TransactionRequest(
                buildTransactionRequestId, hashMap);
        uPPaymentsBankTransactionRequest.paymentMode = "PPBL";
        uPPaymentsBankTransactionRequest.flowType = "default";
        uPPaymentsBankTransactionRequest.nativeMode =
                DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "Native_plus"
                        : "Native";
        new PaymentMethodHandler(context, "PPB", uPPaymentsBankTransactionRequest).
                execute();
    }

    @Override
    public final void hitCloseOrderApi() {
        g_2.c().d();
    }

    /**
     * Delegates to the TransactionStatusRepository for the given context. The repository takes
     * merchantId before orderId, the reverse of this method's parameter order, so keep the order
     * when changing the call.
     */
    @Override
    public final void getTransactionStatus(@NotNull Context context, @NotNull String txnToken, @NotNull String orderId,
            @NotNull String merchantId, @NotNull PaymentMethodDataSource.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(txnToken, "txnToken");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        PaymentRepository.Companion.getClass();
        TransactionStatusRepository transactionStatusRepository = TransactionStatusRepository.
                getInstance(context);
        transactionStatusRepository.makeTransactionRequest(txnToken, merchantId, orderId, callback);
    }


}
