// Stand-in for the analytics transport worker that reports the install attribution (datatransport
// internal, renamed workers.ClockHolder in the code): hands the launcher's utm values to the Firebase
// Analytics stand-in, which keeps them in memory.
package workers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.InstallReferrerListener;

public final class ClockHolder extends Thread {
    private final InstallReferrerListener listener;

    public ClockHolder(InstallReferrerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Bundle params = new Bundle();
        params.putString("source", listener.activity.utmSource);
        params.putString("medium", listener.activity.utmMedium);
        params.putString("campaign", listener.activity.utmCampaign);
        FirebaseAnalytics.getInstance(listener.activity).a(params);
    }
}
