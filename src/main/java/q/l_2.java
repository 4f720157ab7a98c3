package q;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/** CustomTabsIntent: a is its intent; a(context, url) launches it. */
public final class l_2 {
    public final Intent a;
    private final CustomTabsIntent customTabsIntent;

    public l_2(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.a = customTabsIntent.intent;
    }

    public void a(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }
}
