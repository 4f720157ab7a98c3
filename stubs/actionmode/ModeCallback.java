// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: ActionMode.Callback.
package actionmode;

import android.view.MenuItem;

import menus.PanelMenuPresenter;

public interface ModeCallback {
    boolean onCreateActionMode(ActionModeBase mode, PanelMenuPresenter menu);

    boolean onPrepareActionMode(ActionModeBase mode, PanelMenuPresenter menu);

    boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

    void onDestroyActionMode(ActionModeBase mode);
}
