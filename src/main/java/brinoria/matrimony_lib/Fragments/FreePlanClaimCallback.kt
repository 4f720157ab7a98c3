/*
 * Adapts a Retrofit call returning List<Mat_Delete_Report_Verify> to a CustomCallback. Both
 * outcomes first dismiss the progress dialog. A network failure shows an error toast through the
 * given context, and a response body is forwarded unchanged to customCallback.onSucess. Status
 * checking is left to that CustomCallback.
 */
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

class FreePlanClaimCallback(
    private val progress: ProgressDialog,
    private val customCallback: CustomCallback,
    private val context: Context
) : Callback<List<Mat_Delete_Report_Verify>> {

    override fun onFailure(call: Call<List<Mat_Delete_Report_Verify>>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<List<Mat_Delete_Report_Verify>>,
        response: Response<List<Mat_Delete_Report_Verify>>
    ) {
        progress.dismiss()
        // A null body, as Retrofit gives for a non-2xx reply, gets the same toast as a failure.
        if (response.body() != null) {
            // The body is forwarded as-is, even when empty. The onSucess handlers shown read
            // value[0] and would throw on an empty list.
            customCallback.onSucess(response.body()!!)
        } else {
            Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
        }
    }
}
