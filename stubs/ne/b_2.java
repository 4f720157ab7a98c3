// Stand-in for the scale (kind 1) and elevation (kind 0) root transformations of sliding-root-nav (not
// served): the root view shrinks to the end value, or rises to the end elevation, as the menu opens.
package ne;

import android.view.View;

public final class b_2 implements c_2 {
    private final int kind;
    private final float end;

    public b_2(int kind, float end) {
        this.kind = kind;
        this.end = end;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        if (kind == 1) {
            float scale = 1f + (end - 1f) * dragProgress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        } else {
            rootView.setElevation(end * dragProgress);
        }
    }
}
