package brinoria.matrimony_lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;

/**
 * Plan page: shows the plan list at the "link" extra. A plan's pay button (the page's Android.Payment_dialog) opens the
 * payment choice (Mat_Utils.Payment_dialog); a UPI app's answer (request 10001) goes on through
 * Mat_Utils.upiPaymentDataOperation, and Mat_Payment_Second finishes this page (fa) once a payment is through.
 */
public final class Mat_Payment_Activity extends AppCompatActivity {
    public static Activity fa;
    private final Mat_SharedPreference sp = new Mat_SharedPreference();
    private WebView web;
    /** The payment page and order of the plan being paid. */
    private String url = "";
    private String orderId = "";

    /** The page is not to be long-pressed (no copy of plan links). */
    public static boolean consumeLongClick(View v) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_payment_account);
        // Titled as the other pages of this layout first are (Mat_Payment_Details, Mat_Testimonial).
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.app_name_tamil);
        fa = this;
        web = findViewById(R.id.load_pay);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.setOnLongClickListener(Mat_Payment_Activity::consumeLongClick);
        web.addJavascriptInterface(new WebAppInterface(), "Android");
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            web.loadUrl(link);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && data != null) {
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(data.getStringExtra("response"));
            Mat_Utils.INSTANCE.upiPaymentDataOperation(this, dataList, sp, web, url, orderId, "", String.valueOf(getIntent().getStringExtra("what")));
        }
    }

    public final class WebAppInterface {
        /**
         * A plan's pay button: the plan, its amount, the payment page and the order. The choice lists the installed UPI
         * apps that take the plan's UPI link, the UPI chooser, and card and net banking (the payment page).
         */
        @JavascriptInterface
        public void Payment_dialog(String planId, String amount, String link, String upiLink, String order) {
            runOnUiThread(() -> {
                url = link;
                orderId = order;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upiLink));
                List<String> list = new ArrayList<>();
                for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
                    list.add(info.activityInfo.packageName);
                }
                list.add("UPI Pay");
                list.add("Credit or Debit Card");
                list.add("Net Banking");
                Mat_Utils.INSTANCE.Payment_dialog(Mat_Payment_Activity.this, intent, planId, amount, link, web, sp, getPackageManager(),
                        list, order, "", String.valueOf(getIntent().getStringExtra("what")));
            });
        }
    }
}
