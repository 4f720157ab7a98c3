/*
 * Runs when a payment finishes: kind 0 takes it as a success, closes the progress and loading
 * dialogs, adds the product to the comma-separated purchased_book pref and switches the
 * WebDetailsSingle buttons to viewing the PDF. Any other kind closes the progress dialog and shows
 * a failure toast.
 */
package app.payment

import android.view.View
import android.widget.Toast
import dialog.AppUtils
import brinoria.pdf.store.library.WebDetailsSingle

class PaymentResultTask(val owner: WebDetailsSingle, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            DEFAULT_KIND -> {
                println("onPostExecute")
                // Any exception from dismissing the shared progress dialog is printed and
                // swallowed, so the purchase is still recorded afterwards.
                try {
                    AppUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (owner.loadingDialog.isShowing())
                    owner.loadingDialog.dismiss()

                val prefs = owner.prefHelper
                // Appends the id to the list: an empty pref becomes "7", and "7" becomes "7,9"
                // when product_id is 9; buying the same id twice appends it twice.
                if (prefs.getString(owner, "purchased_book") == "") {
                    prefs.setString(
                        owner,
                        "purchased_book",
                        owner.product_id
                    )
                } else {
                    prefs.setString(
                        owner,
                        "purchased_book",
                        prefs.getString(owner, "purchased_book") + "," + owner.product_id
                    )
                }

                val prefixnext = prefs.getString(owner, "purchased_book")
                // Split on commas and drop trailing empty entries
                val prefixxnames = prefixnext.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val prefixList = ArrayList(prefixxnames.toMutableList())
                // The buttons change only when the split list holds product_id exactly as stored.
                if (prefixList.indexOf(owner.product_id) > -1) {


                    // With no sample file, whether null or empty, one "View PDF" button is shown;
                    // with a sample file two buttons read "View PDF1" and "View PDF2"; both
                    // view-book texts are hidden either way.
                    if (owner.sample_file == null) {
                        owner.txtBuyBook.setText("View PDF")
                        owner.txtViewBook.setVisibility(View.GONE)
                        owner.txtViewBook1.setVisibility(View.GONE)
                    } else if (owner.sample_file == "") {
                        owner.txtBuyBook.setText("View PDF")
                        owner.txtViewBook.setVisibility(View.GONE)
                        owner.txtViewBook1.setVisibility(View.GONE)
                    } else {
                        owner.txtBuyBook.setText("View PDF1")
                        owner.txtBuyBook1.setText(("View PDF2"))
                        owner.txtBuyBook1.setVisibility(View.VISIBLE)
                        owner.txtViewBook.setVisibility(View.GONE)
                        owner.txtViewBook1.setVisibility(View.GONE)

                    }
                }
            }

            else -> {
                println("onPostExecute")
                try {
                    AppUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Toast.makeText(owner, "Your transaction is failure... Please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val DEFAULT_KIND = 0
    }
}
