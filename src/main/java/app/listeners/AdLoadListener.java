/*
 * Ad load callback that only logs results to standard output: the error message and numeric code
 * when loading fails, or a success line when an ad loads.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        System.out.println("AdListener ------------ad error : " + loadAdError.getMessage());
        System.out.println("AdListener ------------ad error : " + loadAdError.getCode());
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        System.out.println("AdListener ------------ad ok");
    }
}
