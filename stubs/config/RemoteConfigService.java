// Stand-in for Firebase Remote Config's component (renamed config.RemoteConfigService in the code; not
// served): holds the one remote config, which answers its defaults.
package config;

public final class RemoteConfigService {
    private final AdHelper defaultConfig = new AdHelper();

    public AdHelper getDefault() {
        return defaultConfig;
    }
}
