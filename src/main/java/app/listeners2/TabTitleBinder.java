package app.listeners2;

import com.google.android.material.tabs.b_2;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;

import r9.h_2;

import model.FragmentItem;

/**
 * Both kinds give each tab the title of the FragmentItem at the same position in the activity's
 * monthTabs.
 */
public final class TabTitleBinder implements h_2 {

    public final int kind;

    public final SubhaMoogurthaActivity activity;

    public TabTitleBinder(SubhaMoogurthaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * position must lie within monthTabs, or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void i(b_2 tab, int position) {
        int kind = this.kind;
        SubhaMoogurthaActivity activity = this.activity;
        switch (kind) {
            case 0:
                tab.c(((FragmentItem) activity.monthTabs.get(position)).title);
                break;
            default:
                tab.c(((FragmentItem) activity.monthTabs.get(position)).title);
                break;
        }
    }
}
