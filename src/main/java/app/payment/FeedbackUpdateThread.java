/*
 * Posts one payment-result report to the server on a worker thread and then signals the caller.
 * run reads the order id, product id, last id and discounted amount from view.prefs, adds the
 * given transaction id and fixed UPI and INR fields, wraps the single map in a list and sends it
 * with NetworkHelper.postFormMaps. The server's reply goes into result[0], after which handler
 * receives empty message 0 so the caller can read it. Both branches build the same map apart from
 * STATUS and RESPMSG.
 */
package app.payment;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.NetworkHelper;
import brinoria.pdf.store.library.MainProductView;

/**
 * Thread that reports a UPI payment result to the server in the background.
 * Mode 0 reports a successful transaction (TXN_SUCCESS);
 * any other mode reports a failed one (TXN_FAILURE).
 */
public final class FeedbackUpdateThread extends Thread {
    public final int mode;
    public final MainProductView view;
    public final String txnId;
    /**
     * Shared with the caller as an out-parameter: run writes only index 0, so the array needs at
     * least one slot, and the value is only settled once handler's message arrives.
     */
    public final String[] result;
    public final Handler handler;

    public FeedbackUpdateThread(MainProductView view, String txnId, String[] result, PurchaseResultHandler handler, int mode) {
        this.mode = mode;
        this.view = view;
        this.txnId = txnId;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: // --------- Success Mode ---------
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<HashMap<String, String>> mapt = new ArrayList<>();
                    HashMap<String, String> map = new HashMap<>();
                    // The "" + prefix turns a null value into the text "null" instead of throwing,
                    // so the server would receive that literal string.
                    map.put("ORDERID", "" + view.prefs.getString(view, "order_id"));
                    map.put("productid", "" + view.prefs.getString(view, "PDR_STORE_BUY_product_id"));
                    map.put("last_id", "" + view.prefs.getString(view, "last_id"));
                    map.put("TXNID", "" + txnId);
                    map.put("TXNAMOUNT", "" + view.prefs.getString(view, "PDR_STORE_BUY_dis_amount"));
                    map.put("PAYMENTMODE", "UPI");
                    map.put("CURRENCY", "INR");
                    map.put("STATUS", "TXN_SUCCESS");
                    map.put("RESPMSG", "Txn Success");
                    mapt.add(map);
                    // Blocking network call made on this worker thread; the base URL comes from
                    // the pdfstore.api.base system property, falling back to the built-in default.
                    result[0] = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.pdfshop.example/pdf_store/") + "paytm/response_gpay.php", mapt);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignored) {}
                // Outside the try, so the handler is signalled even when reading prefs or posting
                // fails; result[0] then keeps whatever it held before, and message 0 is the same
                // for both modes.
                handler.sendEmptyMessage(0);
                break;

            // Any mode other than 0, negatives included, reports TXN_FAILURE with the same fields
            // as the success branch.
            default: // --------- Failure Mode ---------
                try {
                    System.out.println("feedback_update_thread starts");
                    ArrayList<HashMap<String, String>> mapt = new ArrayList<>();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ORDERID", "" + view.prefs.getString(view, "order_id"));
                    map.put("productid", "" + view.prefs.getString(view, "PDR_STORE_BUY_product_id"));
                    map.put("last_id", "" + view.prefs.getString(view, "last_id"));
                    map.put("TXNID", "" + txnId);
                    map.put("TXNAMOUNT", "" + view.prefs.getString(view, "PDR_STORE_BUY_dis_amount"));
                    map.put("PAYMENTMODE", "UPI");
                    map.put("CURRENCY", "INR");
                    map.put("STATUS", "TXN_FAILURE");
                    map.put("RESPMSG", "Txn Failure");
                    mapt.add(map);
                    result[0] = NetworkHelper.postFormMaps(System.getProperty("pdfstore.api.base", "https://www.pdfshop.example/pdf_store/") + "paytm/response_gpay.php", mapt);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception ignored) {}
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
