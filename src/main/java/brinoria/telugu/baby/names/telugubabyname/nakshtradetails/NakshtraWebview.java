/*
 * Shows an HTML page, passed in the "pos" extra, in a web view with a fixed Telugu title, and
 * wires up back, share and long-press handlers. The views and the page text are stored in static
 * fields of helper classes, so the listeners read them from there rather than from this activity.
 */
package brinoria.telugu.baby.names.telugubabyname.nakshtradetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.holders.AppListHolder;

import app.payment.LongClickListener;

import app.share.NakshtraShareClickListener;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;

import app.update.WebViewUtils;

public final class NakshtraWebview extends AppCompatActivity {
    public static final int defaultPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_web_view);

        WebViewUtils.webView = findViewById(ViewIds.webview);
        AppListHolder.shareButton = findViewById(ViewIds.share);
        AppListHolder.backButton = findViewById(ViewIds.back);
        AppListHolder.topicText = findViewById(ViewIds.topic);

        WebViewUtils.getWebView().setOnLongClickListener(new LongClickListener(3));
        AppListHolder.backButton.setOnClickListener(new NakshtraShareClickListener(this, 0));
        AppListHolder.topicText.setText("నక్షత్రం గురించి సమాచారం");

        Intent i = getIntent();
        Bundle b = i.getExtras();
        assert b != null;

        // String.valueOf turns a missing "pos" value into the text "null", which is then loaded as
        // the page.
        AppListHolder.position = String.valueOf(b.getString("pos"));
        WebViewUtils.getWebView().loadDataWithBaseURL("", AppListHolder.position, "text/html", "UTF-8", null);
        AppListHolder.shareButton.setOnClickListener(new NakshtraShareClickListener(this, 1));
    }
}
