/*
 * Serves both as the Retrofit callback for the payment-order request and as the listener the
 * payment SDK reports to. onResponse takes the first order in the reply and, when its token is
 * non-empty, stores the callback URL and the mid, order id, token and amount on the fragment,
 * builds the SDK against the production server, gathers installed UPI apps plus three fixed card
 * and net-banking entries, moves GPay and PhonePe to the top and shows a chooser dialog.
 * onTransactionResponse later flattens the SDK's transaction info into URL-encoded TXN_* fields
 * and hands them to fragment.launchPaymentWebview. The callbacks share
 * WebViewUtils.progressDialog, dismissing it while it shows; all but onTransactionResponse throw
 * if it was never assigned, so it must be set before the request starts.
 */
package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import collections.ListUtils;
import compat.DrawableUtils;
import app.widget.effects.ImageDefaults;
import app.delegate.Util;
import app.sharing.ShareTarget;
import app.text.StringUtils2;
import app.update.WebViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.gson.Gson;
import com.brinoria.homam_services.activity.ActionClickListener;
import ui.PaymentOrderResponse;

public final class UpiPaymentHandler implements Callback<List<PaymentOrderResponse>>, CardProcessTransactionListener {
    /**
     * Target of all results: receives webUrl, paymentParams, paytmSdk and installedUpiAppsList,
     * and its activity hosts the toasts and the chooser dialog.
     */
    public final PaymentFragment fragment;
    /**
     * Passed to the SDK builder; the constructor only accepts a FragmentActivity here.
     */
    public final Context context;

