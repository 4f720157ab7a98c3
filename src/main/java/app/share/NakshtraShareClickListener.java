/*
 * Handles two kinds of click on the NakshtraWebview screen. Action 0 closes the screen. Any other
 * action opens a share dialog that lists every activity able to receive a plain-text SEND intent,
 * using AppShareAdapter for the rows and ShareClickListener for item taps.
 */
package app.share;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.settings.AppShareAdapter;

import applist.AppListHolder;

import brinoria.diya_library.activity.ShareClickListener;
import brinoria.telugu.baby.names.telugubabyname.nakshtradetails.NakshtraWebview;

public final class NakshtraShareClickListener implements View.OnClickListener {
    /**
     * 0 finishes the screen; every other value opens the share dialog.
     */
    public final int action;
    public final NakshtraWebview activity;

    public NakshtraShareClickListener(NakshtraWebview activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NakshtraWebview nakshtraWebview = this.activity;
        switch (i) {
            case 0:
                int i2 = NakshtraWebview.defaultPosition;
                Intrinsics.checkNotNullParameter(nakshtraWebview, "this$0");
                nakshtraWebview.finish();
                break;
            default:
                int i3 = NakshtraWebview.defaultPosition;
                Intrinsics.checkNotNullParameter(nakshtraWebview, "this$0");
                String string = Html.fromHtml("").toString();
                Dialog dialog = new Dialog(nakshtraWebview, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(BabyLibLayoutIds.baby_lib_share_dialog);
                // share_list is looked up after setContentView, so it comes from the share dialog
                // layout.
                ListView listView = (ListView) dialog.findViewById(ViewIds.share_list);
                new ArrayList();
                // This intent is used only to find share targets through queryIntentActivities; it
                // is not sent from here.
                Intent intent = new Intent("android.intent.action.SEND", (Uri) null);
                intent.putExtra("android.intent.extra.TEXT", "This is my text to send.");
                intent.setType("text/plain");
                PackageManager packageManager = nakshtraWebview.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // The package manager and the target list are stored in AppListHolder's static
                // fields, and the dialog's adapter is then built from those fields.
                AppListHolder.pManager = packageManager;
                List<ResolveInfo> shareTargets = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(shareTargets, "queryIntentActivities(...)");
                AppListHolder.listApp = shareTargets;
                PackageManager packageManager2 = AppListHolder.pManager;
                if (packageManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pManager");
                    throw null;
                }
                List<ResolveInfo> list = AppListHolder.listApp;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listApp");
                    throw null;
                }
                // Each dialog row is one ResolveInfo from the query, so an app with two text-share
                // activities appears twice.
                listView.setAdapter(new AppShareAdapter(nakshtraWebview, packageManager2, list, 0));
                listView.setOnItemClickListener(new ShareClickListener(nakshtraWebview, string, dialog, 2));
                // The dialog is created anew on each click and is not stored, so dismissing it is
                // left to the dialog itself and to the item listener that receives it.
                dialog.show();
                break;
        }
    }
}
