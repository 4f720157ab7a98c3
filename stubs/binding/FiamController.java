// Stand-in for Firebase In-App Messaging's message view binding (an SDK internal, not served): no
// message is ever shown here.
package binding;

import android.view.View;
import android.view.ViewGroup;

import fiam.FiamParams;

public abstract class FiamController {
    public abstract FiamParams getParams();

    public abstract ViewGroup getView();

    public abstract View getTouchView();
}
