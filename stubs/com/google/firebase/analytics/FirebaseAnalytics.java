// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, a Google service that
// is not rebuilt): events are kept in memory only and sent nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The screen-view events logged so far in this process. */
    public final List<Bundle> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs a screen-view event with the given parameters (the obfuscated name the callers use). */
    public void a(Bundle params) {
        events.add(params);
    }

    public static final class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }
}
