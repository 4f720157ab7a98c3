package app.logging;

import app.result.TaskResult;

/** Billing log entries: why a call stopped, which call, and the answer it got. */
public final class BundleChecker {
    private BundleChecker() {
    }

    public static String buildEvent(int reason, int operation, TaskResult result) {
        return "reason=" + reason + " operation=" + operation + " response=" + result.responseCode;
    }
}
