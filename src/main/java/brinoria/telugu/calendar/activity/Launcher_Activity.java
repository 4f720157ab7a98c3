package brinoria.telugu.calendar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingCallback;
import app.listeners.InstallReferrerListener;
import config.AdHelper;
import prefs.PrefsHelper;
import referral.ReferrerClient;

/**
 * The task root: starts the start-up work (remote config and alarms, the purchase client, the
 * install referrer, the move of the bundled calendar database) and hands over to the home screen.
 * Its launch extras (notification taps) are kept in extras and passed on to the home.
 */
public class Launcher_Activity extends AppCompatActivity implements BillingCallback {
    public PrefsHelper sharedPreference;
    public PrefsHelper prefs;
    public PrefsHelper prefsHelper;
    public AdHelper remoteConfig;
    public ReferrerClient referrerClient;
    public String utmSource = "";
    public String utmMedium = "";
    public String utmCampaign = "";
    public Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        sharedPreference = new PrefsHelper(2);
        prefs = sharedPreference;
        prefsHelper = sharedPreference;

        if (sharedPreference.getInt(this, "referrerCheck") == 0) {
            referrerClient = new ReferrerClient(this);
            referrerClient.startConnection(new InstallReferrerListener(this));
        }
    }

    public PrefsHelper getSharedPreference() {
        return sharedPreference;
    }

    /** The value the hand-over stores under pref "open": the app has been opened through the launcher. */
    public String getOpenValue() {
        return "1";
    }

    /** The purchase client has answered; the stored flags (ads_checked, add_remove) are read by the screens. */
    public void onPurchaseStateReady() {
        System.out.println("===== purchase state ready : " + prefsHelper.getBoolean(this, "add_remove"));
    }
}
