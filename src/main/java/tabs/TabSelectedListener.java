package tabs;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.OnTabSelectedListener under the name the code implements. */
public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {
}
