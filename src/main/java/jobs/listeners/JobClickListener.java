/*
 * Click handler for a job detail screen that acts on one entry, values[index]. The constructor
 * chosen fixes the action. The (activity, values, index) form sets kind 0, which places a phone
 * call, and the (values, index, activity) form sets kind 1, which opens an email chooser. The
 * array entry is read only at click time.
 */
package jobs.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_Single_Job_View_Activity_New;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

public final class JobClickListener implements View.OnClickListener {
    public final int kind;
    public final Job_lib_Single_Job_View_Activity_New activity;
    public final String[] values;
    public final int index;

    public JobClickListener(Job_lib_Single_Job_View_Activity_New activity, String[] values, int index) {
        this.kind = 0;
        this.activity = activity;
        this.values = values;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        int index2 = this.index;
        Job_lib_Single_Job_View_Activity_New owner = this.activity;
        String[] valueArray = this.values;
        switch (index) {
            case 0:
                int i = Job_lib_Single_Job_View_Activity_New.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(valueArray, "$valueArray");
                Job_lib_Helper job_lib_Helper = Job_lib_Helper.INSTANCE;
                // Call details are sent only when the network is available, but the call itself is
                // placed either way, using the number Get_Number extracts from the same entry.
                if (job_lib_Helper.isNetworkAvailable(owner)) {
                    owner.sendCallDetails(owner.getJob().getJobid(), job_lib_Helper.Get_Number(valueArray[index2]));
                }
                owner.callNumber(job_lib_Helper.Get_Number(valueArray[index2]));
                return;
            default:
                int i2 = Job_lib_Single_Job_View_Activity_New.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(valueArray, "$valueArray");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ACTION_SEND with the entry as the only EMAIL recipient, wrapped in a chooser
                // titled "Send mail..." so the user picks the app.
                Intent i1 = new Intent("android.intent.action.SEND");
                i1.setType("plain/text");
                // The EMAIL extra takes a String array, so the single address is wrapped in a
                // one-element array.
                i1.putExtra("android.intent.extra.EMAIL", new String[]{valueArray[index2]});
                owner.startActivity(Intent.createChooser(i1, "Send mail..."));
                return;
        }
    }

    public JobClickListener(String[] values, int index, Job_lib_Single_Job_View_Activity_New jobDetails) {
        this.kind = 1;
        this.values = values;
        this.index = index;
        this.activity = jobDetails;
    }
}
