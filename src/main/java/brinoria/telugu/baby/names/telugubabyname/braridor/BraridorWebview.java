/*
 * Opens a web-view screen with a fixed Telugu title. Its back and share images get
 * ActionClickListener variants 0 and 1, and the web view gets LongClickListener variant 4. It then
 * subscribes to the "numerologypage" query of the Room database through HtmlContentObserver
 * variant 1. Each view must be written to its static field before it is read back from there to
 * attach listeners.
 */
package brinoria.telugu.baby.names.telugubabyname.braridor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.babyname.ui.HtmlContentObserver;

import app.share2.ActionClickListener;
import numerologypage.BraridorUtils;

import app.update.WebViewUtils;

import app.payment.LongClickListener;

import app.resource_ids.BabyLibLayoutIds;
import resourceids.ViewIds;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

/**
 * Shows the braridor page in a web view. Its views are stored in static fields of WebViewUtils
 * and BraridorUtils rather than in the activity, so each new instance overwrites the references
 * held by the previous one.
 */
public final class BraridorWebview extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(BabyLibLayoutIds.baby_lib_web_view);
        View webView = this.findViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "findViewById(...)");
        // Assigned first because WebViewUtils.getWebView() below reads this field.
        WebViewUtils.webView = (WebView) webView;

        View view = this.findViewById(ViewIds.share);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        BraridorUtils.shareImage = (ImageView)view;
        view = this.findViewById(ViewIds.back);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        BraridorUtils.backImage = (ImageView)view;
        view = this.findViewById(ViewIds.topic);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        BraridorUtils.topicText = (TextView)view;
        WebViewUtils.getWebView().setOnLongClickListener(new LongClickListener(4));
        ImageView image = BraridorUtils.backImage;
        // The views are read back from the static fields. If one is null, Kotlin's runtime throws
        // UninitializedPropertyAccessException naming the property, and the following throw null
        // only keeps the compiler satisfied.
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("back");
            throw null;
        } else {
            image.setOnClickListener(new ActionClickListener(this, 0));
            TextView topic = BraridorUtils.topicText;
            if (topic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("topic");
                throw null;
            } else {
                topic.setText("సంఖ్యాశాస్త్రం");
                // Observed with this activity as lifecycle owner, so results arrive only while it
                // is started and the subscription ends when it is destroyed. The page content
                // comes from this query, not from the launching intent.
                BabyRoomdb.Companion.getDatabase(this).babyDao().queryRaasiBraridor("numerologypage").observe(this, new HtmlContentObserver(1));
                image = BraridorUtils.shareImage;
                if (image == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("share");
                    throw null;
                } else {
                    image.setOnClickListener(new ActionClickListener(this, 1));
                }
            }
        }
    }

    public static final int $stable = 0;
}
