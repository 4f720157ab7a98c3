/*
 * Mirrors the accept callback for a declined interest, hiding both answer rows and storing "3" in
 * userIntrestRequest for the entry at fragment.pos.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.adapter
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class IntrestDeclineCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only the first reply entry is read; any other status keeps both answer rows visible and
        // just shows a toast.
        if (value[0].status == "success") {
            fragment.line_int_accept.visibility = View.GONE
            fragment.line_int_deny.visibility = View.GONE
            fragment.intrest_msg.setText(R.string.int_deny)
            fragment.intrest_msg.setPadding(3, 20, 3, 20)
            fragment.txt_intrest.setText(R.string.interested_decline)
            // In these two callbacks "2" marks accepted and "3" declined; the adapter refresh
            // redraws the row from that value.
            get_match_profiles[fragment.pos].userIntrestRequest = "3"
            adapter.notifyDataChanged()
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.int_deny_msg)
                .show()
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
    }
}
