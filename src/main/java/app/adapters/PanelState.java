/*
 * Mutable record of one panel's state: flags, bounds, saved state, themed context, menu presenter,
 * listener and views. Other classes read and write its fields directly.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import menu.PanelListener;
import menu.PanelMenuPresenter;
import theme.ThemedContext;

public final class PanelState {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean expanded;
    public boolean selected;
    public boolean visible;
    public int bottom;
    public int left;
    public int right;
    public int top;
    public Bundle savedState;
    public ThemedContext themedContext;
    public PanelMenuPresenter menuPresenter;
    public PanelListener panelListener;
    /**
     * The frame that closes this panel when a press lands beyond its edges.
     */
    public OutsideTouchFrameLayout decor;
    public View titleView;
    public View windowContent;

    public PanelState() {
    }
}
