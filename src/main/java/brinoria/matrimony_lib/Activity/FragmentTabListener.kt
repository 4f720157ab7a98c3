package brinoria.matrimony_lib.Activity

import com.google.android.material.tabs.b_2
import r9.d_2

class FragmentTabListener : d_2 {
    override fun onTabSelected(tab: b_2) {
        Mat_Match_List_New.viewPager.currentItem = tab.d
    }

    override fun onTabUnselected(tab: b_2) {}
    /**
     * Reselecting repeats the page change made on first selection.
     */
    override fun onTabReselected(tab: b_2) {
        Mat_Match_List_New.viewPager.currentItem = tab.d
    }
}
