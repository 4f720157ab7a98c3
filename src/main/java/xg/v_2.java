package xg;

import androidx.webkit.WebViewFeature;

/** Renamed androidx.webkit.WebViewFeature.isFeatureSupported: hands on to the real class. */
public final class v_2 {
    private v_2() {
    }

    public static boolean o(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
