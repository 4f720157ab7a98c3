package app.payment;

import android.os.Handler;

import app.network.NetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.WebDetailsSingle;

public final class FeedbackUpdateThread2 extends Thread {
    public final int outcome;
    public final WebDetailsSingle details;
    public final String txnId;
    public final String[] results;
    public final Handler handler;

    public FeedbackUpdateThread2(WebDetailsSingle details, String txnId, String[] results, WebDetailsHandler handler, int outcome) {
        this.outcome = outcome;
        this.details = details;
        this.txnId = txnId;
        this.results = results;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Report the transaction outcome: 0 is success, anything else is failure
        switch (this.outcome) {
            case 0:
                try {
                    // Log message for feedback update thread start
                    System.out.println("feedback_update_thread starts");

                    ArrayList<Object> paramPost = new ArrayList<>();

                    // Adding the updated order information as a new entry
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ORDERID", "" + details.txnId);
                    params.put("productid", "" + details.getProduct_id());
                    params.put("last_id", "" + details.getExtraText());
                    params.put("TXNID", "" + txnId);
                    params.put("TXNAMOUNT", "" + details.getMAmount());
                    params.put("PAYMENTMODE", "UPI");
                    params.put("CURRENCY", "INR");
                    params.put("STATUS", "TXN_SUCCESS");
                    params.put("RESPMSG", "Txn Success");
                    paramPost.add(params);

                    // Send the transaction details to the server
                    String responseData = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/response_gpay.php", paramPost);

                    // Store the response data in the results array
                    results[0] = responseData;

                    // Log message for feedback update thread end
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignore) {
                    // Errors are ignored; the handler is notified regardless
                }

                // Send a message to the handler to notify completion of the transaction success processing
                handler.sendEmptyMessage(0);
                break;

            default:
                try {
                    // Log message for feedback update thread start
                    System.out.println("feedback_update_thread starts");

                    ArrayList<Object> paramPost = new ArrayList<>();

                    // Adding the updated order information as a new entry
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ORDERID", "" + details.txnId);
                    params.put("productid", "" + details.getProduct_id());
                    params.put("last_id", "" + details.getExtraText());
                    params.put("TXNID", "" + txnId);
                    params.put("TXNAMOUNT", "" + details.getMAmount());
                    params.put("PAYMENTMODE", "UPI");
                    params.put("CURRENCY", "INR");
                    params.put("STATUS", "TXN_FAILURE");
                    params.put("RESPMSG", "Txn Failure");
                    paramPost.add(params);

                    // Send the transaction details to the server
                    String responseData = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/response_gpay.php", paramPost);

                    // Store the response data in the results array
                    results[0] = responseData;

                    // Log message for feedback update thread end
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignore) {
                    // Errors are ignored; the handler is notified regardless
                }

                // Send a message to the handler to notify completion of the transaction failure processing
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
