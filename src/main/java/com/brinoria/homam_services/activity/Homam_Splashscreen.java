/*
 * Shows the splash layout and records "VIA_SPLASH" as true in preferences. After a 1500 ms delay
 * it opens the home screen and finishes itself. The pending navigation is removed in onStop and
 * posted again in onRestart. Leaving during the delay therefore does not launch the home screen in
 * the background, and returning starts the full wait again.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;

/**
 * Splashscreen activity
 */
public final class Homam_Splashscreen extends AppCompatActivity {

    public Homam_SharedPreference pref;

    /**
     * Bound to the main looper, so the runnable runs on the UI thread where starting an activity
     * is allowed.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a single instance because removeCallbacks only cancels the exact Runnable object
     * that was posted.
     */
    private final Runnable splashRunnable = () -> onSplashDelayFinished(this);

    public final Homam_SharedPreference getPref() {
        return this.pref;
    }

    public final void setPref(Homam_SharedPreference homam_SharedPreference) {
        this.pref = homam_SharedPreference;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_splashscreen);
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        setPref(new Homam_SharedPreference());
        getPref().putBoolean(this, "VIA_SPLASH", true);
        splashHandler.postDelayed(splashRunnable, 1500L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending navigation while the splash is not visible.
        splashHandler.removeCallbacks(splashRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts the full 1500 ms delay again rather than resuming the remaining time.
        splashHandler.postDelayed(splashRunnable, 1500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    public static void onSplashDelayFinished(Homam_Splashscreen splashscreen) {
        navigateToHome(splashscreen);
    }

    private static final void navigateToHome(Homam_Splashscreen this$0) {
        Intent intent = new Intent(this$0, Homam_Home_screen.class);

        this$0.startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the home screen does not
        // return here.
        this$0.finish();
    }
}
