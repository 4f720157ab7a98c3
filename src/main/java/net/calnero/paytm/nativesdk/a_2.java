package net.calnero.paytm.nativesdk;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator under the name its callers use: a() attaches the tabs to the pager; b() is the Paytm session. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private TabLayoutMediator mediator;
    /** The Paytm session's values: a opening-auto flag, d and e maps, f request id, g calling bridge, h and j listeners. */
    public boolean a;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }

    public a_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void a() {
        mediator.attach();
    }
}
