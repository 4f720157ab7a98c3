/*
 * Handles clicks on the webview activity's buttons, choosing the behaviour from a fixed action
 * code. Code 0 finishes the activity. Any other code builds a dialog listing the installed
 * activities that accept a plain-text SEND intent. The PackageManager and the matching app list
 * are first stored in ShareState's static fields and then read back to build the adapter, so those
 * fields hold the latest lookup after each click.
 */
package app.share2;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.settings.AppShareAdapter;
import brinoria.diya_library.activity.ShareClickListener;
import brinoria.telugu.baby.names.telugubabyname.braridor.BraridorWebview;

public final class ActionClickListener implements View.OnClickListener{

    // 0 closes the activity, anything else opens the share dialog
    public final int action;
    public final BraridorWebview activity;

    public ActionClickListener(BraridorWebview braridorWebview, int n)
    {
        this.action = n;
        this.activity = braridorWebview;

    }

    @Override
    public final void onClick(View view)
    {
        int n = action;
        BraridorWebview activityNameB = activity;
        switch(n){
            // Kotlin's parameter check throws a NullPointerException if the activity reference is
            // null, before finish is reached.
            case 0: {
                int i = BraridorWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityNameB, "this$0");
                activityNameB.finish();
                break;
            }
            default: {
                int i2 = BraridorWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityNameB, "this$0");
                ImageView imageView;
                imageView = ShareState.iconView;
                String obj = Html.fromHtml("").toString();
                Dialog dialog = new Dialog(activityNameB, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(BabyLibLayoutIds.baby_lib_share_dialog);
                ListView listView2 = (ListView) dialog.findViewById(ViewIds.share_list);
                new ArrayList();
                // This intent is only used as a query pattern to find matching apps and is never
                // started here.
                Intent intent = new Intent("android.intent.action.SEND", null);
                intent.putExtra("android.intent.extra.TEXT", "This is my text to send.");
                intent.setType("text/plain");
                PackageManager packageManager = activityNameB.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                ShareState.packageManager = packageManager;
                // A flags value of 0 applies no extra filtering, so every activity resolving a
                // text/plain SEND is listed.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                ShareState.shareApps = queryIntentActivities;
                // The values are read back from the shared fields. A null field raises Kotlin's
                // uninitialized-property exception, whose message names the property.
                PackageManager packageManager2 = ShareState.packageManager;
                if (packageManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pManager");
                    throw null;
                }
                List list = ShareState.shareApps;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listApp");
                    throw null;
                }
                AppShareAdapter appShareAdapter = new AppShareAdapter(activityNameB, packageManager2, list, 0);
                listView2.setAdapter(appShareAdapter);
                // Item taps go to ShareClickListener, which receives the dialog and the text
                // string along with the activity.
                listView2.setOnItemClickListener(new ShareClickListener(activityNameB, obj, dialog, 3));
                dialog.show();
            }
        }

    }
}
