// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the Facebook SDK Utility.buildUri.
package l5;

import android.net.Uri;
import android.os.Bundle;

public final class g1_2 {
    private g1_2() {
    }

    public static Uri b(Bundle params, String authority, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build();
    }
}
