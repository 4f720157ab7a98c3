// Stand-in for an R8 outline (renamed in the code) that Mat_Filter_full_view_fragment calls: ends a built link and puts it into an Intent extra.
package ad;

import android.content.Intent;

public final class b_2 {
    private b_2() {
    }

    public static void y(StringBuilder builder, String last, Intent intent, String key) {
        builder.append(last);
        intent.putExtra(key, builder.toString());
    }
}
