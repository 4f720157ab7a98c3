// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/HideAnimationListener.java reads:
// WindowDecorActionBar's state, compile-only; just the fields read (the window action bar does not run here).
package app.adapters;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ActionModeBase;
import actionmode.ModeCallback;

public class DefaultActionBar {
    public boolean contentAnimations;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public ActionModeBase deferredMode;
    public ModeCallback deferredCallback;
    public ActionBarOverlayLayout overlayLayout;
}
