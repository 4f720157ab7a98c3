/*
 * Routes a click to one of three actions chosen by an integer code fixed at construction, casting
 * the untyped target to whatever that action needs. Codes 0 and 1 both expect a
 * Job_lib_Job_Multi_List_Adapter and first check connectivity through Job_lib_Helper, showing a
 * centered toast and stopping when offline. Online, code 0 launches a browsable VIEW intent for a
 * store listing and code 1 asks the adapter's click listener to refresh. Any other code expects a
 * DISTRICT_ViewHolder and passes the click on to its item layout.
 */
package brinoria.jobs.career.placement.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

public final class InstallNetworkClickListener implements View.OnClickListener {
  // 0 opens the store page, 1 retries loading, otherwise forwards the click to the district row.
  public final int type;
  /**
   * Held as Object because its runtime type depends on type; a target that does not match the code
   * fails with a ClassCastException inside onClick.
   */
  public final Object target;

  /**
   * Target comes first and the code second, so one class serves the adapter buttons and the
   * district row alike.
   */
  public InstallNetworkClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
        case 0:
            Job_lib_Job_Multi_List_Adapter installAdapter = (Job_lib_Job_Multi_List_Adapter) this.target;
            Intrinsics.checkNotNullParameter(installAdapter, "this$0");
            Job_lib_Helper helper = Job_lib_Helper.INSTANCE;
            Context context = installAdapter.context;
            // The connectivity check comes before building the intent, so nothing is launched
            // while offline.
            if (!helper.isNetworkAvailable(context)) {
                helper.MY_TOAST_CENTER(context, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            StringBuilder sb = new StringBuilder();
            sb.append("https://play.google.com/store/apps/details?id=com.example.andhra.telangana.career.placement&referrer=utm_source%3D");
            // The value read under jobs_lib_job_install_referer is appended as is after a
            // utm_source= prefix that is already percent-encoded, so it becomes the tail of the
            // referrer parameter.
            sb.append(Job_lib_Helper.INSTANCE.getContentFromMetaData(context, "jobs_lib_job_install_referer"));
            intent.setData(Uri.parse(sb.toString()));
            context.startActivity(intent);
            return;
        case 1:
            Job_lib_Job_Multi_List_Adapter retryAdapter = (Job_lib_Job_Multi_List_Adapter) this.target;
            Intrinsics.checkNotNullParameter(retryAdapter, "this$0");
            Job_lib_Helper retryHelper = Job_lib_Helper.INSTANCE;
            Context retryContext = retryAdapter.context;
            if (!retryHelper.isNetworkAvailable(retryContext)) {
                retryHelper.MY_TOAST_CENTER(retryContext, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
                return;
            } else {
                // Only reached when online; what a refresh does is left to the adapter's
                // clickListener.
                retryAdapter.clickListener.onRefresh();
                return;
            }
        default:
            Job_lib_Common_Spinner_Adapter.DISTRICT_ViewHolder holder = (Job_lib_Common_Spinner_Adapter.DISTRICT_ViewHolder) this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // performClick runs the item layout's own click listener, so tapping this view acts
            // exactly like tapping the row.
            holder.binding.itemLayout.performClick();
            return;
    }
  }
}
