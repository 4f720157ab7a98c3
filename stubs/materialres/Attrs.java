// Stand-in for a Material Components internal (renamed materialres.Attrs in the code): the date picker's values
// that android.support.v4.media.MergedKindHolder, an R8-merged class, reads (Material is served: its own R values).
package materialres;

import com.google.android.material.R;

public final class Attrs {
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;

    private Attrs() {
    }
}
