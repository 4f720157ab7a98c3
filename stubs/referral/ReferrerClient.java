// Stand-in for the Play Install Referrer client (renamed referral.ReferrerClient in the code; the Play
// Store's referrer service is not rebuilt): connecting answers SERVICE_UNAVAILABLE (1), unless a test has
// set testReferrer, which is then answered as the install referrer with OK (0).
package referral;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class ReferrerClient {
    /** Set only by a test: the referrer the store would report. */
    public static String testReferrer;
    public final Context context;
    public ServiceConnection serviceConnection;
    public Object service;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isReady() {
        return state == 2;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        state = 1;
        String referrer = testReferrer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (referrer == null) {
                state = 0;
                listener.onInstallReferrerSetupFinished(1);
                return;
            }
            state = 2;
            service = referrer;
            listener.onInstallReferrerSetupFinished(0);
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", (String) service);
        bundle.putLong("referrer_click_timestamp_seconds", 0L);
        bundle.putLong("install_begin_timestamp_seconds", 0L);
        bundle.putBoolean("google_play_instant", false);
        return new ReferrerDetails(bundle);
    }
}
