package ad;

import android.os.Bundle;

/** Analytics event parameters: a bundle holding one string. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
