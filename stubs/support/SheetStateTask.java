// Stand-in for the bottom sheet's settling tracker (a Material internal): the sheet, its drag helper and
// the state it settles to.
package support;

import androidx.customview.widget.ViewDragHelper;

public final class SheetStateTask {
    public Object behavior;
    public ViewDragHelper dragHelper;
    public int targetState;
    public boolean pending;

    public void continueSettling(int state) {
        targetState = state;
    }
}
