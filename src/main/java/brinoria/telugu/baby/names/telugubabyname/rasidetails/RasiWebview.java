/*
 * Displays HTML from the launching intent's "pos" extra in a web view under a fixed Telugu title.
 * RasiClickListener variant 0 goes to the back image, variant 1 to the share image, and
 * LongClickListener variant 6 to the web view. All views and the HTML go to static fields of
 * WebViewUtils. The other web-view screens also set that class's webView field, so whichever
 * screen was created last owns it.
 */
package brinoria.telugu.baby.names.telugubabyname.rasidetails;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.share3.RasiClickListener;

import app.payment.LongClickListener;

import app.update.WebViewUtils;

import app.resource_ids.BabyLibLayoutIds;
import resourceids.ViewIds;

/**
 * Uses the same layout as the braridor web views, but stores the views in WebViewUtils under
 * other names: share goes to logoImage, back to bannerImage, and topic to titleText.
 */
public final class RasiWebview extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(BabyLibLayoutIds.baby_lib_web_view);
        View view = this.findViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        WebViewUtils.webView = (WebView) view;
        view = this.findViewById(ViewIds.share);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        WebViewUtils.logoImage = (ImageView) view;
        view = this.findViewById(ViewIds.back);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        WebViewUtils.bannerImage = (ImageView) view;
        view = this.findViewById(ViewIds.topic);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        WebViewUtils.titleText = (TextView) view;
        WebViewUtils.getWebView().setOnLongClickListener(new LongClickListener(6));
        // The exception messages name "back", "topic", "share" and "pos". The fields actually
        // checked are bannerImage, titleText, logoImage and pendingUrl.
        ImageView image = WebViewUtils.bannerImage;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("back");
            throw null;
        } else {
            image.setOnClickListener(new RasiClickListener(this, 0));
            TextView title = WebViewUtils.titleText;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topic");
                throw null;
            } else {
                title.setText("రాశి గురించిన సమాచారం");
                // A launch without extras fails at checkNotNull with NullPointerException. A
                // missing "pos" extra becomes the text "null" through String.valueOf.
                Bundle extras = this.getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                WebViewUtils.pendingUrl = String.valueOf(extras.getString("pos"));
                WebView content = WebViewUtils.getWebView();
                String pos = WebViewUtils.pendingUrl;
                if (pos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pos");
                    throw null;
                }
                // The stored string is rendered as HTML data with an empty base URL and UTF-8
                // encoding; it is not fetched as an address.
                content.loadDataWithBaseURL("", pos, "text/html", "UTF-8", (String) null);
                image = WebViewUtils.logoImage;
                if (image == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("share");
                    throw null;
                } else {
                    image.setOnClickListener(new RasiClickListener(this, 1));
                }
            }
        }
    }

    public static final int $stable = 0;
}
