package app.listeners;

import brinoria.telugu.calendar.activity.Main_viratha1;
import tabs.TabStrategy;

/**
 * Sets each tab's title from the host activity's tabTitles list.
 */
public final class TabTitleConfigurator implements TabStrategy {
    public final Main_viratha1 host;
    public final int variant;

    public TabTitleConfigurator(Main_viratha1 hostActivity, int layoutVariant) {
        this.variant = layoutVariant;
        this.host = hostActivity;
    }

    @Override
    public void configureTab(com.google.android.material.tabs.b_2 tab, int position) {
        // Both branches do the same thing, so variant does not change the title.
        switch (variant) {
            // position must be a valid index into host.tabTitles.
            case 0 -> tab.c(host.tabTitles.get(position));
            default -> tab.c(host.tabTitles.get(position));
        }
    }
}
