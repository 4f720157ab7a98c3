/*
 * RecyclerView decoration that reserves space after each item and paints a divider drawable there,
 * for vertical or horizontal lists according to orientation. getItemOffsets adds the drawable's
 * intrinsic height below each item, or its intrinsic width to its right. onDraw then places the
 * drawable just past each visible child's bottom or right edge, inset at both ends by
 * dividerPadding dp converted with dpToPx. divider, orientation and context must be set before
 * layout.
 */
package notes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public int orientation;
    public Context context;
    public int dividerPadding;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom offset is set, so every item gets a divider after it, including the
            // last one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Converts dp to px value.
     */
    public final int dpToPx(int dp) {
        Resources resources = context.getResources();
        // Rounds the scaled value; for example, 8 dp at a density of 2.0 gives 16 px.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            int left = parent.getPaddingLeft();
            // In a vertical list each divider spans the parent's width inside its left and right
            // padding.
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Starts below the child's bottom margin, inside the space that getItemOffsets
                // reserved.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                // Example: a width of 1080 with no padding, dividerPadding 8 and density 2.0 gives
                // bounds from 16 to 1064.
                divider.setBounds(left + dpToPx(dividerPadding), top, right - dpToPx(dividerPadding), bottom);
                divider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The horizontal case mirrors this: the divider sits right of the child's right
                // margin and spans the height inside the padding.
                int left = child.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicWidth();

                divider.setBounds(left, top + dpToPx(dividerPadding), right, bottom - dpToPx(dividerPadding));
                divider.draw(c);

            }
        }
    }
}
