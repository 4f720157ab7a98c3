/*
 * Retrofit callback for the payment-details request behind the horoscope download button. It
 * dismisses the progress dialog and re-enables horo_download before acting on the first element of
 * the body. An empty paylink goes straight to fragment.download_image_main(), and any other link
 * opens Mat_Payment_Activity. A null body or a network failure shows an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownJathagamCallback(
    private val dialog: ProgressDialog,
    private val fragment: Mat_Filter_full_view_fragment
) : Callback<List<Mat_Get_Payment_Details>> {

    override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
        // requireContext throws when the fragment is no longer attached. The early return then
        // skips the dialog and view work and leaves the button disabled.
        try {
            fragment.requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        dialog.dismiss()
        fragment.horo_download.isClickable = true
        Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<List<Mat_Get_Payment_Details>>,
        response: Response<List<Mat_Get_Payment_Details>>
    ) {
        dialog.dismiss()
        if (response.body() != null) {
            // The body is indexed at 0 without a size check, so an empty list throws here.
            if (response.body()!![0].status == "success") {
                fragment.horo_download.isClickable = true
                // For example, "" calls download_image_main, while a non-empty URL is passed to
                // the payment screen under the extra key "link".
                if (response.body()!![0].paylink == "") {
                    fragment.download_image_main()
                } else {
                    val i = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                    i.putExtra("link", response.body()!![0].paylink)
                    fragment.startActivity(i)
                }
            } else {
                // A non-"success" status only restores the button and shows no message.
                fragment.horo_download.isClickable = true
            }
        } else {
            fragment.horo_download.isClickable = true
            Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
        }
    }
}
