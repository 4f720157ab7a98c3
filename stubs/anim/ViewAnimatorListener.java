// Stand-in for Firebase In-App Messaging's slide-in animation listener (an SDK internal, not served).
package anim;

import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final Application application;

    public ViewAnimatorListener(View view, Application application) {
        this.view = view;
        this.application = application;
    }
}
