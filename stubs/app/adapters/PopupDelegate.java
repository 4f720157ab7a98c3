// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: AppCompatDelegateImpl's action mode state; the panel calls of
// app.adapters.OutsideTouchFrameLayout are compile-only (no panel menu runs here).
package app.adapters;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.ActionModeBase;
import views.ViewAnimation;

public class PopupDelegate {
    public ViewGroup subDecor;
    public Window window;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewAnimation fadeAnimation;
    public PaymentViewHolder2 appCallback;
    public ActionModeBase actionMode;

    public void refreshActionModeState() {
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public PanelState getPanelState(int featureId) {
        return null;
    }

    public void closePanel(PanelState panel, boolean animate) {
    }
}
