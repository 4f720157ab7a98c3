package brinoria.matrimony_lib.Activity

import androidx.viewpager2.widget.ViewPager2

class FragmentPageListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(i: Int) {
        // frag_id must follow the selected page index before the tab strip is touched.
        Mat_Match_List_New.frag_id = Mat_Match_List_New.get_fragments[i].fragmentid!!
        // keep the tab strip in step with the swiped page
        val tab = Mat_Match_List_New.tabLayout.getTabAt(i)
        if (tab != null) {
            tab.select()
        }
    }

}
