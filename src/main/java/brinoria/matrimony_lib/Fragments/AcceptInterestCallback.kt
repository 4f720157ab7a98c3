/*
 * Handles the server's reply to accepting an interest on Mat_Filter_full_view_fragment. A
 * "success" status hides the accept and deny rows, shows the accepted text and a toast, and marks
 * the profile at fragment.pos in the shared filter list before refreshing its adapter. Any other
 * status only shows an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class AcceptInterestCallback(
    private val fragment: Mat_Filter_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only the first element is read, so the list must hold at least one entry or the indexing
        // throws.
        if (value[0].status == "success") {
            fragment.line_int_accept.visibility = View.GONE
            fragment.line_int_deny.visibility = View.GONE
            fragment.intrest_msg.setText(R.string.int_accept)
            fragment.intrest_msg.setPadding(3, 20, 3, 20)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.int_accept_msg)
                .show()
            fragment.txt_intrest.setText(R.string.interested_accept)
            // "2" is what an accepted request is stored as here, while DeclineInterestCallback
            // writes "3" to the same field.
            Mat_Match_List_New.get_filter_profiles[fragment.pos].user_intrest_request = "2"
            Mat_Filter_profile.adapter.notifyDataChanged()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
