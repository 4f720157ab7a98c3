// Stand-in for a Material Components internal (renamed style.ItemStyleFactory in the code): the date picker's values
// that android.support.v4.media.MergedKindHolder, an R8-merged class, reads (Material is served: its own R values).
package style;

import android.content.Context;

public final class ItemStyleFactory {
    private ItemStyleFactory() {
    }

    /** The style's resource id and the context it was read in. */
    public static Object create(int resId, Context context) {
        return new Object[] {resId, context};
    }
}
