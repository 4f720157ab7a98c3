// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onMenuItemSelected(PanelMenuPresenter menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(PanelMenuPresenter menu) {
    }
}
