package brinoria.matrimony_lib.Interface

import brinoria.matrimony_lib.Activity.Mat_Match_List_New

// Result of a list action sent through Mat_Match_List_New.fav_interest: the server's status text.
interface BlockResultCallback : Mat_Match_List_New.prof_interface {
    fun onSuccess(responseBody: String?)

    override fun prof_success_callback(pos: String) = onSuccess(pos)
}
