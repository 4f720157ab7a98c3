package app.listeners;

import com.google.android.material.tabs.TabLayout;

import brinoria.telugu.calendar.activity.Main_viratha;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

/**
 * Labels each tab from activity.titles by position. Both type branches do the same, so
 * titles needs an entry for every tab position.
 */
public final class VirathaTabStrategy implements TabConfigurationStrategy {
    public final int type;
    public final Main_viratha activity;

    public VirathaTabStrategy(Main_viratha main_viratha, int i) {
        this.type = i;
        this.activity = main_viratha;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.type) {
            case 0:
                tab.setText((CharSequence) this.activity.titles.get(position));
                return;
            default:
                tab.setText((CharSequence) this.activity.titles.get(position));
                return;
        }
    }
}
