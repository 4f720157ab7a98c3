// Stand-in for a Material Components internal (renamed com.google.android.material.tabs.b_2 in the code): TabLayout.Tab
// as the matrimony host's listeners take it, d its position and a() its select.
package com.google.android.material.tabs;

public final class b_2 {
    public final int d;
    private final TabLayout.Tab tab;

    public b_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }

    public void a() {
        tab.select();
    }
}
