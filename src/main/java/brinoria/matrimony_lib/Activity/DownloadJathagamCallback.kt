/*
 * Handles the reply that decides whether the horoscope download can proceed. Every path dismisses
 * the progress dialog and makes horo_download clickable again. A success with an empty paylink
 * starts download_image_main, and a non-empty paylink opens Mat_Payment_Activity with it as the
 * "link" extra.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DownloadJathagamCallback(
    private val dialog: ProgressDialog,
    private val owner: Mat_Intrest_Activity
) : Callback<List<Mat_Get_Payment_Details>> {

    override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
        dialog.dismiss()
        owner.horo_download.isClickable = true
        Toast.makeText(owner, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<List<Mat_Get_Payment_Details>>,
        response: Response<List<Mat_Get_Payment_Details>>
    ) {
        // Dismissed before the body is checked, so the dialog closes whatever the reply holds.
        dialog.dismiss()
        if (response.body() != null) {
            if (response.body()!!.get(0).status == "success") {
                owner.horo_download.isClickable = true
                if (response.body()!!.get(0).paylink == "") {
                    owner.download_image_main()
                } else {
                    val i = Intent(owner, Mat_Payment_Activity::class.java)
                        .putExtra("link", response.body()!!.get(0).paylink)
                    owner.startActivity(i)
                }

            } else {
                owner.horo_download.isClickable = true

            }
        } else {
            // A null body, as Retrofit gives for a non-2xx reply, gets the same toast as a
            // failure.
            owner.horo_download.isClickable = true
            Toast.makeText(owner, R.string.some_think, Toast.LENGTH_SHORT).show()
        }
    }
}
