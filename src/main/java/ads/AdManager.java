package ads;

import android.app.Activity;

/**
 * The home's ad holder. Ads answer "no ad" here, so it keeps only the screen they would be shown on.
 */
public final class AdManager {
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }
}
