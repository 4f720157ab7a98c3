/*
 * Places children in rows from the left and starts a new row when the next child's width plus
 * margins would go past the width inside the padding. It then sizes itself to the total height of
 * those rows. onMeasure sets maxLineWidth, which onLayout and arrangeViews reuse, so both depend
 * on a measure pass having run first. The layout-params overrides make every child carry
 * MarginLayoutParams, which the measure and layout loops cast to.
 */
package brinoria.telugu.calendar.custom_views.flexboxlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays its children out left to right, wrapping to a new row when one does not fit
 * (search screen tags). arrangeViews orders the views so that each row is filled before the next.
 */
public class FlowLayout extends ViewGroup {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<View> arrangedViews = new ArrayList<>();
    /**
     * The width available for a row, recomputed on every measure; it is 0 until the first measure,
     * and then arrangeViews puts each view of positive width in a row of its own.
     */
    public int maxLineWidth;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyLayout(FlowLayout layout) {
        layout.requestLayout();
    }

    /** Fills rows first-fit: each view goes to the first row with room for its width. */
    public void arrangeViews(View[] views, int[] widths) {
        ArrayList<ArrayList<View>> rows = new ArrayList<>();
        ArrayList<Integer> used = new ArrayList<>();
        for (int i = 0; i < views.length; i++) {
            int row = 0;
            // A view that fits no existing row opens a new one: with maxLineWidth 100 and widths
            // 60, 50 and 30, the 50 opens row 1 and the 30 joins row 0 (60 + 30 = 90), giving the
            // order 60, 30, 50.
            while (row < rows.size() && used.get(row) + widths[i] > maxLineWidth) {
                row++;
            }
            if (row == rows.size()) {
                rows.add(new ArrayList<>());
                used.add(0);
            }
            rows.get(row).add(views[i]);
            used.set(row, used.get(row) + widths[i]);
        }
        for (ArrayList<View> row : rows) {
            // Appends to arrangedViews after whatever it already holds.
            arrangedViews.addAll(row);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        maxLineWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the parent's full specs with no width used, so a
            // child can measure wider than maxLineWidth.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test puts a child that is wider than the row on a row of its own instead
            // of leaving an empty row before it.
            if (x > 0 && x + w > maxLineWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The height is the top of the last row plus that row's tallest child and the vertical
        // padding, then limited by the parent's height spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This uses the same wrapping rule as onMeasure, so the rows placed here match the
            // height that was measured.
            if (x > 0 && x + w > maxLineWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap-content MarginLayoutParams with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
