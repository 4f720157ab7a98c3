// Stand-in for Firebase In-App Messaging's swipe-to-dismiss action (an SDK internal, not served):
// removes the message's window.
package keyboard;

import binding.FiamController;
import fiam.FiamDisplayManager;

public final class FiamDismissListener {
    private final FiamDisplayManager displayManager;
    private final FiamController controller;

    public FiamDismissListener(FiamDisplayManager displayManager, FiamController controller, int kind) {
        this.displayManager = displayManager;
        this.controller = controller;
    }

    public void dismiss() {
        if (displayManager.activeController == controller) {
            displayManager.activeController = null;
        }
    }
}
