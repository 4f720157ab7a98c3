/*
 * A b0_2 subclass bound to a DesignChangeAdapter that reorders adapter.items when two holders of
 * the same view type are matched, and restyles holders through alpha, horizontal translation and
 * background colour. Grid layouts pass a different value to b0_2.h than other layouts. Holders
 * that are ItemTouchViewHolder get a transparent background both when an action state other than 0
 * begins and in a. The view-holder casts require every ItemTouchViewHolder here to also be a
 * DesignChangeViewHolder. f and g are empty, so those calls have no effect.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import java.util.Collections;

import adapter.DesignChangeAdapter;
import adapter.DesignChangeViewHolder;

public final class DragSwipeCallback extends b0_2 {

    public final DesignChangeAdapter adapter;

    public DragSwipeCallback(DesignChangeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Alpha is reset to full after the superclass call, undoing the fade that i applies during
        // action state 1.
        super.a(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((DesignChangeViewHolder) (ItemTouchViewHolder) viewHolder).itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * Defines the movement directions for each ViewHolder element; a grid allows more of them.
     */
    @Override
    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return b0_2.h(15);
        }
        return b0_2.h(3);
    }

    @Override
    public void f() {}

    @Override
    public void g() {}

    /**
     * {@inheritDoc}
     * <p>
     * In action state 1 the ViewHolder follows the horizontal offset and fades out
     * the further it is moved.
     */
    @Override
    public void i(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // The fade scales with distance: for a 400-pixel-wide item and dX of -100, alpha is 1
            // - 100/400 = 0.75, and it reaches 0 at a full width.
            final float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.i(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * Swaps the items of two ViewHolders of the same view type.
     */
    @Override
    public boolean j(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder destination) {

        // Holders of different view types never swap, and adapter.items stays unchanged.
        if (source.getItemViewType() != destination.getItemViewType()) {
            return false;
        }

        final int fromPosition = source.getAdapterPosition();
        final int toPosition = destination.getAdapterPosition();
        // The list swap comes before notifyItemMoved, so the adapter reports a move that the data
        // already reflects.
        Collections.swap(adapter.items, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Action state 0 leaves the background as it is; any other state clears it.
        if (actionState != 0) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((DesignChangeViewHolder) (ItemTouchViewHolder) viewHolder).itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void l(final RecyclerView.ViewHolder viewHolder) {
        // The adapter position is read but not stored, so adapter.items stays unchanged.
        viewHolder.getAdapterPosition();
    }

}
