/*
 * Handles two kinds of tap on the NumerologNameWebview screen: index 0 closes the screen, and any
 * other index opens a share dialog. For sharing, it asks the package manager which activities
 * accept a plain-text SEND intent and stores both the manager and that result in AppRegistry's
 * static fields. It then reads them back to fill the dialog's list through AppShareAdapter and
 * hands item taps to ShareClickListener. Every tap rebuilds the dialog and runs the query again.
 */
package braridor.listeners;

import app.babyname.ui.AppRegistry;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.settings.AppShareAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import brinoria.diya_library.activity.ShareClickListener;
import brinoria.telugu.baby.names.telugubabyname.numerologyname.NumerologNameWebview;

/**
 * One instance per button; the index picks between closing and sharing.
 */
public final class WebviewClickListener implements View.OnClickListener {
    public final int index;
    public final NumerologNameWebview webview;


    public WebviewClickListener(NumerologNameWebview webview, int i) {
        this.index = i;
        this.webview = webview;
    }


    @Override
    public final void onClick(View view) {
        int i = this.index;
        NumerologNameWebview numerologNameWebview = this.webview;
        switch (i) {
            case 0:
                int i2 = NumerologNameWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(numerologNameWebview, "this$0");
                numerologNameWebview.finish();
                return;
            default:
                int i3 = NumerologNameWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(numerologNameWebview, "this$0");
                ImageView headerImage = AppRegistry.headerImage;
                String object = Html.fromHtml("").toString();
                // A fresh dialog is built on each tap, using a light no-action-bar dialog theme
                // with a minimum width.
                final Dialog dialog = new Dialog(numerologNameWebview, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(BabyLibLayoutIds.baby_lib_share_dialog);
                final ListView listView = (ListView) dialog.findViewById(ViewIds.share_list);
                ArrayList arrayList = new ArrayList();
                // This intent is only used to ask which apps can take plain text; this code never
                // starts it, so its extra text is not sent anywhere here.
                Intent intent2 = new Intent("android.intent.action.SEND", null);
                intent2.putExtra("android.intent.extra.TEXT", "This is my text to send.");
                intent2.setType("text/plain");
                PackageManager packageManager = numerologNameWebview.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // Stored in AppRegistry before the query so the later read of
                // AppRegistry.packageManager sees this value.
                AppRegistry.packageManager = packageManager;
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent2, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                // Replaces any list kept from an earlier tap with the current set of matching
                // activities.
                AppRegistry.apps = queryIntentActivities;
                List apps = AppRegistry.getApps();
                PackageManager registryManager = AppRegistry.packageManager;
                // Throws an uninitialized-property error if the registry field is still unset when
                // read here.
                if (registryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pManager");
                    throw null;
                }
                final List apps2 = AppRegistry.getApps();
                // The list shows the apps queried above, through the adapter given the same
                // package manager.
                listView.setAdapter(new AppShareAdapter(numerologNameWebview, registryManager, apps2, 0));
                // The dialog itself is passed along, along with the screen and the text value.
                listView.setOnItemClickListener(new ShareClickListener(numerologNameWebview, object, dialog, 4));
                dialog.show();
                return;
        }
    }
}
