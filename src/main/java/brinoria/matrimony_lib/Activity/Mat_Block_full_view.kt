package brinoria.matrimony_lib.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import brinoria.matrimony_lib.Fragments.Mat_Blocked_full_view_fragment
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

/** Pages through the blocked profiles (Mat_Match_List_New.get_black_profiles), starting at the one tapped ("pos"). */
class Mat_Block_full_view : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_match_full_view)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = Mat_Match_List_New.get_black_profiles.size

            override fun createFragment(position: Int): Fragment = Mat_Blocked_full_view_fragment.newInstance(position)
        }
        pager.setCurrentItem(intent.getIntExtra("pos", 0), false)
    }
}
