// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: ViewPropertyAnimatorCompat, over the view's own animator.
package views;

import android.view.View;

public final class ViewAnimation {
    private final View view;

    public ViewAnimation(View view) {
        this.view = view;
    }

    public ViewAnimation alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimation setListener(Object listener) {
        return this;
    }
}
