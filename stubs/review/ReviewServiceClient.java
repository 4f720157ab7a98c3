// Stand-in for Play In-App Review's service client (an SDK internal; Play Store services are not rebuilt).
package review;

import android.content.Context;

public final class ReviewServiceClient {
    public final Context context;

    public ReviewServiceClient(Context context) {
        this.context = context;
    }
}
