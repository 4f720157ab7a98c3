// Stand-in for Play Core's InstallException (an SDK internal, renamed core.AlertController in the code):
// an error code such as -9 (API not available).
package core;

public final class AlertController extends RuntimeException {
    public final int errorCode;

    public AlertController(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
