/*
 * Paging listener for the blocked-profiles adapter. When asked for more rows, it posts the owning
 * fragment's load_more onto the shared static list view instead of loading at once.
 */
package brinoria.matrimony_lib.Fragments;

import brinoria.matrimony_lib.adapter.Mat_Blocked_Adapter;

public final class Mat_Blocked_profile$insilation$1 implements Mat_Blocked_Adapter.OnLoadMoreListener {
    final Mat_Blocked_profile this$0;


    public Mat_Blocked_profile$insilation$1(Mat_Blocked_profile mat_Blocked_profile) {
        this.this$0 = mat_Blocked_profile;
    }

    // Target of the shared task runner: the same posted load_more for the given list.
    public static void postLoadMore(Mat_Blocked_profile fragment) {
        Mat_Blocked_profile.Companion.getMatch_list().post(() -> fragment.load_more());
    }

    @Override
    public final void onLoadMore() {
        // Posts through the static list view, so load_more runs later on the main thread and not
        // inside the adapter's own callback.
        Mat_Blocked_profile.Companion.getMatch_list().post(() -> this.this$0.load_more());
    }
}
