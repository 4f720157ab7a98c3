package brinoria.telugu.calendar.activity;

import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.AdsInitListener;
import app.payment.NetworkTaskThread;
import brinoria.telugu.calendar.application.App_analytics;
import prefs.PrefsHelper;

/**
 * The manifest's Application. It holds the calendar's preferences and today's adDate, the day the
 * ad unit ids were last fetched from the ad-manager portal (stored as Date_AD).
 */
public class MyApplication extends App_analytics {
    public PrefsHelper prefs;
    public String adDate;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new PrefsHelper(2);
        adDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        // The theme colour the screens parse (color_codee) is seeded once, with the default the
        // colour picker, custom tabs and the old design fall back to; a picked colour stays.
        if (prefs.getString(this, "color_codee").equals("")) {
            prefs.putString(this, "color_codee", "#CC004C");
        }
        // The ad unit ids are fetched from the portal once a day (NetworkTaskThread task 8); the
        // handler (kind 7) stores them, or loads ads with the stored ones when none came.
        if (!prefs.getString(this, "Date_AD").equals(adDate)) {
            String[] response = {""};
            new NetworkTaskThread(this, response, new android.support.v4.media.MergedHandler(response, this, getMainLooper(), 7), 8).start();
        }
    }

    /** Starts the ad SDK with the ad unit ids stored before (used when no fresh ids could be fetched). */
    public void loadAds() {
        MobileAds.initialize(this, new AdsInitListener(1));
    }
}
