// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's task (renamed h3.f_2 in the code).
package h3;

import java.util.concurrent.Callable;

import androidx.emoji2.text.u_2;
import sc.b_2;

/**
 * call stores nothing and ignores kind, unlike Firebase's task, which saves the settings.
 */
public final class f_2 implements Callable<Object> {
    public final b_2 config;
    public final u_2 settings;

    public f_2(b_2 config, u_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
