package tablayout;

import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator.TabConfigurationStrategy under the name the code implements. */
public interface TabConfigurer extends TabLayoutMediator.TabConfigurationStrategy {
}
