/*
 * Sends view clicks on the filter screen to one of two static dispatch methods on Mat_Filter,
 * chosen by the code fixed at construction.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Filter filter;

    public FilterClickListener(Mat_Filter filter, int action) {
        this.action = action;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Filter.dispatchInzilationClickTwo(this.filter, view);
                return;
            // Every code other than 0 goes to dispatchInzilationClickOne.
            default:
                Mat_Filter.dispatchInzilationClickOne(this.filter, view);
                return;
        }
    }
}
