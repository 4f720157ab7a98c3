// Stand-in for FirebaseApp (Firebase common, renamed xa.g_2 in the code; not rebuilt).
package xa;

import sc.i_2;

public final class g_2 {
    private static final g_2 DEFAULT = new g_2();
    private final i_2 remoteConfig = new i_2();

    /** getInstance(). */
    public static g_2 c() {
        return DEFAULT;
    }

    /** initializeApp(context). */
    public static g_2 f(android.content.Context context) {
        return DEFAULT;
    }

    /** get(type): the stand-in component of that type, or null. */
    public Object b(Class<?> type) {
        return type.isInstance(remoteConfig) ? remoteConfig : null;
    }
}
