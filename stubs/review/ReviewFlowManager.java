// Stand-in for Play In-App Review's ReviewManager as the home names it (renamed review.ReviewFlowManager in the code).
package review;

public final class ReviewFlowManager extends app.review.SessionTracker {
    public final ReviewServiceClient client;

    public ReviewFlowManager(ReviewServiceClient client) {
        this.client = client;
    }
}
