package app.slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View holder for one full-size home banner. The views are looked up and
 * assigned by {@link HomeSliderAdapter#createItem(android.view.ViewGroup)}.
 */
public final class HomeItemViewHolder extends SliderViewHolderBase {

	/** The inflated item view. */
	public View rootView;

	/** The home layout, hidden while a banner is shown. */
	public RelativeLayout homeLayout;

	/** The layout that holds the banner image itself. */
	public RelativeLayout imageLayout;

	/** The image view the banner is loaded into. */
	public ImageView imageView;

	/**
	 * All view fields stay null until createItem assigns them. bindItem dereferences them without
	 * checks.
	 */
	public HomeItemViewHolder(final View itemView) {
		super(itemView);
	}
}
