// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's task (renamed in the code): stores the fetch
// timeout and interval on the config.
package tasks;

import java.util.concurrent.Callable;

import androidx.emoji2.text.u_2;
import config.AdHelper;

public final class ConfigFetchTask implements Callable<Object> {
    private final AdHelper config;
    private final u_2 settings;

    public ConfigFetchTask(AdHelper config, u_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchTimeoutSeconds = settings.a;
        config.minimumFetchIntervalSeconds = settings.b;
        return null;
    }
}
