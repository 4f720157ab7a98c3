/*
 * Places a hidden helper view so that it stays centred under the touch point, shifted by the
 * offsets.
 */
package draglist.touch;

import android.content.Context;
import android.view.View;

public final class DragItemPositioner {
    public float baseX;
    public float baseY;
    public boolean followX = true;
    public boolean followY = true;
    public float offsetX;
    public float offsetY;
    public float touchX;
    public float touchY;
    public final View view;

    public DragItemPositioner(Context context) {
        View view = new View(context);
        this.view = view;
        // Starts GONE, so nothing shows until another part of the code makes it visible.
        view.setVisibility(View.GONE);
    }

    public final void updatePosition() {
        if (this.followX) {
            // Example: touchX 200, offsetX 10 and width 100 give x = 210 - 50 = 160. Half the size
            // is integer division, so an odd width loses the half pixel.
            this.view.setX(((this.touchX + 0.0F) + this.offsetX) - (this.view.getMeasuredWidth() / 2));
        }
        // Y is updated even when followY is false, because only followX is checked.
        this.view.setY(((this.touchY + 0.0F) + this.offsetY) - (this.view.getMeasuredHeight() / 2));
        this.view.invalidate();
    }
}
