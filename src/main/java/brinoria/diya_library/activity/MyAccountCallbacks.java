/*
 * Lets one object act as both the pull-to-refresh listener and the state search dialog's result
 * listener for a DiyaMyAccount screen. Each event is forwarded to a static handler together with
 * that screen.
 */
package brinoria.diya_library.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.SearchResultListener;

public final class MyAccountCallbacks implements SwipeRefreshLayout.OnRefreshListener, SearchResultListener {
    public final DiyaMyAccount myAccount;

    public MyAccountCallbacks(DiyaMyAccount diyaMyAccount) {
        this.myAccount = diyaMyAccount;
    }

    @Override
    public final void onRefresh() {
        DiyaMyAccount.onRefresh(this.myAccount);
    }

    @Override
    public final void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, Object obj, int i) {
        // The picked item is cast to DiyaStatePojo, so the dialog must be filled with objects of
        // that type.
        DiyaMyAccount.onStateSelected(this.myAccount, baseSearchDialogCompat, (DiyaStatePojo) obj, i);
    }
}
