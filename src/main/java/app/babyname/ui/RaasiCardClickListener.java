/*
 * Handles clicks on a RaasiCard screen; kind 0 closes the activity and any other kind opens a
 * share dialog. The dialog lists every activity that resolves a plain-text SEND intent. The
 * PackageManager and the resolved list are first stored in AppRegistry, and the list adapter then
 * reads them back from there. Picking a row is passed to ShareClickListener together with the
 * share text and the dialog.
 */
package app.babyname.ui;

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

import brinoria.diya_library.activity.ShareClickListener;
import brinoria.telugu.baby.names.telugubabyname.RaasiCard;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;

import app.settings.AppShareAdapter;

public final class RaasiCardClickListener implements View.OnClickListener {

    public final int kind;
    public final RaasiCard host;

    public RaasiCardClickListener(RaasiCard raasiCard, int i) {
        this.kind = i;
        this.host = raasiCard;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RaasiCard raasiCard = this.host;
        switch (i) {
            case 0: {
                int flag = RaasiCard.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(raasiCard, "this$0");
                raasiCard.finish();
                return;
            }
            default: {
                int flag = RaasiCard.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(raasiCard, "this$0");
                ImageView headerImage = AppRegistry.headerImage;
                String shareText = Html.fromHtml("").toString();
                // The dialog uses the activity as its context, so it is tied to that screen's
                // window.
                Dialog dialog = new Dialog(raasiCard, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(BabyLibLayoutIds.baby_lib_share_dialog);
                ListView listView = (ListView) dialog.findViewById(ViewIds.share_list);
                new ArrayList();
                // This intent is only used to query matching activities and is never started here,
                // so its extra text and type only decide which apps appear.
                Intent intent = new Intent("android.intent.action.SEND", null);
                intent.putExtra("android.intent.extra.TEXT", "This is my text to send.");
                intent.setType("text/plain");
                PackageManager packageManager = raasiCard.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                AppRegistry.packageManager = packageManager;
                // Flag 0 adds no extra match filters to the query.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
                AppRegistry.apps = activities;
                AppRegistry.getApps();
                // The manager is read back from AppRegistry, not from the local; a null there
                // throws as the uninitialized property 'pManager'.
                PackageManager manager = AppRegistry.packageManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pManager");
                    throw null;
                }
                List apps = AppRegistry.getApps();
                listView.setAdapter(new AppShareAdapter(raasiCard, manager, apps, 0));
                // Row clicks use ShareClickListener kind 1, which gets the dialog along with the
                // share text.
                listView.setOnItemClickListener(new ShareClickListener(raasiCard, shareText, dialog, 1));
                dialog.show();
                return;
            }
        }
    }

}
