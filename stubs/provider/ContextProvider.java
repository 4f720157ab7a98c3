// Stand-in for Play Core's context module (an SDK internal, renamed in the code): holds the context the
// update manager is built with.
package provider;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context, int kind) {
        this.context = context;
    }
}
