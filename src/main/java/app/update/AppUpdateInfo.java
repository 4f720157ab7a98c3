/*
 * Carries the result of an update check: the update type, two version codes and four
 * PendingIntents. selectIntent picks the intent that starts an update for the requested kind. It
 * prefers the primary intent and uses a fallback only when fallback is allowed and the minimum
 * version does not exceed the current one.
 */
package app.update;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class AppUpdateInfo {

    public final int updateType;

    public final long minimumVersion;

    public final long currentVersion;

    public final PendingIntent immediateIntent;

    public final PendingIntent flexibleIntent;

    public final PendingIntent immediateFallbackIntent;

    public final PendingIntent flexibleFallbackIntent;

    public Map extras;

    /**
     * AppUpdateManager.startUpdate sets this before launching, so one info object starts an update
     * at most once.
     */
    public boolean started;

    public AppUpdateInfo(
            int updateType,
            long minimumVersion,
            long currentVersion,
            PendingIntent immediateIntent,
            PendingIntent flexibleIntent,
            PendingIntent immediateFallbackIntent,
            PendingIntent flexibleFallbackIntent,
            HashMap extras) {
        this.started = false;
        this.updateType = updateType;
        this.minimumVersion = minimumVersion;
        this.currentVersion = currentVersion;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        // the extras argument is not stored
    }

    public final PendingIntent selectIntent(ActivityActionClickListener activityAction) {
        long currentVersionCode = this.currentVersion;
        long minimumVersionCode = this.minimumVersion;
        boolean allowFallback = activityAction.allowFallback;

        int activityResultType = activityAction.type;
        // Type 0 uses the flexible intents and type 1 the immediate ones; any other type goes
        // straight to the null return.
        if (activityResultType == 0) {
            PendingIntent flexibleIntent = this.flexibleIntent;
            if (flexibleIntent != null) {
                return flexibleIntent;
            }
            // Example: with minimumVersion 5, currentVersion 7 and fallback allowed, a null
            // flexibleIntent yields flexibleFallbackIntent; with minimumVersion 8 the result is
            // null.
            if (allowFallback && minimumVersionCode <= currentVersionCode) {
                return this.flexibleFallbackIntent;
            }
        } else if (activityResultType == 1) {
            PendingIntent immediateIntent = this.immediateIntent;
            if (immediateIntent != null) {
                return immediateIntent;
            }
            if (allowFallback && minimumVersionCode <= currentVersionCode) {
                return this.immediateFallbackIntent;
            }
        }
        return null;
    }
}
