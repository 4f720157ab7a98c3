// Stand-in for com.yarolegovich.slidingrootnav.transform.RootTransformation (sliding-root-nav, not served).
package ne;

import android.view.View;

public interface c_2 {
    void transform(float dragProgress, View rootView);
}
