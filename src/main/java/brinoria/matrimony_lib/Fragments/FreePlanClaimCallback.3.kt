package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FreePlanClaimCallback(private val progress: ProgressDialog, private val customCallback: CustomCallback, private val context: Context) :
    Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Dismissed on both the response and failure paths, so the progress dialog closes whatever
        // the outcome.
        progress.dismiss()
        // A null body only closes the dialog and customCallback is not called. The cast is
        // unchecked, so element types are not verified here.
        if (response.body() != null) {
            customCallback.onSucess(response.body() as MutableList<Mat_Delete_Report_Verify>)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }
}
