// Stand-in for the Paytm native SDK's order status poll (renamed app.payment3.DelayedOrderTask in the code; Paytm SDK, not served): Paytm's server
// can't be reached here, so the poll ends at once.
package app.payment3;

import android.content.Context;

public final class DelayedOrderTask implements Runnable {
    public final String orderId;

    public DelayedOrderTask(long timeoutMillis, long intervalMillis, long delayMillis, Context context, String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void run() {
    }
}
