// Stand-in for Play In-App Review's ReviewManager (renamed app.review.SessionTracker in the code; the Play Store's review
// dialog is not rebuilt): asking for a review flow succeeds, and launching it shows nothing and completes.
package app.review;

import android.app.Activity;

import app.reviewdata.ReviewData;
import tasks.PendingTask;

public class SessionTracker {
    public PendingTask requestReviewFlow() {
        return PendingTask.forResult(new ReviewData());
    }

    public PendingTask launchReviewFlow(Activity activity, ReviewData reviewData) {
        return PendingTask.forResult(null);
    }
}
