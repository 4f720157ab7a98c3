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

/**
 * The dialog is dismissed before the body is checked. A null body therefore leaves the screen with
 * no dialog and no callback.
 */
internal class FreePlanClaimCallback(val progress: ProgressDialog,val customCallback: CustomCallback,val context: Context) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        progress.dismiss()
        Toast.makeText(context, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any non-null body goes to customCallback, which decides between success and other statuses.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        progress.dismiss()
        if (response.body() != null) {
            customCallback.onSucess(response.body() as List<Mat_Delete_Report_Verify>)
        }
    }
}
