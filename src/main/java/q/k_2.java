package q;

import android.content.Context;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

/** CustomTabsIntent.Builder under the short names the code calls; e holds extra colour extras. */
public final class k_2 {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    public Bundle e;

    /** Called with the context before building; the builder needs nothing from it. */
    public void c(Context context) {
    }

    /** setDefaultColorSchemeParams */
    public void b(b_2 colors) {
        builder.setDefaultColorSchemeParams(colors.params);
    }

    /** build */
    public l_2 a() {
        CustomTabsIntent intent = builder.build();
        if (e != null) {
            intent.intent.putExtras(e);
        }
        return new l_2(intent);
    }
}
