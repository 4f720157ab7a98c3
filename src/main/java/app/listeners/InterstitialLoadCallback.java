/*
 * Load callback for an ad manager interstitial. When the ad loads, it is stored on the
 * Webview_Activity so the activity can show it, and a FullScreenAdCallback built from this
 * callback with code 26 is attached. A failed load only reaches the superclass and leaves the
 * activity's field unchanged.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.listeners2.FullScreenAdCallback;
import brinoria.telugu.calendar.activity.Webview_Activity;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final Webview_Activity activity;
    public final String adUnit;

    public InterstitialLoadCallback(Webview_Activity activity, String adUnit) {
        super();
        this.activity = activity;
        this.adUnit = adUnit;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        super.onAdLoaded(ad);
        activity.interstitialAd = ad;
        // The full-screen callback receives this object, which gives it access to the activity and
        // adUnit fields.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 26));
    }
}
