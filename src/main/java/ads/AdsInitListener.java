package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Called when the ads SDK has started (R8-merged, kind picks the caller); nothing waits on it. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(Object initializationStatus) {
    }
}
