// Stand-in for the remote config defaults table (Firebase Remote Config internal, renamed in the code):
// no defaults are set, so every value reads as empty.
package defaults;

public final class ConfigDefaults {
    public static final int[] DEFAULTS = new int[0];

    private ConfigDefaults() {
    }
}
