package q;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/** CustomTabColorSchemeParams built from toolbar, secondary toolbar and navigation bar colours. */
public final class b_2 {
    public final CustomTabColorSchemeParams params;

    public b_2(int toolbarColor, int secondaryToolbarColor, int navigationBarColor) {
        params = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .setSecondaryToolbarColor(secondaryToolbarColor)
                .setNavigationBarColor(navigationBarColor)
                .build();
    }
}
