// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: AppCompatDelegateImpl's action mode state.
package app.adapters;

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
}
