/*
 * Handles two click actions on a job row of Job_lib_Job_Multi_List_Adapter, with the action fixed
 * by which constructor is used rather than by a passed code. Type 0 passes the job's employer and
 * group job id to the adapter's clickListener.onActionClick. Type 1 builds a share message from
 * the job's title, description and id and hands it, with the adapter's context, to
 * Job_lib_Helper.Share_Dialog.
 */
package brinoria.jobs.career.placement.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;

public final class JobActionClickListener implements View.OnClickListener {
  // 0 opens the group jobs, 1 shares a single job.
  public final int type;
  public final Job_lib_Job_Multi_List_Adapter adapter;
  public final Job_lib_JobsList job;

  /**
   * Argument order picks the action: adapter first gives type 0, the group jobs action.
   */
  public JobActionClickListener(Job_lib_Job_Multi_List_Adapter adapter, Job_lib_JobsList job) {
    this.type = 0;
    this.adapter = adapter;
    this.job = job;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
        case 0:
            Job_lib_Job_Multi_List_Adapter groupAdapter = this.adapter;
            Job_lib_JobsList groupJob = this.job;
            Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
            Intrinsics.checkNotNullParameter(groupJob, "$Group_Jobs");
            String employer = groupJob.getEmployer();
            // Both employer and group_job_id must be non-null, or checkNotNull throws before the
            // listener is called.
            Intrinsics.checkNotNull(employer);
            String group_job_id = groupJob.getGroup_job_id();
            Intrinsics.checkNotNull(group_job_id);
            groupAdapter.clickListener.onActionClick(employer, group_job_id);
            return;
        default:
            Job_lib_JobsList singleJob = this.job;
            Job_lib_Job_Multi_List_Adapter shareAdapter = this.adapter;
            Intrinsics.checkNotNullParameter(singleJob, "$Single_Jobs");
            Intrinsics.checkNotNullParameter(shareAdapter, "this$0");
            // Starts empty so that if building the text throws, the share dialog still opens, with
            // an empty message.
            String shareText = "";
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("Job Title : ");
                // A null title or description is appended as the text null rather than throwing.
                sb.append(singleJob.getJobtitle());
                sb.append("\n\nDescription : ");
                sb.append(singleJob.getDescription());
                // A fixed sentence followed by a link base ending in id=, which the job id
                // appended next completes.
                sb.append("\n\n\u0c09\u0c2a\u0c3e\u0c27\u0c3f \u0c17\u0c41\u0c30\u0c3f\u0c02\u0c1a\u0c3f \u0c2e\u0c30\u0c3f\u0c02\u0c24 \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4b\u0c35\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c15\u0c4d\u0c30\u0c3f\u0c02\u0c26\u0c3f \u0c32\u0c3f\u0c02\u0c15\u0c4d\u200c\u0c2a\u0c48 \u0c15\u0c4d\u0c32\u0c3f\u0c15\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f. \nhttps://careers.example/admin/telugu_api/deeplinking.php?id=");
                sb.append(singleJob.getJobid());
                shareText = sb.toString();
            } catch (Exception ignored) {
            }
            Job_lib_Helper.INSTANCE.Share_Dialog(shareAdapter.context, shareText);
            return;
    }
  }

  /**
   * Job first gives type 1, the share action; the two constructors differ only in parameter order.
   */
  public JobActionClickListener(Job_lib_JobsList job, Job_lib_Job_Multi_List_Adapter adapter) {
    this.type = 1;
    this.job = job;
    this.adapter = adapter;
  }
}
