// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AppCompat's AppCompatDelegate menu host.
package delegate;

import android.view.Window;

public class PopupDelegate {
    public Window window;

    public void closeActionMenu(Object menu) {
    }
}
