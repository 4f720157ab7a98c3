package q;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/**
 * The colours of a custom tab's bars (toolbar, secondary toolbar, navigation bar and its
 * divider), as androidx.browser's CustomTabColorSchemeParams.
 */
public final class b_2 {
    public final CustomTabColorSchemeParams params;

    public b_2(Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor,
            Integer navigationBarDividerColor) {
        CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
        if (toolbarColor != null) builder.setToolbarColor(toolbarColor);
        if (secondaryToolbarColor != null) builder.setSecondaryToolbarColor(secondaryToolbarColor);
        if (navigationBarColor != null) builder.setNavigationBarColor(navigationBarColor);
        if (navigationBarDividerColor != null) builder.setNavigationBarDividerColor(navigationBarDividerColor);
        params = builder.build();
    }
}
