/*
 * Closes the progress dialog when the request ends and shows the some_think toast on a transport
 * failure. A non-null reply body is cast to a Mat_Delete_Report_Verify list and forwarded to
 * customCallback, which interprets it.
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

internal class PhotoAcceptCallback(private val progress: ProgressDialog,private val customCallback: CustomCallback,private val context: Context) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        progress.dismiss()
        if (response.body() != null) {
            // A null body gets nothing beyond the dialog dismissal, so customCallback only ever
            // receives a present reply.
            customCallback.onSucess(response.body() as List<Mat_Delete_Report_Verify>)
        }
    }
}
