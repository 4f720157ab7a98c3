/*
 * Moves the shared view pager to whichever tab is selected or reselected. FragmentPageListener
 * does the same sync in the other direction.
 */
package brinoria.matrimony_lib.Activity

import com.google.android.material.tabs.TabLayout

class FragmentTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        Mat_Match_List_New.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {
        Mat_Match_List_New.viewPager.currentItem = tab.position
    }
}
