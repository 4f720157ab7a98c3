// Stand-in for Play Billing's BillingResult (renamed app.result.TaskResult in the code; the store's
// billing service is not rebuilt): the response code (0 OK, 1 user canceled, 3 billing unavailable),
// read as responseCode or code, and as r.c_2's b where the code takes it for that twin.
package app.result;

public final class TaskResult extends r.c_2 {
    public final int responseCode;
    public final int code;

    public TaskResult(int responseCode) {
        super(responseCode);
        this.responseCode = responseCode;
        this.code = responseCode;
    }
}
