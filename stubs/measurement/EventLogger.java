// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Firebase Analytics' event logger interface.
package measurement;

import android.os.Bundle;

public interface EventLogger {
    default void logEvent(Bundle bundle, String origin, String name) {
    }
}
