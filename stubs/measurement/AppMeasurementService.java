// Stand-in for Firebase Analytics' measurement service (an SDK internal): nothing is sent anywhere.
package measurement;

import com.google.android.gms.internal.ads.m3_2;

public final class AppMeasurementService {
    private final EventLogger2 logger = new EventLogger2();
    private final SessionPrefs prefs = new SessionPrefs();
    private final FlagsConfig config = new FlagsConfig();
    private final EventStore events = new EventStore();
    public final m3_2 sessionDelegate = new m3_2();
    public boolean backgrounded;

    public void ensureInitialized() {
    }

    public EventLogger2 getLogger() {
        return logger;
    }

    public SessionPrefs getPrefs() {
        return prefs;
    }

    public FlagsConfig getConfig() {
        return config;
    }

    public EventStore getEvents() {
        return events;
    }
}
