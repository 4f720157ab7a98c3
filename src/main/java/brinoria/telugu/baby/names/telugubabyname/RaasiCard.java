/*
 * Opens a web-view screen with a fixed Telugu heading and observes the baby DAO's query for the
 * "raasipage" key with an HtmlContentObserver. The web view and the header and footer views are
 * kept in static fields of WebViewUtils and AppRegistry instead of in the activity.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.update.WebViewUtils;
import app.payment.LongClickListener;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.babyname.ui.AppRegistry;
import app.babyname.ui.HtmlContentObserver;
import app.babyname.ui.RaasiCardClickListener;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

public final class RaasiCard extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_web_view);

        // The static fields are shared across the process, so each new RaasiCard overwrites the
        // previous references. All four are assigned before any listener or observer here is
        // created.
        WebViewUtils.webView = findViewById(ViewIds.webview);
        AppRegistry.footerImage = findViewById(ViewIds.share);
        AppRegistry.headerImage = findViewById(ViewIds.back);
        AppRegistry.headerTitle = findViewById(ViewIds.topic);

        WebViewUtils.getWebView().setOnLongClickListener(new LongClickListener(2));

        // The header and footer click listeners share one class and are told apart by index 0 and
        // 1.
        AppRegistry.headerImage.setOnClickListener(new RaasiCardClickListener(this,0));
        AppRegistry.headerTitle.setText("రాశి");
        BabyRoomdb.Companion.getDatabase(this).babyDao().queryRaasiBraridor("raasipage").observe(this, new HtmlContentObserver(0));
        AppRegistry.footerImage.setOnClickListener(new RaasiCardClickListener(this,1));
    }
}
