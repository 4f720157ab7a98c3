// Stand-in for Play Billing's BillingResult (renamed app.result.TaskResult in the code; the store's
// billing service is not rebuilt): the response code (0 OK, 1 user canceled, 3 billing unavailable).
package app.result;

public final class TaskResult {
    public final int responseCode;

    public TaskResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
