/*
 * Forwards list item clicks on the filter screen, with the adapter view, clicked row, position and
 * id, to one of Mat_Filter's two item handlers.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;
import android.widget.AdapterView;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Filter filter;

    public FilterItemClickListener(Mat_Filter filter, int action) {
        this.action = action;
        this.filter = filter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.action) {
            case 0:
                Mat_Filter.dispatchFirstItemSelected(this.filter, adapterView, view, i, j);
                return;
            // Any code other than 0 is treated as the second list.
            default:
                Mat_Filter.dispatchSecondItemSelected(this.filter, adapterView, view, i, j);
                return;
        }
    }
}
