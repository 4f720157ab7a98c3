/*
 * Bridges Mat_See_Adapter's load-more event to the see-profile fragment. onLoadMore does not load
 * directly. It posts a FirebaseRegistrationRunnable, built from the value, the fragment and the
 * number 11, to the match list view, so the work runs later on that view's UI message queue. The
 * static dispatchLoadMore forwards to the private method that chooses between the next page and
 * other-caste profiles.
 */
package brinoria.matrimony_lib.Fragments;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import tasks.FirebaseRegistrationRunnable;
import brinoria.matrimony_lib.Activity.Mat_See_all_List;
import brinoria.matrimony_lib.adapter.Mat_See_Adapter;

public final class SeeProfileLoadMoreListener implements Mat_See_Adapter.OnLoadMoreListener {

	final Mat_See_profile seeProfile;

	public SeeProfileLoadMoreListener(Mat_See_profile seeProfile) {
		this.seeProfile = seeProfile;
	}

	public static void dispatchLoadMore(String value, Mat_See_profile seeProfile) {
		loadMoreOrOther(value, seeProfile);
	}

	@Override
	public void onLoadMore(String value) {
		View matchList = Mat_See_profile.Companion.getMatch_list();
		// Posting defers the load until the current adapter callback has finished.
		matchList.post(new FirebaseRegistrationRunnable(value, seeProfile, 11));
	}

	// An empty value loads the next page; otherwise other-caste profiles follow when enabled.
	private static final void loadMoreOrOther(String value, Mat_See_profile seeProfile) {
		if (Intrinsics.areEqual(value, "")) {
			seeProfile.load_more();
		} else if (Intrinsics.areEqual(Mat_See_all_List.Companion.getLoad_other(), "1")) {
			Mat_See_profile.Companion companion = Mat_See_profile.Companion;
			Context context = seeProfile.requireContext();
			companion.load_more_othercaste(context);
		}
	}
}
