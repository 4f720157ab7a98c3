/*
 * Finishes a purchase once the payment flow returns: it closes the loading and payment dialogs,
 * then either records the bought product and relabels the buttons of the `WebDetails` screen, or
 * shows a failure toast. Purchased ids are kept as one comma-joined string under the
 * "purchased_book" preference, which this handler reads back right after writing it.
 */
package app.payment

import android.view.View
import android.widget.Toast
import dialog.AppUtils
import brinoria.pdf.store.library.WebDetails

/**
 * Finishes a purchase shown in [owner]. [kind] 0 records the bought product and
 * switches the buttons to "View PDF"; any other value reports a failed transaction.
 */
class PurchaseResultHandler2(
    val owner: WebDetails,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
        System.out.println("onPostExecute");

        try {
            // Any exception from dismissing the shared loading dialog is printed and ignored, so
            // the purchase is still recorded.
            AppUtils.loadingDialog.dismiss();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        if (owner.paymentDialog != null && owner.paymentDialog!!.isShowing()) {
            owner.paymentDialog!!.dismiss();
        }

        // An empty stored value means nothing is recorded yet, so the id is stored alone;
        // otherwise it is appended after a comma. A repeat purchase of "7" onto "3,7" gives
        // "3,7,7".
        if (owner.prefs.getString(owner, "purchased_book").equals("")) {
            owner.prefs.putString(owner, "purchased_book", owner.product_id);
        } else {
            owner.prefs.putString(owner, "purchased_book", owner.prefs.getString(owner, "purchased_book") + "," + owner.product_id);
        }
        val books = owner.prefs.getString(owner, "purchased_book");
        // Splitting "3,7" gives ["3", "7"], and empty trailing pieces are dropped.
        val items = books.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

        if (items.indexOf(owner.product_id) > -1) {
            // A null or empty `filename1` means the product has one PDF. Otherwise it has a second
            // PDF, and `txtBuybook1` is shown as its button.
            if (owner.filename1 == null) {

                owner.txtBuybook!!.setText("View PDF");

                owner.txtViewbook!!.setVisibility(View.GONE);
                owner.txtViewbook1!!.setVisibility(View.GONE);
            } else if ((owner.filename1 == "")) {
                owner.txtBuybook!!.setText("View PDF");

                owner.txtViewbook!!.setVisibility(View.GONE);
                owner.txtViewbook1!!.setVisibility(View.GONE);
            } else {
                owner.txtBuybook!!.setText("View PDF1");
                owner.txtBuybook1!!.setText("View PDF2");
                owner.txtBuybook1!!.setVisibility(View.VISIBLE);
                owner.txtViewbook!!.setVisibility(View.GONE);
                owner.txtViewbook1!!.setVisibility(View.GONE);
            }

        }
            }
            else -> {
        System.out.println("onPostExecute");
        try {
            AppUtils.loadingDialog.dismiss();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        Toast.makeText(owner, "Your transaction is failure... Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
