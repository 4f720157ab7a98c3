/*
 * Builds one form map for a UPI payment from the activity's transaction fields and two stored
 * preference values, posts it as a single-item list to the gpay response endpoint through
 * NetworkHelper.postFormMaps, and writes the reply into slot 0 of the caller's array. After the
 * attempt, whether or not it succeeded, the thread sends message 0 to its handler, and that
 * handler's own mode decides what runs next.
 */
package app.payment;

import android.os.Handler;

import app.network.NetworkHelper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.MainActivity;

// Reports the UPI transaction result to the server; mode 0 reports success, any other mode failure.
public final class FeedbackUpdateThread3 extends Thread {

    public final int mode;
    public final MainActivity activity;
    public final String txnId;
    /**
     * One-slot out-parameter shared with the creator: run stores the server reply at index 0 and
     * leaves the slot untouched when the request or the null check throws.
     */
    public final String[] feedbackResponse;
    public final Handler handler;

    public FeedbackUpdateThread3(MainActivity activity, String str, String[] strArr,
                                 PurchaseResultHandler3 purchaseResultHandler, int i) {

        this.mode = i;
        this.activity = activity;
        txnId = str;
        feedbackResponse = strArr;
        // Always a PurchaseResultHandler3, held as a plain Handler because only sendEmptyMessage
        // is used on it.
        handler = purchaseResultHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {

        if (mode == 0) {

            try {
                PrintStream printStream = System.out;
                printStream.println("feedback_update_thread starts");
                ArrayList listNew = new ArrayList();


                HashMap<String, String> hashMap = new HashMap<>();
                // Concatenating with "" sends a null field as the text "null" instead of throwing,
                // so every key still gets a value.
                hashMap.put("ORDERID", "" + activity.transactionId);
                hashMap.put("productid", "" + activity.getPrefs().getString(activity, "PDR_STORE_BUY_product_id"));
                hashMap.put("last_id", "" + activity.orderRef);
                hashMap.put("TXNID", "" + txnId);
                hashMap.put("TXNAMOUNT", "" + activity.getPrefs().getString(activity, "PDR_STORE_BUY_dis_amount"));
                hashMap.put("PAYMENTMODE", "UPI");
                hashMap.put("CURRENCY", "INR");
                hashMap.put("STATUS", "TXN_SUCCESS");
                hashMap.put("RESPMSG", "Txn Success");
                listNew.add(hashMap);

                // The pdfstore.api.base system property, when set, replaces the default base
                // address, and the endpoint path is appended to it.
                String sh = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.pdfshop.example/pdf_store/") + "paytm/response_gpay.php", listNew);


                // A null reply makes this check throw; the empty catch swallows it along with any
                // network error, so a failed request is silent and slot 0 keeps its earlier value.
                KotlinIntrinsics.checkNotNullExpressionValue(sh, "sh.makeServiceCall(\n    …                        )");
                feedbackResponse[0] = sh;
                printStream.println("feedback_update_thread ends");
            } catch (Exception e) {
            }
            // Sent after the try rather than inside it, so the handler is signalled whether or not
            // the post succeeded.
            handler.sendEmptyMessage(0);

        } else {

            try {
                PrintStream printStream = System.out;
                printStream.println("feedback_update_thread starts");
                ArrayList listNew = new ArrayList();


                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ORDERID", "" + activity.transactionId);
                hashMap.put("productid", "" + activity.getPrefs().getString(activity, "PDR_STORE_BUY_product_id"));
                hashMap.put("last_id", "" + activity.orderRef);
                hashMap.put("TXNID", "" + txnId);
                hashMap.put("TXNAMOUNT", "" + activity.getPrefs().getString(activity, "PDR_STORE_BUY_dis_amount"));
                hashMap.put("PAYMENTMODE", "UPI");
                hashMap.put("CURRENCY", "INR");
                // Only this status and the message below differ from the success branch.
                hashMap.put("STATUS", "TXN_FAILURE");
                hashMap.put("RESPMSG", "Txn Failure");
                listNew.add(hashMap);

                String sh = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.pdfshop.example/pdf_store/") + "paytm/response_gpay.php", listNew);


                KotlinIntrinsics.checkNotNullExpressionValue(sh, "sh.makeServiceCall(\n    …                        )");
                feedbackResponse[0] = sh;
                printStream.println("feedback_update_thread ends");
            } catch (Exception e) {
            }
            handler.sendEmptyMessage(0);

        }
    }
}
