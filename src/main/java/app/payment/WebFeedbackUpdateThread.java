/*
 * Gathers the transaction id, product id, discounted amount and a stored last_id from WebDetails
 * into one form map, posts it as a one-item list to the gpay response endpoint via
 * NetworkHelper.postFormMaps, and stores the reply in slot 0 of the caller's array. After the
 * attempt, successful or not, it sends message 0 to the handler, and the handler's mode picks what
 * runs next on the UI thread.
 */
package app.payment;

import android.os.Handler;

import app.network.NetworkHelper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.WebDetails;

// Reports the UPI transaction result to the server; i == 0 reports success, any other value failure.
public final class WebFeedbackUpdateThread extends Thread {

    public final int i;
    public final WebDetails webDetails;
    public final String txnId;
    /**
     * One-slot out-parameter: index 0 receives the reply and keeps its previous value if the
     * request or the null check throws.
     */
    public final String[] feedbackResponse;
    /**
     * Always a WebResultHandler from the constructor; the message sent is always 0, so the
     * handler's mode decides the outcome.
     */
    public final Handler handler;

    public WebFeedbackUpdateThread(WebDetails webDetails, String str, String[] strArr,
                                   WebResultHandler purchaseResultHandler, int i) {

        this.i = i;
        this.webDetails = webDetails;
        this.txnId = str;
        this.feedbackResponse = strArr;
        this.handler = purchaseResultHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {

        if (i == 0) {

            try {
                PrintStream printStream = System.out;
                printStream.println("feedback_update_thread starts");
                ArrayList listNew = new ArrayList();


                HashMap<String, String> hashMap = new HashMap<>();
                // Prefixing with "" sends a null getter result as the text "null" rather than
                // throwing.
                hashMap.put("ORDERID", "" + webDetails.getTransactionID());
                hashMap.put("productid", "" + webDetails.getProduct_id());
                // Unlike the other fields, last_id is read from preferences under the key last_id.
                hashMap.put("last_id", "" + webDetails.getPrefs().getString(webDetails, "last_id"));
                hashMap.put("TXNID", "" + txnId);
                hashMap.put("TXNAMOUNT", "" + webDetails.getDiscount_amount());
                hashMap.put("PAYMENTMODE", "UPI");
                hashMap.put("CURRENCY", "INR");
                hashMap.put("STATUS", "TXN_SUCCESS");
                hashMap.put("RESPMSG", "Txn Success");
                listNew.add(hashMap);

                // The pdfstore.api.base system property, when set, replaces the default base
                // address.
                String sh = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.pdfshop.example/pdf_store/") + "paytm/response_gpay.php", listNew);


                // Throws on a null reply; the empty catch hides this and any network error,
                // leaving slot 0 unchanged.
                KotlinIntrinsics.checkNotNullExpressionValue(sh, "sh.makeServiceCall(\n    …                        )");
                feedbackResponse[0] = sh;
                printStream.println("feedback_update_thread ends");
            } catch (Exception e) {
            }
            // Placed outside the try, so the handler is notified even after a failure.
            handler.sendEmptyMessage(0);

        } else {

            try {
                PrintStream printStream = System.out;
                printStream.println("feedback_update_thread starts");
                ArrayList listNew = new ArrayList();


                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ORDERID", "" + webDetails.getTransactionID());
                hashMap.put("productid", "" + webDetails.getProduct_id());
                hashMap.put("last_id", "" + webDetails.getPrefs().getString(webDetails, "last_id"));
                hashMap.put("TXNID", "" + txnId);
                hashMap.put("TXNAMOUNT", "" + webDetails.getDiscount_amount());
                hashMap.put("PAYMENTMODE", "UPI");
                hashMap.put("CURRENCY", "INR");
                // Only STATUS and RESPMSG differ from the success branch.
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
