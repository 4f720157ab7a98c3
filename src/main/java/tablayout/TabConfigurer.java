package tablayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator.TabConfigurationStrategy under the name the code implements, with its method as configureTab. */
public interface TabConfigurer extends TabLayoutMediator.TabConfigurationStrategy {
    void configureTab(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        configureTab(tab, position);
    }
}
