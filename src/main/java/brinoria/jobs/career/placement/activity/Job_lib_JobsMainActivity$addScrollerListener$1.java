package brinoria.jobs.career.placement.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that pages the current list and updates the move-up button.
 */
public final class Job_lib_JobsMainActivity$addScrollerListener$1 extends RecyclerView.OnScrollListener {
    public final Job_lib_JobsMainActivity activity;

    public Job_lib_JobsMainActivity$addScrollerListener$1(Job_lib_JobsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Load the next page once the last item of the current list is fully visible
        if (!activity.loading) {
            if (activity.currentMode == activity.normalMode) {
                if (activity.jobList.size() > 0) {
                    // loadNextPage appends a row, which moves the last position on, so reaching
                    // the end triggers one request.
                    if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.jobList.size() - 1) {
                        activity.loadNextPage();
                    }
                }
            } else if (activity.jobGroupList.size() > 0) {
                if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == activity.jobGroupList.size() - 1) {
                    activity.loadNextPage();
                }
            }
        }
        // The move-up button shows once the last fully visible position passes 5; positions 0 to
        // 5 hide it.
        if (activity.layoutManager.findLastCompletelyVisibleItemPosition() > 5) {
            activity.moveUpButton.show();
        } else {
            activity.moveUpButton.hide();
        }
    }
}
