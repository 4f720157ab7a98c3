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

/**
 * Retrofit callback that dismisses the progress dialog first on every outcome.
 */
internal class FreePlanClaimCallback(
    private val progress: ProgressDialog,
    private val customCallback: CustomCallback,
    private val context: Context,
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        progress.dismiss()
        if (response.body() != null) {
            val body: Any? = response.body()
            // The body is cast directly to a list of Mat_Delete_Report_Verify. A null body ends
            // here without a callback or toast.
            customCallback.onSucess(body!! as List<Mat_Delete_Report_Verify>)
        }
    }
}
