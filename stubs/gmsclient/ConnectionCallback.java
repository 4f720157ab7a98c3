// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Play services' ConnectionCallbacks.
package gmsclient;

import android.os.Bundle;

public interface ConnectionCallback {
    default void onConnected(Bundle bundle) {
    }

    default void onConnectionSuspended(int cause) {
    }
}