    public UpiPaymentHandler(PaymentFragment fragment, FragmentActivity context) {
        this.fragment = fragment;
        this.context = context;
    }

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
        Toast.makeText(fragment.requireActivity(), "Payment network error", Toast.LENGTH_SHORT).show();
    }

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
        Toast.makeText(fragment.requireActivity(), "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCardProcessTransactionResponse(ProcessTransactionInfo processTransactionInfo) {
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
        Toast.makeText(fragment.requireActivity(), "Payment on Card Process Transaction Response", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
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
        call.cancel();
        System.out.println(Util.appendMessage(t, new StringBuilder("==== map error : ")));
    }

    @Override
    public final void onGenericError(int errorCode, String errorMessage) {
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
        Toast.makeText(fragment.requireActivity(), "Payment on generic error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Log text built from the HTTP status code, for example "==== map output : 200".
        String output = CursorResponseHelpers.concat("==== map output : ", String.valueOf(response.code()));
        PrintStream out = System.out;
        // prints the message and hands back the response body
        List orders = (List) CursorResponseHelpers.printAndGetBody(out, output, response);
        // Only the first order counts; a null or empty body gives an empty token, which skips the
        // whole payment setup below.
        String token = (orders == null || orders.isEmpty()) ? "" : ((PaymentOrderResponse) orders.get(0)).getToken();

        // A null or empty token leaves only the progress-dialog dismissal at the end of this
        // method to run.
        if (token != null && token.length() > 0) {
            PaymentFragment paymentFragment = this.fragment;
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);
            Object obj = ((List) body1).get(0);
            String callbackUrl = ((PaymentOrderResponse) obj).getCALLBACK_URL();
            // A null callback URL throws here, before any payment parameter has been stored.
            Intrinsics.checkNotNull(callbackUrl);
            paymentFragment.getClass();
            paymentFragment.webUrl = callbackUrl;

            // Each value goes through String.valueOf, so a null field is stored as "null"; for
            // upi_amount that makes Double.parseDouble below throw NumberFormatException, while
            // "149.00" parses to 149.0.
            this.fragment.paymentParams.put("upi_mid", String.valueOf(((PaymentOrderResponse) ((List) response.body()).get(0)).getMid()));
            this.fragment.paymentParams.put("upi_order_id", String.valueOf(((PaymentOrderResponse) ((List) response.body()).get(0)).getORDER_ID()));
            this.fragment.paymentParams.put("upi_token", String.valueOf(((PaymentOrderResponse) ((List) response.body()).get(0)).getToken()));
            this.fragment.paymentParams.put("upi_amount", String.valueOf(((PaymentOrderResponse) ((List) response.body()).get(0)).getTXN_AMOUNT()));
            out.println("upi_status : " + this.fragment.paymentParams.keySet());

            Context context = this.context;
            PaytmSDK.Builder builder = new PaytmSDK.Builder(
                    context,
                    String.valueOf(this.fragment.paymentParams.get("upi_mid")),
                    String.valueOf(this.fragment.paymentParams.get("upi_order_id")),
                    String.valueOf(this.fragment.paymentParams.get("upi_token")),
                    Double.parseDouble(String.valueOf(this.fragment.paymentParams.get("upi_amount"))),
                    this
            );
            // Static setting on BasePaytmSDK, so it applies to every SDK instance, not only the
            // one built next; it must precede build.
            BasePaytmSDK.setServer(Server.PRODUCTION);
            // Kept on the fragment so later steps can start the transaction with the same order,
            // token and amount.
            this.fragment.paytmSdk = builder.build();

            PaymentFragment paymentFragment2 = this.fragment;
            FragmentActivity fragmentActivity = paymentFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
            // Raw amount text reused for both dialog labels, so it appears exactly as the server
            // sent it.
            String str = String.valueOf(this.fragment.paymentParams.get("upi_amount"));

            try {
                new Uri.Builder()
                        .scheme("upi")
                        .authority("pay");

                // Replaces the fragment's list; if this throws, the trace is printed and the list
                // keeps its earlier value, possibly null.
                paymentFragment2.installedUpiAppsList = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(fragmentActivity);
                ArrayList arrayList = paymentFragment2.installedUpiAppsList;
                if (arrayList != null) {
                    Intrinsics.checkNotNull(arrayList);
                    out.println("upiAppsInstalled.size  : " + arrayList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object lock = ImageDefaults.LOCK;
            // Fixed entries with no ResolveInfo, appended after the installed UPI apps, so they
            // start at the end of the list; both card entries use the same icon.
            ShareTarget shareTarget = new ShareTarget(null, "Debit Card", DrawableUtils.getDrawable(fragmentActivity, PdfDrawableIds.brinoria_pdf_image_credit_card));
            ShareTarget shareTarget2 = new ShareTarget(null, "Credit Card", DrawableUtils.getDrawable(fragmentActivity, PdfDrawableIds.brinoria_pdf_image_credit_card));
            ShareTarget shareTarget3 = new ShareTarget(null, "Net Banking", DrawableUtils.getDrawable(fragmentActivity, PdfDrawableIds.brinoria_pdf_image_cashless_payment));

            ArrayList arrayList2 = paymentFragment2.installedUpiAppsList;
            if (arrayList2 != null) {
                arrayList2.add(shareTarget);
            }

            ArrayList arrayList3 = paymentFragment2.installedUpiAppsList;
            if (arrayList3 != null) {
                arrayList3.add(shareTarget2);
            }

            ArrayList arrayList23 = paymentFragment2.installedUpiAppsList;
            if (arrayList23 != null) {
                arrayList23.add(shareTarget3);
            }

            ArrayList arrayList4 = paymentFragment2.installedUpiAppsList;
            // Throws if no list was ever obtained, since the three appends above were skipped in
            // that case.
            Intrinsics.checkNotNull(arrayList4);
            int size = arrayList4.size();
            ShareTarget shareTarget4 = null;
            // The loop bound is taken once; each move removes an entry and reinserts it, so the
            // size stays the same. Trace for [A, GPay, PhonePe]: at i=1 GPay moves to the front
            // giving [GPay, A, PhonePe], and the PhonePe test then reads A at index 1; at i=2
            // PhonePe is removed and inserted at 1, ending as [GPay, PhonePe, A].
            for (int i = 0; i < size; i++) {
                ArrayList arrayList5 = paymentFragment2.installedUpiAppsList;
                Intrinsics.checkNotNull(arrayList5);
                String label = "upi app name " + ((ShareTarget) arrayList5.get(i)).label;
                System.out.println((Object) label);

                ArrayList arrayList6 = paymentFragment2.installedUpiAppsList;
                Intrinsics.checkNotNull(arrayList6);
                if (Intrinsics.areEqual(((ShareTarget) arrayList6.get(i)).label, "GPay")) {
                    ArrayList arrayList7 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList7);
                    ResolveInfo resolveInfo = ((ShareTarget) arrayList7.get(i)).resolveInfo;
                    ArrayList arrayList8 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList8);
                    String str2 = ((ShareTarget) arrayList8.get(i)).label;
                    ArrayList arrayList9 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList9);
                    Drawable drawable = ((ShareTarget) arrayList9.get(i)).icon;

                    // A new entry copying GPay's fields; it is also kept in shareTarget4 so the
                    // PhonePe step can place itself relative to it.
                    shareTarget4 = new ShareTarget(resolveInfo, str2, drawable);
                    ArrayList arrayList10 = paymentFragment2.installedUpiAppsList;
                    if (arrayList10 != null) {
                        ShareTarget shareTarget5 = (ShareTarget) arrayList10.remove(i);
                    }
                    ArrayList arrayList11 = paymentFragment2.installedUpiAppsList;
                    if (arrayList11 != null) {
                        arrayList11.add(0, shareTarget4);
                    }
                }

                ArrayList arrayList12 = paymentFragment2.installedUpiAppsList;
                Intrinsics.checkNotNull(arrayList12);
                // Checked against whatever now sits at index i, which after a GPay move is the
                // entry that shifted into that slot.
                if (Intrinsics.areEqual(((ShareTarget) arrayList12.get(i)).label, "PhonePe")) {
                    ArrayList arrayList13 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList13);
                    ResolveInfo resolveInfo2 = ((ShareTarget) arrayList13.get(i)).resolveInfo;
                    ArrayList arrayList14 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList14);
                    String str3 = ((ShareTarget) arrayList14.get(i)).label;
                    ArrayList arrayList15 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList15);
                    Drawable drawable2 = ((ShareTarget) arrayList15.get(i)).icon;

                    ShareTarget shareTarget6 = new ShareTarget(resolveInfo2, str3, drawable2);
                    ArrayList arrayList16 = paymentFragment2.installedUpiAppsList;
                    if (arrayList16 != null) {
                        ShareTarget shareTarget7 = (ShareTarget) arrayList16.remove(i);
                    }

                    ArrayList arrayList17 = paymentFragment2.installedUpiAppsList;
                    Intrinsics.checkNotNull(arrayList17);
                    // If the list holds the GPay entry made above, PhonePe goes to index 1 behind
                    // it; otherwise it takes index 0.
                    if (ListUtils.contains(arrayList17, shareTarget4)) {
                        ArrayList arrayList18 = paymentFragment2.installedUpiAppsList;
                        if (arrayList18 != null) {
                            arrayList18.add(1, shareTarget6);
                        }
                    } else {
                        ArrayList arrayList19 = paymentFragment2.installedUpiAppsList;
                        if (arrayList19 != null) {
                            arrayList19.add(0, shareTarget6);
                        }
                    }
                }
            }

            // Built on the activity rather than the context field; no title bar and a transparent
            // window background, so only the layout's own content is drawn.
            Dialog dialog = new Dialog(fragmentActivity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            CardView cardView = (CardView) dialog.findViewById(ViewIds.pay_crd);
            TextView textView = (TextView) dialog.findViewById(ViewIds.amount_txt);
            TextView textView2 = (TextView) dialog.findViewById(ViewIds.intimate_text);
            ListView listView = (ListView) dialog.findViewById(ViewIds.payment_list);

            // For an amount of "149.00" this shows "PAY NOW ₹ 149.00" on the button and "₹ 149.00"
            // in the notice.
            textView.setText("PAY NOW ₹ ".concat(str));
            textView2.setText("₹ ".concat(str));

            // One selection flag per list entry, all false at first; the same list instance is
            // handed to both the adapter and the pay card's listener.
            ArrayList arrayList20 = new ArrayList<>();
            ArrayList arrayList21 = paymentFragment2.installedUpiAppsList;
            Intrinsics.checkNotNull(arrayList21);
            int size2 = arrayList21.size();
            for (int i = 0; i < size2; i++) {
                arrayList20.add(i, false);
            }

            ArrayList arrayList22 = paymentFragment2.installedUpiAppsList;
            Intrinsics.checkNotNull(arrayList22);
            listView.setAdapter(new PaymentListAdapter(fragmentActivity, arrayList22, arrayList20, 0));
            cardView.setOnClickListener(new ActionClickListener(arrayList20, fragmentActivity, paymentFragment2, dialog, 16));

            // Back dismisses the chooser, but a touch outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // Runs whether or not a token was found, so the progress dialog closes in both cases.
        Dialog dialog3 = WebViewUtils.progressDialog;
        if (dialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (dialog3.isShowing()) {
            Dialog dialog4 = WebViewUtils.progressDialog;
            if (dialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            dialog4.dismiss();
        }
    }

    @Override
    public final void onTransactionResponse(TransactionInfo transactionInfo) {
        try {
            System.out.print((Object) "onTransactionResponse called");
            PaymentFragment paymentFragment = this.fragment;
            // The timer is started before the info is checked; a null info returns below with it
            // still running, while a present one cancels it at once. A null pageListener throws
            // here and is rethrown by the outer catch.
            CountDownTimer countDownTimer = paymentFragment.pageListener;
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.start();

            if (transactionInfo == null || transactionInfo.getTxnInfo() == null) {
                return;
            }

            // This catch also swallows the uninitialized-dialog error, so unlike the other
            // callbacks a missing progress dialog does not stop result handling.
            try {
                CountDownTimer countDownTimer2 = paymentFragment.pageListener;
                Intrinsics.checkNotNull(countDownTimer2);
                countDownTimer2.cancel();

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
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            String json = new Gson().toJson(transactionInfo.getTxnInfo());
            System.out.println((Object) CursorResponseHelpers.concat("onTransactionResponse from UPI APPS: ", json));
            Intrinsics.checkNotNullExpressionValue(json, "txnInfo");
            // Strips the outer wrappers so one level remains:
            // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"X"}}}} becomes
            // {"nameValuePairs":{"STATUS":"X"}}, which the next line unwraps.
            String replace = StringUtils2.replace(StringUtils2.replace(json, "{\"nameValuePairs\":{\"nameValuePairs\":", ""), "}}}}", "}}");

            // A malformed string or a missing key raises JSONException, which reaches the outer
            // catch and is rethrown unchanged.
            JSONObject jSONObject = new JSONObject(replace).getJSONObject("nameValuePairs");
            System.out.println("value: " + jSONObject);
            HashMap hashMap = new HashMap<>();

            try {
                // optString yields an empty string for a missing key, so absent fields become
                // empty values instead of errors; encoding turns "Txn Success" into "Txn+Success".
                String encode = URLEncoder.encode(jSONObject.optString("STATUS"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                hashMap.put("TXN_STATUS", encode);

                String encode2 = URLEncoder.encode(jSONObject.optString("CHECKSUMHASH"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode2, "encode(json.get(\"CHECKSU\u2026SH\").toString(), \"UTF-8\")");
                hashMap.put("TXN_CHECKSUMHASH", encode2);

                String encode3 = URLEncoder.encode(jSONObject.optString("ORDERID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode3, "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_ORDERID", encode3);

                String encode4 = URLEncoder.encode(jSONObject.optString("TXNAMOUNT"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode4, "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                hashMap.put("TXN_AMOUNT", encode4);

                String encode5 = URLEncoder.encode(jSONObject.optString("MID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode5, "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_MID", encode5);

                String encode6 = URLEncoder.encode(jSONObject.optString("TXNID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode6, "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_ID", encode6);

                String encode7 = URLEncoder.encode(jSONObject.optString("RESPCODE"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode7, "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                hashMap.put("TXN_RESPCODE", encode7);

                String encode8 = URLEncoder.encode(jSONObject.optString("BANKTXNID"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode8, "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                hashMap.put("TXN_BANKTXNID", encode8);

                String encode9 = URLEncoder.encode(jSONObject.optString("CURRENCY"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode9, "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                hashMap.put("TXN_CURRENCY", encode9);

                String encode10 = URLEncoder.encode(jSONObject.optString("RESPMSG"), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode10, "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                hashMap.put("TXN_RESPMSG", encode10);

                System.out.println("onTransactionResponse from UPI APPS: " + hashMap);
                // Only reached when all ten fields were encoded; the keys gain a TXN_ prefix, for
                // example MID becomes TXN_MID.
                paymentFragment.launchPaymentWebview(hashMap);
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
                System.out.println("onTransactionResponse error : " + e3.getMessage());
            }
        } catch (Throwable th) {
            // Any failure in this callback, checked or unchecked, propagates to the SDK's caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
