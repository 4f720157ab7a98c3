package ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner's listener (R8-merged, kind picks the screen family): a loaded banner keeps its area
 * shown, a failed load hides the whole ad area so the screen's content takes the room.
 */
public final class BannerAdListener extends AdListener {
    public final LinearLayout adContainer;
    public final RelativeLayout bannerLayout;
    public final int kind;

    public BannerAdListener(LinearLayout adContainer, RelativeLayout bannerLayout, int kind) {
        this.adContainer = adContainer;
        this.bannerLayout = bannerLayout;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        System.out.println("Banner ad failed : " + loadAdError.getMessage());
        bannerLayout.setVisibility(View.GONE);
    }
}
