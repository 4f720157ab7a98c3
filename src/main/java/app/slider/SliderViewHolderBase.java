/*
 * Base holder that keeps the inflated item view for slider adapters.
 */
package app.slider;

import android.view.View;

public abstract class SliderViewHolderBase {
    public final View itemView;

    public SliderViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
