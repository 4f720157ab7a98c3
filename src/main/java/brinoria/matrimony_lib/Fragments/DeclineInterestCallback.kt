/*
 * Handles the server's reply to declining an interest, in the same way as AcceptInterestCallback
 * but with the deny strings and toast. On "success" it hides the accept and deny rows and stores
 * "3" for the profile at fragment.pos in the shared filter list, then refreshes that list's
 * adapter. Any other status shows an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class DeclineInterestCallback(
    private val fragment: Mat_Filter_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Expects a non-empty list, since element 0 is read without a check.
        if (value[0].status == "success") {
            fragment.line_int_accept.visibility = View.GONE
            fragment.line_int_deny.visibility = View.GONE
            fragment.intrest_msg.setText(R.string.int_deny)
            fragment.txt_intrest.setText(R.string.interested_decline)
            fragment.intrest_msg.setPadding(3, 20, 3, 20)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.int_deny_msg).show()
            fragment.txt_intrest.setText(R.string.interested_decline)
            // fragment.pos must be a valid index into Mat_Match_List_New.get_filter_profiles, or
            // this assignment throws.
            Mat_Match_List_New.get_filter_profiles[fragment.pos].user_intrest_request = "3"
            Mat_Filter_profile.adapter.notifyDataChanged()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
