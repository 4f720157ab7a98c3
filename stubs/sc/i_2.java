// Stand-in for Firebase Remote Config's component (renamed sc.i_2 in the code; not served).
package sc;

public final class i_2 {
    private final b_2 defaultConfig = new b_2();

    /** The default remote config. */
    public b_2 c() {
        return defaultConfig;
    }
}
