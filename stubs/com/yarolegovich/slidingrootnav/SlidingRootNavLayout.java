// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavLayout (sliding-root-nav, not served): a
// plain frame holding the menu under the content; opening shows the menu by moving the content aside,
// with no drag gestures.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Jumps the root view straight to fully open or fully closed and fires each listener once per
 * move, unlike the library, which animates and tracks drags.
 */
public final class SlidingRootNavLayout extends FrameLayout implements le.h_2 {
    /** Menu open/close listeners. */
    public final List<oe.a_2> O = new ArrayList<>();
    /** Drag listeners. */
    public final List<me.a_2> P = new ArrayList<>();
    /** Whether the menu is closed. */
    public boolean F = true;
    private View rootView;
    private ne.c_2 transformation;
    private int maxDragDistance;
    private le.g_2 gravity = le.g_2.LEFT;
    private boolean menuLocked;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(ne.c_2 transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(le.g_2 gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Ignores the flag, unlike the library, which keeps it.
     */
    public void setContentClickableWhenMenuOpened(boolean clickable) {
    }

    public void setMenuLocked(boolean locked) {
        this.menuLocked = locked;
    }

    public void openMenu() {
        if (!menuLocked) {
            move(1f);
        }
    }

    /** Closes the menu. */
    @Override
    public void b() {
        move(0f);
    }

    private void move(float progress) {
        F = progress == 0f;
        if (rootView != null) {
            rootView.setTranslationX((gravity == le.g_2.LEFT ? 1 : -1) * maxDragDistance * progress);
            if (transformation != null) {
                transformation.transform(progress, rootView);
            }
        }
        for (me.a_2 listener : P) {
            listener.onDragStart();
            listener.onDragEnd(!F);
        }
        for (oe.a_2 listener : O) {
            listener.onDrag(progress);
            if (F) {
                listener.onMenuClosed();
            } else {
                listener.onMenuOpened();
            }
        }
    }
}
