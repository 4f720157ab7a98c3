/*
 * Scroll listener for a RecyclerView that, on every scroll callback, reads the owning job-view
 * activity's scrollFlag.
 */
package brinoria.jobs.career.placement.activity

import androidx.recyclerview.widget.RecyclerView

class AddScrollerListener(private val activity: Job_lib_Single_Job_View_Activity_New) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val flag = activity.scrollFlag
    }
}
