/*
 * Handles the result of connecting to the Play install referrer service for the launcher activity.
 * On success it stores a flag in the activity's preferences, reads the referrer string and
 * timestamps, copies the values of the first three '&'-separated parameters into the activity's
 * campaign fields, and starts a ClockHolder with this listener. Any other response code is only
 * logged. After every setup result the activity's referrer client is set to state 3 and its
 * service binding is released. A disconnect asks the same client to connect again, so its results
 * come back to this listener.
 */
package app.listeners;

import android.content.ServiceConnection;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import brinoria.telugu.calendar.activity.Launcher_Activity;
import referral.ReferrerClient;
import util.DBUtil;
import workers.ClockHolder;

import java.io.PrintStream;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    /**
     * Launcher whose preferences, referrer client and campaign fields this listener reads and
     * writes.
     */
    public final Launcher_Activity activity;


    public InstallReferrerListener(Launcher_Activity launcher_activity) {
         activity = launcher_activity;
         }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        PrintStream printStream = System.out;
        printStream.println("onInstallReferrerSetupFinished");
        printStream.println("InstallReferrerClient responseCode " + responseCode);
        Launcher_Activity launcherActivity = activity;
        // Codes -1 and 1 to 3 each log their own message, and any other nonzero value logs the
        // not-found message; only 0 reaches the referrer read.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode != 2) {
                        if (responseCode != 3) {
                            printStream.println("RESPONSE CODE NOT FOUND");
                        } else {
                            printStream.println("DEVELOPER_ERROR");
                        }
                    } else {
                        printStream.println("FEATURE_NOT_SUPPORTED");
                    }
                } else {
                    printStream.println("SERVICE_UNAVAILABLE");
                }
            } else {
                // The flag is stored before the details are read, so it stays set even if the read
                // below throws.
                launcherActivity.sharedPreference.putInt(launcherActivity, "referrerCheck", 1);
                printStream.println("Install Referrer conneceted... Successfully");
                printStream.println("Install Referrer conneceted..." + launcherActivity.referrerClient.isReady());

                try {
                    ReferrerDetails installReferrer = launcherActivity.referrerClient.getInstallReferrer();
                    String referrerUrl = installReferrer.a.getString("install_referrer");
                    long clickTime = installReferrer.a.getLong("referrer_click_timestamp_seconds");
                    long appInstallTime = installReferrer.a.getLong("install_begin_timestamp_seconds");
                    boolean google_play_instant = installReferrer.a.getBoolean("google_play_instant");
                    printStream.println("=== ReferrerDetails " + referrerUrl);
                    printStream.println("=== ReferrerDetails " + clickTime);
                    printStream.println("=== ReferrerDetails " + appInstallTime);
                    printStream.println("=== ReferrerDetails " + google_play_instant);
                    if (referrerUrl == null) {
                        printStream.println("=== Referrer URL NULL");
                    } else {
                        if (referrerUrl.length() > 0) {
                            // Example: "utm_source=x&utm_medium=y&utm_campaign=z" splits into
                            // three parts, and each keeps the text after its first '=', giving x,
                            // y and z. A part with no '=' has indexOf -1, so substring(0) keeps
                            // the whole part, and parts after the third are ignored.
                            String[] split = referrerUrl.split("&");
                            // the first three parameters hold the campaign values
                            for (int index = 0; index < split.length; index++) {
                                if (index == 0) {
                                    String part = split[index];
                                    launcherActivity.utmSource = part.substring(part.indexOf("=") + 1);
                                    System.out.println("Referrer===" + launcherActivity.utmSource);
                                } else if (index == 1) {
                                    String part = split[index];
                                    launcherActivity.utmMedium = part.substring(part.indexOf("=") + 1);
                                    System.out.println("Referrer===" + launcherActivity.utmMedium);
                                } else if (index == 2) {
                                    String part = split[index];
                                    launcherActivity.utmCampaign = part.substring(part.indexOf("=") + 1);
                                    System.out.println("Referrer===" + launcherActivity.utmCampaign);
                                }
                            }
                        }
                       // Sits outside the length check, so it runs for any non-null referrer, an
                       // empty one included.
                       new ClockHolder(this).start();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    System.out.println("=== error " + e.getMessage());
                }
            }
        } else {
            printStream.println("SERVICE_DISCONNECTED");
        }
        // Cleanup runs after every response code, whether setup succeeded or not.
        ReferrerClient referrerClient = launcherActivity.referrerClient;
        referrerClient.state = 3;
        ServiceConnection serviceConnection = referrerClient.serviceConnection;
        // Clearing the connection field after unbinding means a second pass skips the unbind
        // instead of releasing the same binding twice.
        if (serviceConnection != null) {
            DBUtil.log("Unbinding from service.");
            referrerClient.context.unbindService(referrerClient.serviceConnection);
            referrerClient.serviceConnection = null;
        }
        referrerClient.service = null;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        System.out.println("onInstallReferrerServiceDisconnected");
        Launcher_Activity launcherActivity = this.activity;
        // Reconnects with this same listener, so the next setup result again goes through the
        // handling and cleanup above.
        launcherActivity.referrerClient.startConnection(this);
    }
}
