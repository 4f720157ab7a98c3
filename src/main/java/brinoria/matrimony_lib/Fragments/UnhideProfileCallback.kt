package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

// Answer to "unhide_profile" from the blocked profile's full view: the profile leaves the blocked list
// (as the list row's unhide does) and its full view closes.
class UnhideProfileCallback(private val fragment: Mat_Blocked_full_view_fragment) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            Mat_Match_List_New.get_black_profiles.removeAt(fragment.pos)
            Mat_Blocked_profile.adapter.notifyDataChanged()
            fragment.requireActivity().finish()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
