/*
 * Changes a page's appearance according to its scroll position.
 */
package app.slider;

import android.view.View;

public interface SliderPageTransformer {

    void transformPage(View page, float position);
}
