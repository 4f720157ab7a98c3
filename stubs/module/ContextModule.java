// Stand-in for Play Core's context module (an SDK internal, renamed in the code).
package module;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
