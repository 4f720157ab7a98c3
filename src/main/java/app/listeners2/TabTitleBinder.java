package app.listeners2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;

import items.FragmentItem;

/**
 * Both kinds give each tab the title of the FragmentItem at the same position in the activity's
 * tabList.
 */
public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;

    public final SubhaMoogurthaActivity activity;

    public TabTitleBinder(SubhaMoogurthaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * position must lie within tabList, or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int kind = this.kind;
        SubhaMoogurthaActivity activity = this.activity;
        switch (kind) {
            case 0:
                tab.setText(((FragmentItem) activity.tabList.get(position)).title);
                break;
            default:
                tab.setText(((FragmentItem) activity.tabList.get(position)).title);
                break;
        }
    }
}
