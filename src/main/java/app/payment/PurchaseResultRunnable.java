/*
 * Dismisses the progress dialogs, then either records the bought product and closes the activity,
 * or shows a failure toast and leaves the activity open.
 */
package app.payment;

import android.widget.Toast;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import dialog.AppUtils;

import brinoria.pdf.store.library.MainActivity;

// Runs on the UI thread after the result was reported; mode 0 records the purchase, any other mode shows a failure message.
public final class PurchaseResultRunnable implements Runnable {

    public final int mode;
    public final MainActivity activity;

    public PurchaseResultRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0:

                System.out.println("onPostExecute");
                try {
                    // Any exception here, such as an unset static dialog, is printed and ignored,
                    // so the rest of the step still runs.
                    AppUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // getClass() on a null dialog throws NullPointerException here, outside any try,
                // before isShowing is reached.
                activity.getProgressDialog().getClass();
                if (activity.getProgressDialog().isShowing()) {
                    activity.getProgressDialog().dismiss();
                }

                // purchased_book holds comma-separated product ids: an empty value becomes the id
                // alone, otherwise ",id" is appended, so "12" plus a purchase of 34 gives "12,34";
                // duplicates are not checked.
                if (KotlinIntrinsics.areEqual(activity.getPrefs().getString(activity, "purchased_book"), "")) {
                    activity.getPrefs().putString(activity, "purchased_book", activity.getPrefs().getString(activity, "PDR_STORE_BUY_product_id"));
                } else {
                    activity.getPrefs().putString(activity, "purchased_book", activity.getPrefs().getString(activity, "purchased_book") + "," + activity.getPrefs().getString(activity, "PDR_STORE_BUY_product_id"));
                }

                activity.getPrefs().putString(activity, "but_click_load", "onload");
                activity.getPrefs().putInt(activity, "tabs_pos_but_click", 1);
                activity.finish();

                break;

            default:


                System.out.println("onPostExecute");
                try {
                    AppUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Duration 0 equals Toast.LENGTH_SHORT; unlike the success branch, the activity's
                // own progress dialog is not dismissed and the activity stays open.
                Toast.makeText(activity, "Your transaction is failure... Please try again", 0).show();


                break;


        }
    }
}
