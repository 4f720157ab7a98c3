/*
 * Handles the match adapter's load-more event by posting a runnable built from the event's string
 * and the fragment to the match list. loadMore picks which fragment loader runs from that string.
 */
package brinoria.matrimony_lib.Fragments;

import kotlin.jvm.internal.Intrinsics;

import tasks.FirebaseRegistrationRunnable;

import brinoria.matrimony_lib.adapter.Mat_Match_Adapter;

public final class Mat_Matched_profile$insilation$1 implements Mat_Match_Adapter.OnLoadMoreListener {

    final Mat_Matched_profile matchedProfile;

    public Mat_Matched_profile$insilation$1(Mat_Matched_profile matchedProfile) {
        this.matchedProfile = matchedProfile;
    }

    @Override
    public void onLoadMore(String value) {

        // Throws at once if the adapter passes a null value, so nothing is posted for a null
        // string.
        Intrinsics.checkNotNullParameter(value, "value");

        Mat_Matched_profile.Companion.getMatch_list()
                .post(new FirebaseRegistrationRunnable(value, matchedProfile, 10));

    }

    // Entry point for the runnable posted in onLoadMore
    public static void runLoadMore(String value, Mat_Matched_profile matchedProfile) {

        loadMore(value, matchedProfile);

    }

    // An empty load-more string loads the next page, anything else loads other-caste profiles
    private static final void loadMore(String value,
                                       Mat_Matched_profile matchedProfile) {

        Intrinsics.checkNotNullParameter(value, "$value");
        Intrinsics.checkNotNullParameter(matchedProfile, "this$0");

        // The comparison is by content, so any non-empty string takes the other-caste branch. For
        // example, "" calls load_more, while " " calls load_more_othercaste.
        if (Intrinsics.areEqual(value, "")) {

            matchedProfile.load_more();

        } else {

            matchedProfile.load_more_othercaste();

        }

    }

}
