// Stand-in for androidx.arch.core's Handler.createAsync access (renamed in the code).
package executor;

import android.os.Handler;
import android.os.Looper;

public final class PaymentViewHolder {
    private PaymentViewHolder() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
