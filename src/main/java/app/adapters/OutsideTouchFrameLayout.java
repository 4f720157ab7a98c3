/*
 * Content frame for a popup panel that offers key events to its PopupDelegate first and closes the
 * panel when a press lands outside its bounds.
 */
package app.adapters;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import theme.ThemedContext;
import util.BundleChecker;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final PopupDelegate owner;

    public OutsideTouchFrameLayout(PopupDelegate delegate, ThemedContext context) {
        super(context);
        this.owner = delegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The normal dispatch runs only when the delegate does not consume the event.
        return this.owner.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        
        if (action == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A 5-pixel slack applies on every side. With a width of 100, a press at x 106 closes
            // the panel, while a press at x 104 or x -3 does not.
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                PopupDelegate delegate = this.owner;
                delegate.closePanel(delegate.getPanelState(0), true);
                // The outside press is consumed after closing, so it never reaches child views.
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setBackgroundResource(int resId) {
        this.setBackgroundDrawable(BundleChecker.getDrawable(this.getContext(), resId));
    }
}
