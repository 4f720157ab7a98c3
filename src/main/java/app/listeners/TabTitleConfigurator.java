/*
 * Supplies tab titles when a TabLayoutMediator binds tabs to pages, reading the text for each
 * position from the host activity's tabTitles.
 */
package app.listeners;

import brinoria.telugu.calendar.activity.Main_viratha1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Main_viratha1 host;
    public final int variant;

    public TabTitleConfigurator(Main_viratha1 hostActivity, int layoutVariant) {
        this.variant = layoutVariant;
        this.host = hostActivity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Both arms set the same text, so variant does not change the title. tabTitles needs an
        // entry for every tab position.
        switch (variant) {
            case 0 -> tab.setText(host.tabTitles.get(position));
            default -> tab.setText(host.tabTitles.get(position));
        }
    }
}
