/*
 * Responds to a purchase thread's message by posting work to the product screen through
 * runOnUiThread. handlePostExecute then finishes the purchase. In mode 0 it dismisses both
 * dialogs, adds the bought product id to the comma-separated purchased_book preference and
 * refreshes the shared product adapter. In any other mode it dismisses the loading dialog and
 * shows a failure toast.
 */
package app.payment;

import android.widget.Toast;

import dialog.AppUtils;

import app.task2.TaskRunnable;

public final class PurchaseResultHandler extends android.os.Handler {
    public static final int DEFAULT_MODE = 0;
    public final int mode;
    public final brinoria.pdf.store.library.MainProductView productView;

    public PurchaseResultHandler(
            brinoria.pdf.store.library.MainProductView productView,
            android.os.Looper looper,
            int mode) {
        // Binds the handler to the given looper, so handleMessage runs on that looper's thread
        // before posting to the UI thread.
        super(looper);
        this.mode = mode;
        this.productView = productView;
    }

    @Override
    public void handleMessage(android.os.Message message) {
        // The message content is ignored; only mode decides which runnable is posted.
        int i = mode;
        brinoria.pdf.store.library.MainProductView productView = (brinoria.pdf.store.library.MainProductView) this.productView;
        switch (i) {
            case 0:
                productView.runOnUiThread(new TaskRunnable(this, 29));
                return;
            default:
                productView.runOnUiThread(new BackgroundTask2(this, 0));
                return;
        }
    }

    public final void handlePostExecute() {
        int i = this.mode;
        brinoria.pdf.store.library.MainProductView productView = (brinoria.pdf.store.library.MainProductView) this.productView;
        switch (i) {
            case 0:
                System.out.println("onPostExecute success");
                try {
                    AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                android.app.Dialog dialog = brinoria.pdf.store.library.MainProductView.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    brinoria.pdf.store.library.MainProductView.progressDialog.dismiss();
                }

                // Builds a comma-separated list of purchased ids: an empty list plus "p7" gives
                // "p7", then adding "p9" gives "p7,p9". An id bought twice is appended again.
                if (productView.preferenceHelper.getString(productView, "purchased_book").equals("")) {
                    productView.preferenceHelper.putString(
                            productView,
                            "purchased_book",
                            productView.preferenceHelper.getString(productView, "PDR_STORE_BUY_product_id")
                    );
                } else {
                    productView.preferenceHelper.putString(
                            productView,
                            "purchased_book",
                            productView.preferenceHelper.getString(productView, "purchased_book")
                                    + "," +
                                    productView.preferenceHelper.getString(productView, "PDR_STORE_BUY_product_id")
                    );
                }

                productView.preferenceHelper.getString(productView, "purchased_book").split(",");

                // The static adapter is null until something assigns it, and in that case nothing
                // is refreshed.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = PaymentFragment.productAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;

            default:
                System.out.println("onPostExecute");

                // A failure while dismissing the loading dialog is only printed, so the failure
                // toast is still shown.
                try {
                    AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(
                        productView,
                        "Your transaction is failure... Please try again",
                        Toast.LENGTH_SHORT
                ).show();
        }
    }
}
