/*
 * Displays HTML taken from the launching intent's "one" extra in a web view under a fixed Telugu
 * title. The back and share images get WebviewClickListener variants 0 and 1. The views and the
 * HTML are kept in static fields of WebViewUtils and DBUtil, so each new instance replaces what
 * the previous one stored there.
 */
package brinoria.telugu.baby.names.telugubabyname.numerologyname;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import braridor.listeners.WebviewClickListener;

import app.payment.LongClickListener;

import storage.DBUtil;

import app.update.WebViewUtils;

import app.resource_ids.BabyLibLayoutIds;
import resourceids.ViewIds;

public final class NumerologNameWebview extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(BabyLibLayoutIds.baby_lib_web_view);
        View webView = this.findViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "findViewById(...)");
        // Must be set before getWebView() is called below.
        WebViewUtils.webView = (WebView) webView;

        View view = this.findViewById(ViewIds.back);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        DBUtil.backImage = (ImageView)view;
        view = this.findViewById(ViewIds.topic);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        DBUtil.topicText = (TextView)view;
        view = this.findViewById(ViewIds.share);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        DBUtil.shareImage = (ImageView)view;
        // Long-click listener variant 5, between 4 for the braridor page and 6 for the rasi
        // page.
        WebViewUtils.getWebView().setOnLongClickListener(new LongClickListener(5));
        ImageView image = DBUtil.backImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("back");
            throw null;
        } else {
            // Back uses variant 0 and share uses variant 1, the same split as in the other
            // web-view screens.
            image.setOnClickListener(new WebviewClickListener(this, 0));
            TextView topic = DBUtil.topicText;
            if (topic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topic");
                throw null;
            } else {
                topic.setText("పుట్టిన తేదీ ప్రయోజనాలు");
                // checkNotNull throws NullPointerException when the intent carries no extras.
                // String.valueOf turns a missing "one" extra into the text "null", which is then
                // shown as the page.
                Bundle extras = this.getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                DBUtil.pos1 = String.valueOf(extras.getString("one"));
                WebView content = WebViewUtils.getWebView();
                String pos1 = DBUtil.pos1;
                if (pos1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pos1");
                    throw null;
                }
                // The extra is rendered as HTML markup with an empty base URL and UTF-8 encoding;
                // it is not navigated to as an address.
                content.loadDataWithBaseURL("", pos1, "text/html", "UTF-8", (String)null);
                image = DBUtil.shareImage;
                if (image == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("share");
                    throw null;
                } else {
                    image.setOnClickListener(new WebviewClickListener(this, 1));
                }
            }
        }
    }

    public static final int $stable = 0;
}
