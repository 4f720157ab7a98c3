// Stand-in for Firebase In-App Messaging's show task (an SDK internal, not served).
package app.clicks;

import android.app.Activity;

import binding.FiamController;

public final class FiamShowTask {
    public FiamContext context;
    /** The display state the impression timer reports to. */
    public FiamContext display;
    public FiamController controller;
    public Activity activity;
}
