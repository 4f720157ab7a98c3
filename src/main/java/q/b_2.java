package q;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/** CustomTabColorSchemeParams built from toolbar, secondary toolbar and navigation bar colours. */
public final class b_2 {
    public final CustomTabColorSchemeParams params;

    public b_2(int toolbarColor, int secondaryToolbarColor, int navigationBarColor) {
        this(toolbarColor, secondaryToolbarColor, navigationBarColor, null);
    }

    /** The jobs library also passes the navigation bar divider colour, or null for none. */
    public b_2(int toolbarColor, int secondaryToolbarColor, int navigationBarColor, Integer navigationBarDividerColor) {
        CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .setSecondaryToolbarColor(secondaryToolbarColor)
                .setNavigationBarColor(navigationBarColor);
        if (navigationBarDividerColor != null) builder.setNavigationBarDividerColor(navigationBarDividerColor);
        params = builder.build();
    }
}
