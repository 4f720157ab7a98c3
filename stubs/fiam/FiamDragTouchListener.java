// Stand-in for Firebase In-App Messaging's draggable banner handler (an SDK internal, not served).
package fiam;

import android.view.View;
import android.view.WindowManager;

import binding.FiamController;
import keyboard.FiamDismissListener;

public final class FiamDragTouchListener extends FiamTouchListener {
    public FiamDragTouchListener(View view, FiamDismissListener dismissListener, WindowManager.LayoutParams params,
                                 WindowManager windowManager, FiamController controller) {
        super(view, dismissListener);
    }
}
