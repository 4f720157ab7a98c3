/*
 * Waits ten seconds, then dismisses the shared WebViewUtils progress dialog if it is showing and
 * toasts "Transaction failed" on the fragment's activity. Both mode branches do the same work. The
 * countdown begins only after the inherited start() is called.
 */
package app.payment;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.update.WebViewUtils;

public final class PaymentTimeoutTimer extends CountDownTimer {
   public final int mode;
   public final PaymentFragment fragment;

   public PaymentTimeoutTimer(PaymentFragment fragment, int mode) {
      // 10000 ms total with 1000 ms ticks; onTick is empty, so only onFinish matters.
      super(10000L, 1000L);
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }

   @Override
   public final void onFinish() {
      // Handle completion of the transaction failure timer
      switch (this.mode) {
         case 0:
            try {
               if (WebViewUtils.progressDialog.isShowing()) {
                  WebViewUtils.progressDialog.dismiss();
               }
               // requireActivity throws if the fragment is detached; the catch below logs that
               // instead of crashing.
               Toast.makeText(fragment.requireActivity(), "Transaction failed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;

         default:
            try {
               if (WebViewUtils.progressDialog.isShowing()) {
                  WebViewUtils.progressDialog.dismiss();
               }
               Toast.makeText(fragment.requireActivity(), "Transaction failed", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
      }
   }
}
