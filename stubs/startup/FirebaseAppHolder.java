package startup;

import android.content.Context;

/**
 * Stand-in for FirebaseApp.initializeApp: this build has no Firebase project, so there is nothing
 * to set up and the call returns.
 */
public final class FirebaseAppHolder {
    public static void initialize(Context context) {
    }
}
