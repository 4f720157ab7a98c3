package s2;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

/** Renamed androidx.webkit.WebSettingsCompat calls: hands on to the real class. */
public final class b_2 {
    private b_2() {
    }

    public static void a(WebSettings settings, boolean allow) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, allow);
    }

    @SuppressWarnings("deprecation")
    public static void b(WebSettings settings, int forceDark) {
        WebSettingsCompat.setForceDark(settings, forceDark);
    }
}
