/*
 * Takes share text from the server reply and opens the system share sheet with it. The loading
 * dialog closes first on every path. A failure, or a first entry whose status is not "success",
 * shows a toast instead; a null body does nothing further.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import brinoria.matrimony_lib.Model.Mat_Get_Share_Content
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareEarnCallback(
        private val dialogLoad: ProgressDialog,
        private val matchListNew: Mat_Match_List_New
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        dialogLoad.dismiss()
        Toast.makeText(matchListNew, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        dialogLoad.dismiss()
        // The body is cast as a nullable list so that the null check below can run on the cast
        // value.
        val value = response.body() as List<Mat_Get_Share_Content>?
        if (value != null) {
            if (value[0].status == "success") {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/*"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Wedding Portal")
                intent.putExtra(Intent.EXTRA_TEXT, value[0].share_msg)
                // createChooser makes Android show the app picker each time, titled "Share via",
                // instead of reusing a default handler. The message goes as plain text under
                // EXTRA_TEXT.
                matchListNew.startActivity(Intent.createChooser(intent, "Share via"))
            } else {
                Toast.makeText(matchListNew, R.string.some_think, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
