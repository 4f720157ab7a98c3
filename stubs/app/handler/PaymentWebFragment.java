// Stand-in for the Paytm native SDK's web payment page (renamed app.handler.PaymentWebFragment in the
// code; Paytm SDK, not served): a web view for the payment's action URL, which is never reached here as
// no payment starts; errors are logged.
package app.handler;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class PaymentWebFragment extends Fragment {
    public static int requestCode;
    public WebView webView;
    public Request paymentRequest;
    /** What the page's script bridge (PaymentJsBridge) reads: the host activity, the card's data and the session. */
    public android.app.Activity context;
    public ErrorHandler errorHandler;
    public Object cardInfo;
    public boolean oneClickEnabled;
    public Holder holder;

    /** The payment request the page posts to. */
    public interface Request {
        String getActionUrl();
    }

    public interface ErrorHandler {
        void showError(String message, boolean retry);
    }

    public static final class Holder {
        public payment.transaction.KeyValue keyValue;
        public Object session;
    }

    /** The bank's answer, which the SDK's page would hand on; the bank pages are not rebuilt here. */
    public void handleResponse(String response) {
    }

    public static void logError(Exception error, String where) {
        Log.e("PaymentWebFragment", where, error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        return webView;
    }
}
