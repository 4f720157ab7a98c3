package tasks;

import brinoria.telugu.calendar.activity.App_search_Activity1;

import app.tools2.HomeFragment;

/**
 * R8-merged runnable; kind picks the job. Kind 12: the search screen's database is in place, so it
 * loads its lists. Kind 16: the home's slider answer becomes the JSON the home hands on.
 */
public final class FirebaseRegistrationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FirebaseRegistrationRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                brinoria.matrimony_lib.Fragments.Mat_Matched_profile$insilation$1.runLoadMore((String) this.first, (brinoria.matrimony_lib.Fragments.Mat_Matched_profile) this.second);
                return;
            case 11:
                brinoria.matrimony_lib.Fragments.SeeProfileLoadMoreListener.dispatchLoadMore((String) this.first, (brinoria.matrimony_lib.Fragments.Mat_See_profile) this.second);
                return;
            case 12:
                ((App_search_Activity1) this.second).first_load();
                return;
            default:
                HomeFragment.sharedText = ((String[]) this.first)[0];
                return;
        }
    }
}
