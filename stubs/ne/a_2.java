// Stand-in for com.yarolegovich.slidingrootnav.transform.CompositeTransformation (sliding-root-nav, not served).
package ne;

import android.view.View;

import java.util.List;

public final class a_2 implements c_2 {
    private final List<c_2> transformations;

    public a_2(List<c_2> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (c_2 transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
