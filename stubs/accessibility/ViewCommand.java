// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AndroidX core's AccessibilityViewCommand.
package accessibility;

import android.view.View;

public interface ViewCommand {
    default boolean perform(View view) {
        return false;
    }
}
