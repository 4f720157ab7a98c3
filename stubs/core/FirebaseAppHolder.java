// Stand-in for FirebaseApp (Firebase common, renamed core.FirebaseAppHolder in the code; the Firebase
// services are not rebuilt): the default app, handing out the stand-in components.
package core;

import config.RemoteConfigService;

public final class FirebaseAppHolder {
    private static final FirebaseAppHolder DEFAULT = new FirebaseAppHolder();
    private final RemoteConfigService remoteConfig = new RemoteConfigService();

    public static FirebaseAppHolder getInstance() {
        return DEFAULT;
    }

    public static FirebaseAppHolder getDefault() {
        return DEFAULT;
    }

    /** The component of the given type, or null when there is no stand-in for it. */
    public Object get(Class<?> type) {
        return type.isInstance(remoteConfig) ? remoteConfig : null;
    }
}
