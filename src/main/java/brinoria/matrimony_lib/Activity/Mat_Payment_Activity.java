package brinoria.matrimony_lib.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;

/**
 * Plan page: shows the plan list at the "link" extra; Mat_Payment_Second finishes it (fa) once a
 * payment is through.
 */
public final class Mat_Payment_Activity extends AppCompatActivity {
    public static Activity fa;

    /** The page is not to be long-pressed (no copy of plan links). */
    public static boolean consumeLongClick(View v) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mat_Utils.local_lang(this);
        setContentView(R.layout.mat_payment_account);
        fa = this;
        WebView web = findViewById(R.id.load_pay);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.setOnLongClickListener(Mat_Payment_Activity::consumeLongClick);
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            web.loadUrl(link);
        }
    }
}
