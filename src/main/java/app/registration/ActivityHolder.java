/*
 * Holds one HomepageActivity reference, fixed when the holder is built.
 */
package app.registration;

import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

public final class ActivityHolder {
    public final HomepageActivity activity;

    public ActivityHolder(HomepageActivity activity) {
        this.activity = activity;
    }
}
