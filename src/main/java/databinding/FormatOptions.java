/*
 * Holds the smart-tools page's root layout together with its empty-state view and its draggable
 * tools list, exactly as the caller passes them in.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the smart-tools page bottom_nav_tools_fragment (SmartToolsFragment). */
public final class FormatOptions {
    public final ConstraintLayout root;
    public final View emptyLay, toolsDragList;

    public FormatOptions(ConstraintLayout root, View emptyLay, View toolsDragList) {
        this.root = root;
        this.emptyLay = emptyLay;
        this.toolsDragList = toolsDragList;
    }
}
