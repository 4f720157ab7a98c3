// Stand-in for Play Core's AppUpdateOptions (an SDK internal, renamed in the code): type 0 flexible,
// 1 immediate.
package app.update;

public final class ActivityActionClickListener {
    public final int type;
    public final boolean allowFallback;

    private ActivityActionClickListener(int type, boolean allowFallback) {
        this.type = type;
        this.allowFallback = allowFallback;
    }

    /** defaultOptions(IMMEDIATE). */
    public static ActivityActionClickListener create() {
        return new ActivityActionClickListener(1, false);
    }
}
