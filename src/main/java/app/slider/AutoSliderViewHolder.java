package app.slider;

import android.view.View;

/**
 * View holder for the auto slider item layout; it only passes the item view
 * on to {@link SliderViewHolderBase}.
 */
public final class AutoSliderViewHolder extends SliderViewHolderBase {

	/**
	 * bindItem binds nothing for this holder, so it keeps no view fields.
	 */
	public AutoSliderViewHolder(final View itemView) {
		super(itemView);
	}
}
