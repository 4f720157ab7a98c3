/*
 * Click handler for a RasiWebview activity, with index choosing the action. Index 0 closes the
 * activity. Any other index opens a share dialog listing the activities that accept a plain-text
 * SEND intent. The package manager and that list are stored in WebViewUtils static fields and read
 * back from there to build an AppShareAdapter. A ShareClickListener in mode 5 handles picks from
 * the list.
 */
package app.share3;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.update.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

import brinoria.diya_library.activity.ShareClickListener;
import brinoria.telugu.baby.names.telugubabyname.rasidetails.RasiWebview;

import app.settings.AppShareAdapter;

public final class RasiClickListener implements View.OnClickListener {
   public final int index;
   public final RasiWebview activity;

   public RasiClickListener(RasiWebview activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      RasiWebview activity = this.activity;
      switch (index) {
         case 0: {
            int defaultIndex = RasiWebview.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         }
         default: {
            int defaultIndex = RasiWebview.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String aap_name = Html.fromHtml("").toString();
            // Uses the device default light dialog theme without an action bar at minimum width;
            // share_list must exist in baby_lib_share_dialog, or setAdapter below fails on a null
            // list view.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(BabyLibLayoutIds.baby_lib_share_dialog);
            ListView listView = (ListView) dialog.findViewById(ViewIds.share_list);
            new ArrayList<>();
            // This intent only serves as the query for matching activities and is never started in
            // this method.
            Intent emailIntent = new Intent("android.intent.action.SEND", null);
            emailIntent.putExtra("android.intent.extra.TEXT", "This is my text to send.");
            emailIntent.setType("text/plain");
            PackageManager packageManager = activity.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            WebViewUtils.pManager = packageManager;
            // With flags 0 all matching activities are returned; if none match, the adapter simply
            // gets an empty list.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(emailIntent, 0);
            Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
            WebViewUtils.itemList = activities;
            PackageManager manager = WebViewUtils.pManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pManager");
               throw null;
            }

            List apps = WebViewUtils.itemList;
            if (apps == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listApp");
               throw null;
            }

            listView.setAdapter(new AppShareAdapter(activity, manager, apps, 0));
            // The listener receives the activity, aap_name and the dialog itself, along with mode
            // 5.
            listView.setOnItemClickListener(new ShareClickListener(activity, aap_name, dialog, 5));
            dialog.show();
            return;
         }
      }
   }
}
