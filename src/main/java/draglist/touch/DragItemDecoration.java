/*
 * Highlights the row of the item being dragged in a DragItemRecyclerView. The same helper draws
 * the list's dropTargetBackground beneath the children and its dropTargetForeground over them,
 * each sized to the matching child's bounds. It draws only while the adapter's dragItemId is not
 * -1 and the drawable is set.
 */
package draglist.touch;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.telugu.calendar.custom_views.draglistview.DragItemRecyclerView;

public final class DragItemDecoration extends RecyclerView.ItemDecoration {
    public final DragItemRecyclerView list;

    public DragItemDecoration(DragItemRecyclerView dragItemRecyclerView) {
        this.list = dragItemRecyclerView;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // RecyclerView calls onDraw before the children are drawn, so this drawable sits behind
        // the row.
        drawHighlight(canvas, recyclerView, this.list.dropTargetBackground);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // onDrawOver runs after the children, so this drawable covers the row.
        drawHighlight(canvas, recyclerView, this.list.dropTargetForeground);
    }

    // Draws the drawable behind or over the child that holds the dragged item
    public final void drawHighlight(Canvas canvas, RecyclerView recyclerView, Drawable drawable) {
        int adapterPosition;
        DragItemRecyclerView dragItemRecyclerView = this.list;
        if (dragItemRecyclerView.dragItemAdapter.dragItemId != -1 && drawable != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childAt = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
                if (holder != null) {
                    // A holder can report -1 (no position) while adapter changes are pending; such
                    // rows are skipped.
                    adapterPosition = holder.getAdapterPosition();
                } else {
                    adapterPosition = -1;
                }
                if (adapterPosition != -1) {
                    DragItemAdapter dragItemAdapter2 = dragItemRecyclerView.dragItemAdapter;
                    // Matching is by id, not by position, so the highlight follows the item's id
                    // across moves. More than one row would be drawn if several rows shared that
                    // id.
                    if (dragItemAdapter2.getItemId(adapterPosition) == dragItemAdapter2.dragItemId) {
                        drawable.setBounds(childAt.getLeft(), childAt.getTop(), childAt.getRight(), childAt.getBottom());
                        drawable.draw(canvas);
                    }
                }
            }
        }
    }
}
