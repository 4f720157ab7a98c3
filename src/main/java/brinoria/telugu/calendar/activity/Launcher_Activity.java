package brinoria.telugu.calendar.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.MessageHandler;
import app.billing.BillingCallback;
import app.calendar.util.CalendarUtils;
import app.dispatch.DispatchRunnable;
import app.listeners.InstallReferrerListener;
import app.listeners.LauncherTask;
import app.listeners2.DbTaskThread;
import app.support.AppEventHandler;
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
    public AppEventHandler appEventHandler;
    public ReferrerClient referrerClient;
    public String utmSource = "";
    public String utmMedium = "";
    public String utmCampaign = "";
    public Bundle extras;
    private final Handler handOverHandler = new Handler(Looper.getMainLooper());
    private final DispatchRunnable handOver = new DispatchRunnable(this, 20);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        sharedPreference = new PrefsHelper(2);
        prefs = sharedPreference;
        prefsHelper = sharedPreference;

        new LauncherTask(this, 0).start();
        new LauncherTask(this, 1).start();
        if (sharedPreference.getInt(this, "referrerCheck") == 0) {
            referrerClient = new ReferrerClient(this);
            referrerClient.startConnection(new InstallReferrerListener(this));
        }
        // The bundled calendar database is copied once per version code.
        if (sharedPreference.getInt(this, "DB_MOVE_neww" + CalendarUtils.getVersionCode(this)) == 0) {
            new DbTaskThread(this, new MessageHandler(this, getMainLooper(), 6), 2).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hand-over to the home screen (DispatchRunnable kind 20).
        handOverHandler.postDelayed(handOver, 2000L);
    }

    @Override
    protected void onPause() {
        handOverHandler.removeCallbacks(handOver);
        super.onPause();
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
