package brinoria.matrimony_lib.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.adapter.Mat_Dontshow_Adapter_view

/** Pages through the don't-show profiles (Mat_Match_List_New.get_black_profiles), starting at the one tapped ("pos"). */
class Mat_Dontshow_full_view : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_match_full_view)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pagerAdapter = Mat_Dontshow_Adapter_view(this)
        pager.adapter = pagerAdapter
        pager.setCurrentItem(intent.getIntExtra("pos", 0), false)
    }

    override fun onDestroy() {
        if (pagerAdapter != null && findViewById<ViewPager2>(R.id.view_pager).adapter === pagerAdapter) {
            pagerAdapter = null
        }
        super.onDestroy()
    }

    companion object {
        /** The pager's adapter, which the show-again answer refreshes once the list has shrunk. */
        @JvmField
        var pagerAdapter: Mat_Dontshow_Adapter_view? = null
    }
}
