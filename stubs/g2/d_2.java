// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: SupportSQLiteOpenHelper.Configuration.Builder, for a context.
package g2;

import android.content.Context;

public final class d_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }
}
