package listeners;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.listeners2.FullScreenAdCallback;

import brinoria.telugu.calendar.activity.Webview_Activity;

/**
 * The web view screen's interstitial load callback: a loaded ad is kept on the screen and closes it
 * through FullScreenAdCallback kind 26, which resets the screen's ad counter under adUnit.
 */
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final Webview_Activity activity;
    public final String adUnit;

    public InterstitialLoadCallback(Webview_Activity activity, String adUnit) {
        this.activity = activity;
        this.adUnit = adUnit;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 26));
    }
}
