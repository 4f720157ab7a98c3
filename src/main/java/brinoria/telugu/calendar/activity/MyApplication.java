package brinoria.telugu.calendar.activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
    }
}
