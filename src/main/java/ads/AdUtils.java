package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Banner ads of the marriage matching screens. No ad is ever served here, so a banner takes the
 * no-ad path: its view is made but the ad area stays hidden.
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAdEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static AdManagerAdView loadBanner(Activity activity, LinearLayout adsLayout, String adUnitId, RelativeLayout adLayout) {
        AdManagerAdView adView = new AdManagerAdView(activity);
        adsLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        return adView;
    }

    public static AdManagerAdView showBanner(Activity activity, LinearLayout adsLayout, String adUnitId, RelativeLayout adLayout) {
        return loadBanner(activity, adsLayout, adUnitId, adLayout);
    }
}
