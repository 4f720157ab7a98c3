/*
 * Shows the saved mobile number and asks the server about this number's purchases. onCreate
 * inflates the layout, fills the number from the "mobile_no" preference, shows a loading dialog
 * and enqueues a "check" request. A PurchasedBooksCallback that holds this activity gets the
 * reply. The two tab views pass their clicks to GroupClickListener with selector 0 or 1.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.network2.PaymentApi;
import dialog.AppUtils;
import network.ApiClient;
import app.payment.GroupClickListener;
import app.payment.LayoutIds;
import app.payment.PdfStringIds;
import app.payment.PurchasedBooksCallback;
import app.payment.ViewIds;
import prefs.PrefsHelper;

import java.util.HashMap;

public class GroupActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    public TextView mobileNumberView;
    public TextView purchasedCountView;
    public PrefsHelper pref;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_group_pdf);
        mobileNumberView = (TextView) findViewById(ViewIds.mobile_number);
        purchasedCountView = (TextView) findViewById(ViewIds.purchasedpdf_count);
        pref = new PrefsHelper(1);
        mobileNumberView.setText(pref.getString(this, "mobile_no"));
        // Starts empty; nothing in this method writes the count after the request is sent.
        purchasedCountView.setText("");
        PaymentApi ServiceApi = ApiClient.getAPIService();
        String loading = getResources().getString(PdfStringIds.loading_page_pdf);
        AppUtils.createLoadingDialog(this, loading, Boolean.FALSE).show();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("action", "check");
        // Appending "" turns a missing number into the text "null", so the map never holds a null
        // value.
        param.put("mobile", pref.getString(this, "mobile_no") + "");
        param.put("send_otp", "0");

        // The call is asynchronous: onCreate returns before the reply, and nothing in this class
        // dismisses the dialog shown above.
        ServiceApi.sendRequest(param).enqueue(new PurchasedBooksCallback(this));

        final TextView purcased = (TextView) findViewById(ViewIds.purchasedpdf);
        TextView all = (TextView) findViewById(ViewIds.allpdf);
        // One listener class serves both views; the second argument, 0 or 1, tells it which view
        // was tapped.
        purcased.setOnClickListener(new GroupClickListener(this, 0));
        all.setOnClickListener(new GroupClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, not only at creation, so AppUtils.settings is applied again
        // whenever the screen comes back to the front.
        AppUtils.applySettings(this, AppUtils.settings);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
