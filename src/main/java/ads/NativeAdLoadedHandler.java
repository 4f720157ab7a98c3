package ads;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Keeps a loaded native ad for the match result list (kind 28); no ad is served here, so it is rarely called. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdLoadedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MatchingView.nativeAd = nativeAd;
    }
}
