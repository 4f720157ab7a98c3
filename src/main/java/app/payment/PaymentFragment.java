/*
 * Shows a product catalogue filtered by category and language, and runs a UPI payment for a
 * product id it is given. onCreateView wires the views and starts loadCategories, and loadProducts
 * fetches one category's products on request. onResult asks the server to start a payment, and the
 * payment SDK reports back through the CardProcessTransactionListener methods. On a usable result,
 * onTransactionResponse flattens the SDK response into TXN_ keyed fields, and launchPaymentWebview
 * posts them as a form body to Payment_Webview together with webUrl and productId.
 */
package app.payment;

import android.content.Context;
import app.sharing.ShareTarget;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.MergedItemSelectedListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import app.network2.PaymentApi;
import app.update.WebViewUtils;
import dialog.AppUtils;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;
import network.ApiClient;
import brinoria.pdf.store.library.Payment_Webview;
import org.json.JSONObject;
import preferences.PrefsHelper;
import app.payment2.PdfProductAdapter;
import strings.StringUtils2;

public final class PaymentFragment extends Fragment implements ResultListener, CardProcessTransactionListener {

    /**
     * Products of the selected category; loadProducts empties it before every request.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Static, so one adapter is shared by every instance of this fragment and outlives the view
     * that created it.
     */
    public static PdfProductAdapter productAdapter;
    public PaymentApi apiService;
    public AppCompatSpinner categorySpinner;
    public CircularProgressIndicator progressIndicator;
    public RecyclerView productList;
    /**
     * Category entries, each a HashMap that loadProducts reads through its "id" key; the position
     * passed to loadProducts indexes this list directly.
     */
    public final ArrayList categories = new ArrayList();
    /**
     * Cleared by onResume when it reloads after the language flag is set.
     */
    public final ArrayList loadedItems = new ArrayList();
    public PrefsHelper prefs;
    public ProgressDialog progressDialog;
    /**
     * Reset to 0 by every loadCategories call.
     */
    public int currentPage;
    /**
     * Read from the "Language_id" preference in onCreateView and again when onResume reloads; sent
     * as "language" in both category and product requests.
     */
    public String languageId;
    public TextView languageImage;
    public TextView languageText;
    public TextView categoryText;
    public RelativeLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Built in onCreateView with mode 0; the mode 1 timer goes to transactionTimer.
     */
    public PaymentTimeoutTimer pageListener;
    /**
     * The timer that onTransactionResponse starts on each response and cancels when transaction
     * info is present.
     */
    public PaymentTimeoutTimer transactionTimer;
    public SwipeRefreshLayout swipeRefresh;
    public PaytmSDK paytmSdk;
    public ArrayList<ShareTarget> installedUpiAppsList;
    /**
     * Sent to Payment_Webview as the "url" extra; it starts empty and no method of this class
     * assigns it.
     */
    public String webUrl = "";
    /**
     * Set by onResult and forwarded as the "product_id" extra, so the webview only carries the
     * right product if onResult ran before launchPaymentWebview.
     */
    public String productId = "";
    public final HashMap paymentParams = new HashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(LayoutIds.content_main1_pdf, container, false);
        // Created first because the language id read below, loadCategories' callers and onResume
        // all go through it.
        this.prefs = new PrefsHelper(1);
        // Must exist before loadCategories runs, since that method shows it and throws through
        // checkNotNull if it is null.
        progressDialog = AppUtils.showProgressDialog(getActivity(), requireActivity().getResources().getString(PdfStringIds.loading_page_pdf), false);
        this.productList = inflate.findViewById(ViewIds.rc_view);
        this.progressIndicator = (CircularProgressIndicator) inflate.findViewById(ViewIds.circularProgressIndicator);
        this.categorySpinner = inflate.findViewById(ViewIds.category_spinner);
        // Obtained before loadCategories, which sends the first request through it.
        this.apiService = ApiClient.getApiService();
        this.languageImage = inflate.findViewById(ViewIds.lang_img);
        this.languageText = inflate.findViewById(ViewIds.lan_text);
        this.categoryText = inflate.findViewById(ViewIds.cat_text);
        PrefsHelper prefsHelper = this.prefs;
        Intrinsics.checkNotNull(prefsHelper);
        this.languageId = prefsHelper.getPref(getActivity(), "Language_id");
        this.emptyLayout = inflate.findViewById(ViewIds.empty_lay);
        this.emptyImage = inflate.findViewById(ViewIds.empty_imgg);
        this.emptyText = inflate.findViewById(ViewIds.empty_txttt);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(ViewIds.swipe_refresh_layout);
        this.swipeRefresh = swipeRefreshLayout;
        Intrinsics.checkNotNull(swipeRefreshLayout);
        // The four colours cycle in the refresh spinner while swipeRefresh is refreshing.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_blue_dark, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefresh;
        Intrinsics.checkNotNull(swipeRefreshLayout2);
        // ProductListCallbacks receives this fragment so a pull-to-refresh calls back into it.
        swipeRefreshLayout2.setOnRefreshListener(new ProductListCallbacks(this));
        AppCompatSpinner appCompatSpinner = this.categorySpinner;
        Intrinsics.checkNotNull(appCompatSpinner);
        // Category selection reaches the fragment through this listener, which is given the
        // fragment itself.
        appCompatSpinner.setOnItemSelectedListener(new MergedItemSelectedListener(this, 4));
        TextView textView = this.languageImage;
        Intrinsics.checkNotNull(textView);
        textView.setOnClickListener(new com.google.android.material.datepicker.MultiScreenClickListener(this, 24));
        // Queues the first category request at once, so the progress dialog is already showing
        // while the view is returned.
        loadCategories();
        // The timers are built after loadCategories has queued its request; that request is
        // enqueued, so its reply arrives only after this method has returned.
        this.pageListener = new PaymentTimeoutTimer(this, 0);
        this.transactionTimer = new PaymentTimeoutTimer(this, 1);
        return inflate;
    }

    /**
     * Requests the products of the category at position in categories, showing the progress
     * indicator and hiding the list until PdfBooksCallback mode 0 handles the reply. A position
     * outside categories throws IndexOutOfBoundsException.
     */
    public final void loadProducts(int position) {
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        Intrinsics.checkNotNull(circularProgressIndicator);
        circularProgressIndicator.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.productList;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setVisibility(View.GONE);
        HashMap category = (HashMap) this.categories.get(position);
        StringBuilder sb = new StringBuilder("");
        // The category id comes from the category map's "id" entry through appendMapValue, with sb
        // as its working buffer.
        String categoryId = com.google.android.material.datepicker.CursorResponseHelpers.appendMapValue(category, "id", sb);
        HashMap hashMap = new HashMap();
        hashMap.put("action", "get_product_list");
        ArrayList arrayList = this.products;
        Intrinsics.checkNotNull(arrayList);
        // Because the list is cleared before its size is read, every call sends "count" as "0".
        arrayList.clear();
        hashMap.put("count", "" + arrayList.size());
        hashMap.put("language", this.languageId);
        hashMap.put("category", "" + categoryId);
        hashMap.put("v_code", "1");
        RecyclerView recyclerView2 = this.productList;
        Intrinsics.checkNotNull(recyclerView2);
        getActivity();
        // Orientation 1 is vertical, not reversed; a fresh layout manager replaces the previous
        // one on every call.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        PaymentApi paymentApi = this.apiService;
        Intrinsics.checkNotNull(paymentApi);
        paymentApi.fetchOrderData(hashMap).enqueue(new PdfBooksCallback(this, 0));
    }

    /**
     * Turns the TXN_ keyed map from onTransactionResponse into a form body and opens
     * Payment_Webview with it. Values are joined as given, because onTransactionResponse has
     * already URL-encoded each one; a key missing from the map appears as the text "null".
     */
    public final void launchPaymentWebview(HashMap params) {

        String postData = null;
        try {
            Object txnStatus = params.get("TXN_STATUS");
            Object checksumHash = params.get("TXN_CHECKSUMHASH");
            Object orderId = params.get("TXN_ORDERID");
            Object txnAmount = params.get("TXN_AMOUNT");
            Object merchantId = params.get("TXN_MID");
            Object txnId = params.get("TXN_ID");
            Object respCode = params.get("TXN_RESPCODE");
            Object bankTxnId = params.get("TXN_BANKTXNID");
            Object currency = params.get("TXN_CURRENCY");
            Object respMsg = params.get("TXN_RESPMSG");
            // Only the fixed PAYMENTMODE value is encoded here; for example STATUS "TXN_SUCCESS"
            // and ORDERID "A1" give
            // "STATUS=TXN_SUCCESS&CHECKSUMHASH=...&ORDERID=A1&...&PAYMENTMODE=UPI".
            postData = "STATUS=" + txnStatus + "&CHECKSUMHASH=" + checksumHash + "&ORDERID=" + orderId + "&TXNAMOUNT=" + txnAmount + "&MID=" + merchantId +
                    "&TXNID=" + txnId + "&RESPCODE=" + respCode + "&BANKTXNID=" + bankTxnId + "&CURRENCY=" + currency + "&RESPMSG=" + respMsg + "&PAYMENTMODE=" + URLEncoder.encode("UPI", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // did, postData would stay null and the "post" extra would be the text "null".
            e.printStackTrace();
        }
        PrefsHelper prefsHelper = this.prefs;
        Intrinsics.checkNotNull(prefsHelper);
        // With TXN_FROM cleared, PaymentWebInterface.showToast takes its non-OTP branch when the
        // page reports its result.
        prefsHelper.setPref(requireActivity(), "TXN_FROM", "");
        Intent intent = new Intent(requireActivity(), Payment_Webview.class);
        // Appending "" turns each value into a String extra, so a null field is sent as "null"
        // rather than omitted.
        intent.putExtra("url", this.webUrl + "");
        intent.putExtra("post", postData + "");
        intent.putExtra("product_id", this.productId + "");
        startActivity(intent);
    }

    /**
     * Resets the page counter and requests the category list for languageId, keeping the progress
     * dialog shown until PdfBooksCallback mode 2 handles the reply. progressDialog and apiService
     * must already be set, as onCreateView does before its first call.
     */
    public final void loadCategories() {
        this.currentPage = 0;
        HashMap hashMap = new HashMap();
        hashMap.put("action", "category");
        hashMap.put("language", this.languageId);
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
        PaymentApi paymentApi = this.apiService;
        Intrinsics.checkNotNull(paymentApi);
        paymentApi.fetchOrderData(hashMap).enqueue(new PdfBooksCallback(this, 2));
    }

    /**
     * Each SDK callback below dismisses the WebViewUtils progress dialog if it is showing, then
     * shows a short toast. If that dialog was never created, it throws
     * UninitializedPropertyAccessException naming mProgress and no toast appears.
     */
    @Override
    public final void onCardProcessTransactionResponse(ProcessTransactionInfo transactionInfo) {
        Dialog dialog = WebViewUtils.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (dialog.isShowing()) {
            Dialog dialog2 = WebViewUtils.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            dialog2.dismiss();
        }
        Toast.makeText(requireActivity(), "Payment on Card Process Transaction Response", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same dialog handling as onCardProcessTransactionResponse; only the toast text differs.
     */
    @Override
    public final void networkError() {
        Dialog dialog = WebViewUtils.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (dialog.isShowing()) {
            Dialog dialog2 = WebViewUtils.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            dialog2.dismiss();
        }
        Toast.makeText(requireActivity(), "Payment network error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same dialog handling as the other SDK callbacks, with its own toast text.
     */
    @Override
    public final void onBackPressedCancelTransaction() {
        Dialog dialog = WebViewUtils.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (dialog.isShowing()) {
            Dialog dialog2 = WebViewUtils.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            dialog2.dismiss();
        }
        Toast.makeText(requireActivity(), "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show();
    }

    /**
     * The error code and message are ignored; the user sees only a fixed toast.
     */
    @Override
    public final void onGenericError(int i, String str) {
        Dialog dialog = WebViewUtils.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (dialog.isShowing()) {
            Dialog dialog2 = WebViewUtils.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            dialog2.dismiss();
        }
        Toast.makeText(requireActivity(), "Payment on generic error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts the SDK's transaction info into URL-encoded TXN_ keyed fields and passes them to
     * launchPaymentWebview. When transactionInfo or its txnInfo is null, nothing happens beyond
     * starting transactionTimer.
     */
    @Override
    public final void onTransactionResponse(TransactionInfo transactionInfo) {
        try {
            System.out.print((Object) "onTransactionResponse called");
            CountDownTimer countDownTimer2 = this.transactionTimer;
            Intrinsics.checkNotNull(countDownTimer2);
            // The timer starts on every response and is cancelled below only when txnInfo is
            // present; with no info it is left running.
            countDownTimer2.start();
            if (transactionInfo != null && transactionInfo.getTxnInfo() != null) {
                try {
                    CountDownTimer countDownTimer = this.transactionTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.cancel();
                    Dialog dialog = WebViewUtils.progressDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    if (dialog.isShowing()) {
                        Dialog dialog2 = WebViewUtils.progressDialog;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    // A failure while cancelling or dismissing, including the mProgress exception,
                    // is only printed, so parsing still goes ahead.
                    e.printStackTrace();
                }
                // The replacements below expect Gson's output to wrap the real values in nested
                // "nameValuePairs" objects.
                String txnJson = new Gson().toJson(transactionInfo.getTxnInfo());
                System.out.println("onTransactionResponse from UPI APPS: " + txnJson);
                Intrinsics.checkNotNullExpressionValue(txnJson, "txnInfo");
                // Worked example:
                // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"X"}}}} loses
                // its prefix to become {"nameValuePairs":{"STATUS":"X"}}}}, and the next
                // replacement trims the tail to {"nameValuePairs":{"STATUS":"X"}}.
                String unwrapped = StringUtils2.replace(txnJson, "{\"nameValuePairs\":{\"nameValuePairs\":", "");
                String cleanedJson = StringUtils2.replace(unwrapped, "}}}}", "}}");
                JSONObject rootJson = new JSONObject(cleanedJson);
                // Throws JSONException if no "nameValuePairs" object is left after the cleanup;
                // that exception leaves through the outer catch.
                JSONObject nameValuePairs = rootJson.getJSONObject("nameValuePairs");
                System.out.println("value: " + nameValuePairs);
                HashMap hashParams = new HashMap();
                try {
                    // optString returns "" for a missing key, so an absent field is sent empty
                    // instead of failing; encoding here is why launchPaymentWebview joins the
                    // values without encoding them again.
                    String status = URLEncoder.encode(nameValuePairs.optString("STATUS"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(status, "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_STATUS", status);
                    String checksumHash = URLEncoder.encode(nameValuePairs.optString("CHECKSUMHASH"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(checksumHash, "encode(json.get(\"CHECKSU…SH\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_CHECKSUMHASH", checksumHash);
                    String orderId = URLEncoder.encode(nameValuePairs.optString("ORDERID"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(orderId, "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_ORDERID", orderId);
                    String txnAmount = URLEncoder.encode(nameValuePairs.optString("TXNAMOUNT"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(txnAmount, "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_AMOUNT", txnAmount);
                    String merchantId = URLEncoder.encode(nameValuePairs.optString("MID"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(merchantId, "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_MID", merchantId);
                    String txnId = URLEncoder.encode(nameValuePairs.optString("TXNID"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(txnId, "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_ID", txnId);
                    String respCode = URLEncoder.encode(nameValuePairs.optString("RESPCODE"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(respCode, "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_RESPCODE", respCode);
                    String bankTxnId = URLEncoder.encode(nameValuePairs.optString("BANKTXNID"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(bankTxnId, "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_BANKTXNID", bankTxnId);
                    String currency = URLEncoder.encode(nameValuePairs.optString("CURRENCY"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(currency, "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_CURRENCY", currency);
                    String respMsg = URLEncoder.encode(nameValuePairs.optString("RESPMSG"), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(respMsg, "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                    hashParams.put("TXN_RESPMSG", respMsg);
                    System.out.println("onTransactionResponse from UPI APPS: " + hashParams);
                    // Runs only after all ten fields are in the map; an encoding failure on any
                    // field skips the webview launch.
                    launchPaymentWebview(hashParams);
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                    System.out.println("onTransactionResponse error : " + e2.getMessage());
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResult(String result) {
        try {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Saved before the request so that a later launchPaymentWebview sends this product id.
            this.productId = result;
            HashMap hashMap = new HashMap();
            hashMap.put("action", "payment");
            hashMap.put("payment_type", "upi_payment");
            hashMap.put("productid", "" + this.productId);
            // The stored phone number is URL-encoded and defaults to "" when absent; the campaign
            // on the next line is sent as stored.
            hashMap.put("phonenumber", "" + URLEncoder.encode("" + activity.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_" + "mobile_no", ""), "UTF-8"));
            hashMap.put("campaign", "" + activity.getSharedPreferences("pdfstore_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_" + "campaign", ""));
            System.out.println("==== map input : " + hashMap);
            // Uses a service freshly obtained from ApiClient rather than apiService;
            // UpiPaymentHandler receives both this fragment and the activity captured above.
            ApiClient.getApiService().submitPayment(hashMap).enqueue(new UpiPaymentHandler(this, activity));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TextView textView = this.languageText;
        Intrinsics.checkNotNull(textView);
        PrefsHelper prefsHelper = this.prefs;
        Intrinsics.checkNotNull(prefsHelper);
        textView.setText(prefsHelper.getPref(getActivity(), "Language"));
        PrefsHelper prefsHelper2 = this.prefs;
        Intrinsics.checkNotNull(prefsHelper2);
        if (Intrinsics.areEqual(prefsHelper2.getPref(getActivity(), "lang_set_load"), "onload")) {
            PrefsHelper prefsHelper3 = this.prefs;
            Intrinsics.checkNotNull(prefsHelper3);
            // Clearing the flag first makes the reload one-shot: later resumes skip it until
            // something sets "onload" again.
            prefsHelper3.setPref(getActivity(), "lang_set_load", "");
            if (AppUtils.isNetworkConnected(getActivity())) {
                RecyclerView recyclerView = this.productList;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout = this.emptyLayout;
                Intrinsics.checkNotNull(relativeLayout);
                relativeLayout.setVisibility(View.GONE);
                AppCompatSpinner appCompatSpinner = this.categorySpinner;
                Intrinsics.checkNotNull(appCompatSpinner);
                appCompatSpinner.setVisibility(View.VISIBLE);
                TextView textView2 = this.languageImage;
                Intrinsics.checkNotNull(textView2);
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = this.categoryText;
                Intrinsics.checkNotNull(textView3);
                textView3.setVisibility(View.VISIBLE);
                TextView textView4 = this.languageText;
                Intrinsics.checkNotNull(textView4);
                textView4.setVisibility(View.VISIBLE);
                SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
                Intrinsics.checkNotNull(swipeRefreshLayout);
                swipeRefreshLayout.setRefreshing(true);
                // Previously loaded items are dropped so the reload does not mix languages.
                this.loadedItems.clear();
                PrefsHelper prefsHelper4 = this.prefs;
                Intrinsics.checkNotNull(prefsHelper4);
                // Reread so the new category request uses the newly chosen language.
                this.languageId = prefsHelper4.getPref(getActivity(), "Language_id");
                loadCategories();
                return;
            }
            // Without a connection the flag is still consumed, so the reload is not retried on the
            // next resume; the list and filter controls are hidden behind the no-network empty
            // state.
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefresh;
            Intrinsics.checkNotNull(swipeRefreshLayout2);
            swipeRefreshLayout2.setRefreshing(false);
            RecyclerView recyclerView2 = this.productList;
            Intrinsics.checkNotNull(recyclerView2);
            recyclerView2.setVisibility(View.GONE);
            RelativeLayout relativeLayout2 = this.emptyLayout;
            Intrinsics.checkNotNull(relativeLayout2);
            relativeLayout2.setVisibility(View.VISIBLE);
            AppCompatSpinner appCompatSpinner2 = this.categorySpinner;
            Intrinsics.checkNotNull(appCompatSpinner2);
            appCompatSpinner2.setVisibility(View.GONE);
            TextView textView5 = this.languageImage;
            Intrinsics.checkNotNull(textView5);
            textView5.setVisibility(View.GONE);
            TextView textView6 = this.categoryText;
            Intrinsics.checkNotNull(textView6);
            textView6.setVisibility(View.GONE);
            TextView textView7 = this.languageText;
            Intrinsics.checkNotNull(textView7);
            textView7.setVisibility(View.GONE);
            ImageView imageView = this.emptyImage;
            Intrinsics.checkNotNull(imageView);
            imageView.setImageResource(PdfDrawableIds.pdfstore_no_internet_pdf);
            TextView textView8 = this.emptyText;
            Intrinsics.checkNotNull(textView8);
            textView8.setText(requireActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
