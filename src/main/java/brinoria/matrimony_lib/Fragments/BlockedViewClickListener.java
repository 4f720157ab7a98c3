/*
 * Lets one View.OnClickListener class serve eight clicks on the blocked full-view profile screen.
 * The int fixed at construction picks the handler, and each handler receives the stored fragment
 * and the clicked view. Actions 0 to 4 call static methods on Mat_Blocked_full_view_fragment,
 * while 5, 6 and the default case call static methods on BlockedFullViewFirstLoadCallback.
 */
package brinoria.matrimony_lib.Fragments;

import android.view.View;

/** Routes clicks on the blocked profile screen to the handler selected by {@code action}. */
public final class BlockedViewClickListener implements View.OnClickListener {

	public final int action;
	public final Mat_Blocked_full_view_fragment fragment;

	public BlockedViewClickListener(Mat_Blocked_full_view_fragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				Mat_Blocked_full_view_fragment.onBackClick(fragment, view);
				return;
			case 1:
				Mat_Blocked_full_view_fragment.onProfileImageClick(fragment, view);
				return;
			case 2:
				Mat_Blocked_full_view_fragment.showNoteDialog(fragment, view);
				return;
			case 3:
				Mat_Blocked_full_view_fragment.onRetryClick(fragment, view);
				return;
			case 4:
				Mat_Blocked_full_view_fragment.openPoruthamView(fragment, view);
				return;
			case 5:
				BlockedFullViewFirstLoadCallback.handleDeleteAccountClick(fragment, view);
				return;
			case 6:
				BlockedFullViewFirstLoadCallback.handleUnhideClick(fragment, view);
				return;
			// Values above 6 or below 0 run the unhide-info handler.
			default:
				BlockedFullViewFirstLoadCallback.handleUnhideInfoClick(fragment, view);
		}
	}
}
