package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import brinoria.telugu.calendar.activity.Main_viratha;

/** Names each month tab of the viratha days screen from its titles list (both layouts alike). */
public final class VirathaTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Main_viratha host;
    public final int variant;

    public VirathaTabStrategy(Main_viratha host, int variant) {
        this.host = host;
        this.variant = variant;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(host.titles.get(position));
    }
}
