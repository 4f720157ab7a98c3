// Stand-in for a Material Components internal (renamed r9.d_2 in the code): TabLayout.OnTabSelectedListener whose
// methods take the Tab as b_2.
package r9;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

public interface d_2 extends TabLayout.OnTabSelectedListener {
    void onTabSelected(b_2 tab);

    void onTabUnselected(b_2 tab);

    void onTabReselected(b_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new b_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new b_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new b_2(tab));
    }
}
