// Stand-in for the Play services app-set-id client (an SDK internal): the context its id store lives in.
package appset;

import android.content.Context;

public final class AppSetIdContext {
    public final Context context;

    public AppSetIdContext(Context context) {
        this.context = context;
    }
}
