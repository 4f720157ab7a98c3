/*
 * A Retrofit callback that closes the progress dialog and shows the some_think toast on network
 * failure. A non-null body is cast to a list of Mat_Delete_Report_Verify and passed to
 * customCallback.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MatchListFavInterestCallback(val progress: ProgressDialog,val customCallback: CustomCallback,val context: Context) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        progress.dismiss()
        if (response.body() != null) {
            // A null body ends the call quietly: the dialog is already gone, and no callback or
            // toast fires.
            customCallback.onSucess(response.body() as List<Mat_Delete_Report_Verify>)
        }
    }
}
