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
            AppUtils.loadingDialog.dismiss();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        if (owner.paymentDialog != null && owner.paymentDialog!!.isShowing()) {
            owner.paymentDialog!!.dismiss();
        }

        if (owner.prefs.getString(owner, "purchased_book").equals("")) {
            owner.prefs.putString(owner, "purchased_book", owner.productId);
        } else {
            owner.prefs.putString(owner, "purchased_book", owner.prefs.getString(owner, "purchased_book") + "," + owner.productId);
        }
        val books = owner.prefs.getString(owner, "purchased_book");
        val items = books.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

        if (items.indexOf(owner.productId) > -1) {
            if (owner.filename1 == null) {

                owner.buyBookButton!!.setText("View PDF");

                owner.viewBookButton!!.setVisibility(View.GONE);
                owner.viewBook1Button!!.setVisibility(View.GONE);
            } else if ((owner.filename1 == "")) {
                owner.buyBookButton!!.setText("View PDF");

                owner.viewBookButton!!.setVisibility(View.GONE);
                owner.viewBook1Button!!.setVisibility(View.GONE);
            } else {
                owner.buyBookButton!!.setText("View PDF1");
                owner.buyBook1Button!!.setText("View PDF2");
                owner.buyBook1Button!!.setVisibility(View.VISIBLE);
                owner.viewBookButton!!.setVisibility(View.GONE);
                owner.viewBook1Button!!.setVisibility(View.GONE);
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
