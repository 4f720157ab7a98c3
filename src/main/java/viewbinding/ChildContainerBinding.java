/*
 * Holds the settings page's root layout and two of its child views. The constructor only stores
 * what it is given, so callers must find and pass the views themselves; the two children are kept
 * as plain Views.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the settings page bottom_nav_setting_fragment (SettingsFragment). */
public final class ChildContainerBinding {
    public final ConstraintLayout root;
    public final View appVersionText, settingsMainList;

    public ChildContainerBinding(ConstraintLayout root, View appVersionText, View settingsMainList) {
        this.root = root;
        this.appVersionText = appVersionText;
        this.settingsMainList = settingsMainList;
    }
}
