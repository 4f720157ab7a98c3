// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Material's TextAppearance font helper.
package e9;

import android.graphics.Typeface;

public class b_2 {
    public Typeface typeface;

    /** Sets the typeface; true when it changed. */
    public boolean o(Typeface newTypeface) {
        boolean changed = typeface != newTypeface;
        typeface = newTypeface;
        return changed;
    }

    /** Refreshes the text size. */
    public void i(boolean textSizeChanged) {
    }
}
