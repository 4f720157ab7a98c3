/*
 * Static helpers that forward to JobInfo.Builder content-trigger setters and the
 * JobInfo.TriggerContentUri constructor. The class also has a no-op method and builds an HTML
 * update message. As an abstract class with only static members, it is called without instances.
 */
package retrofit2;

import android.app.job.JobInfo;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

public abstract class JobSchedulerHelper {

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long updateDelay) {
        builder.setTriggerContentUpdateDelay(updateDelay);
    }

    public static JobInfo.TriggerContentUri createTriggerUri(Uri contentUri, int flags) {
        return new JobInfo.TriggerContentUri(contentUri, flags);
    }

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerUri) {
        builder.addTriggerContentUri(triggerUri);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long duration) {
        builder.setTriggerContentMaxDelay(duration);
    }

    public static void doNothing() { }

    public static Spanned getUpdateMessage() {
        // Flag 0 is the legacy HTML mode, so the message renders with "Update Soon" in bold.
        return Html.fromHtml("Will be <b>Update Soon</b>", 0);
    }

}
