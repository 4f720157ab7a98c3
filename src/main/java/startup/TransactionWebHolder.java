package startup;

import android.content.Context;

/**
 * Start-up hook that {@code App_analytics.attachBaseContext} runs once the base context is attached.
 * The first commit keeps no initialiser behind it, so there is nothing to set up yet.
 */
public final class TransactionWebHolder {

    private TransactionWebHolder() {
    }

    public static void initialize(Context base) {
    }
}
