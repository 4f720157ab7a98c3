/*
 * Handles the server reply to a customer care lookup. The loading dialog closes first. A success
 * status then shows the returned message in an alert: its Call button leads to the dialer and its
 * OK button closes it. Any other status, and any network failure, shows the same short toast. The
 * companion helpers split the customer care field on commas, so several numbers get a chooser and
 * a single one opens the dialer at once.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the customer care lookup. Only the first list element is read; a null body
 * only closes the progress dialog.
 */
class CustomerCareCallback(private val dialog_load: ProgressDialog,
                           private val fragment: Mat_Step_one_fragment) : Callback<List<Mat_Get_Customer_Care>> {

    /**
     * The loading dialog is dismissed before the body is checked, so it also closes for error
     * replies where Retrofit leaves body() null.
     */
    override fun onResponse(call: Call<List<Mat_Get_Customer_Care>>, response: Response<List<Mat_Get_Customer_Care>>) {
        dialog_load.dismiss()
        val list = response.body()
        if (list != null) {
            if (list[0].status == "success") {
                val dialog = AlertDialog.Builder(fragment.requireContext()).create()
                dialog.setTitle(R.string.app_name_tamil)
                dialog.setMessage(list[0].customerMsg.toString())
                // -1 and -2 are the alert's positive and negative button slots. The Call lambda
                // passes the same list along, so the chooser reads the numbers from its first
                // element.
                dialog.setButton(-1, fragment.resources.getString(R.string.call),
                    DialogInterface.OnClickListener { dialogInterface, i -> showCallOptions(list, fragment, dialogInterface, i) })
                dialog.setButton(-2, fragment.resources.getString(R.string.ok),
                    DialogInterface.OnClickListener { dialogInterface, i -> dismissDialog(dialogInterface, i) })
                dialog.show()
            } else {
                Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(call: Call<List<Mat_Get_Customer_Care>>, t: Throwable) {
        dialog_load.dismiss()
        Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        /**
         * i is the index of the tapped chooser row, so with "123,456" tapping the second row dials
         * 456. ACTION_DIAL only fills in the dialer; the user still places the call.
         */
        @JvmStatic fun dialSelectedNumber(spitStr: Array<String>, fragment: Mat_Step_one_fragment, dialogInterface: DialogInterface, i: Int) {
            val intent = Intent("android.intent.action.DIAL")
            intent.setData(Uri.parse("tel:" + spitStr[i]))
            fragment.startActivity(intent)
        }

        // Several customer care numbers are comma separated; let the user pick one to dial
        @JvmStatic fun showCallOptions(list: List<Mat_Get_Customer_Care>, fragment: Mat_Step_one_fragment, dialogInterface: DialogInterface, i: Int) {
            val customerCare = list[0].customerCare
            // Splits on every comma without trimming, so "123, 456" gives "123" and " 456". A
            // value without commas stays a one-element array.
            val spitStr = customerCare.split(Regex("\\,")).toTypedArray()
            if (spitStr.size > 1) {
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(R.string.choose_number)
                builder.setItems(spitStr) { itemDialog, which -> dialSelectedNumber(spitStr, fragment, itemDialog, which) }
                builder.create().show()
            } else {
                val intent = Intent("android.intent.action.DIAL")
                intent.setData(Uri.parse("tel:" + spitStr[0]))
                fragment.startActivity(intent)
            }
            // The first alert closes whichever path ran, while the chooser stays open as its own
            // dialog.
            dialogInterface.dismiss()
        }
    }
}
