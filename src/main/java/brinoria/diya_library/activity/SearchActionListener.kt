/*
 * Routes the search key on an editor to one of three host screens, chosen by the integer kind
 * given at construction. Kind 1 treats the host as Job_lib_Job_Search_Activity, kind 0 hands off
 * to DiyaSearchProduct's static handler, and any other value treats the host as
 * App_search_Activity1. The host is cast on every event, so kind must match the host's real type
 * or the cast throws ClassCastException.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import brinoria.jobs.career.placement.activity.Job_lib_Job_Search_Activity
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper
import brinoria.telugu.calendar.activity.App_search_Activity1

class SearchActionListener(private val host: AppCompatActivity, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            1 -> {
                val activity = host as Job_lib_Job_Search_Activity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a centred toast instead of searching,
                    // but the event is still consumed by returning true.
                    if (activity.searchEditText.text.toString().trim().length == 0) {
                        Job_lib_Helper.MY_TOAST_CENTER(activity, "Enter keyword to Search Job", 1)
                    } else {
                        activity.performSearch(0, activity.searchEditText.text.toString())
                    }
                    return true
                }
                // Actions other than search return false, so the editor's default handling still
                // runs.
                return false
            }
            0 -> {
                return DiyaSearchProduct.onSearchEditorAction(host as DiyaSearchProduct, textView, actionId, event)
            }
            else -> {
                val activity = host as App_search_Activity1
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Closes the soft keyboard through the field's window token before the search
                    // starts.
                    val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(textView.windowToken, 0)
                    activity.performSearch(1)
                    return true
                }
                return false
            }
        }
    }
}
