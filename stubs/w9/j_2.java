// Stand-in for Play app-update's AppUpdateOptions (renamed w9.j_2 in the code; Play Store services are
// not rebuilt).
package w9;

public final class j_2 {
    public final int appUpdateType;

    private j_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions(IMMEDIATE). */
    public static j_2 a() {
        return new j_2(1);
    }
}
