/*
 * Maps dashboard clicks to Mat_Dashboard handlers by the stored action: 0 retries, 1 opens the
 * filter and any other value opens sorting. Each handler is passed the fragment and the clicked
 * view.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

/** Routes dashboard clicks to the handler selected by {@code action}. */
public final class DashboardClickListener implements View.OnClickListener {

	public final int action;
	public final Mat_Dashboard fragment;

	public DashboardClickListener(Mat_Dashboard fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				Mat_Dashboard.onRetryClick(fragment, view);
				return;
			case 1:
				Mat_Dashboard.onFilterClick(fragment, view);
				return;
			default:
				Mat_Dashboard.onSortingClick(fragment, view);
		}
	}
}
