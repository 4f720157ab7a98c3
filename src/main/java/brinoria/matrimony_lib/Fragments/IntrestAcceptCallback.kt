/*
 * Handles the reply to accepting an incoming interest. Both the accept and deny rows are hidden,
 * the message and label switch to the accepted text, and the list entry's userIntrestRequest
 * becomes "2".
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.adapter
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class IntrestAcceptCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.line_int_accept.visibility = View.GONE
            fragment.line_int_deny.visibility = View.GONE
            fragment.intrest_msg.setText(R.string.int_accept)
            // setPadding takes left, top, right and bottom in pixels, so this adds 20 px above and
            // below the message once the buttons are gone.
            fragment.intrest_msg.setPadding(3, 20, 3, 20)
            ToastHelper.makeResToastAlt(
                fragment.requireContext(),
                R.string.int_accept_msg
            ).show()
            fragment.txt_intrest.setText(R.string.interested_accept)
            get_match_profiles[fragment.pos].userIntrestRequest = "2"
            adapter.notifyDataChanged()
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
    }
}
