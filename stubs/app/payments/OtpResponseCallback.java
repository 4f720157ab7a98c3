// Stand-in for Play Billing's fixed answers (renamed app.payments.OtpResponseCallback in the code; the
// store's billing service is not rebuilt): the results for a client that is not connected and for an
// empty product type.
package app.payments;

import app.result.TaskResult;

public final class OtpResponseCallback {
    public static final TaskResult notReady = new TaskResult(-1);
    public static final TaskResult invalidProductType = new TaskResult(5);

    private OtpResponseCallback() {
    }
}
