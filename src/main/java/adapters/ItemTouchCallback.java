/*
 * Lets ItemTouchHelper drag SavedHomeAdapter rows vertically, and each reported move swaps rows
 * through moveItem.
 */
package adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drags rows of a SavedHomeAdapter up and down; a drop moves the row in the adapter's list. */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final SavedHomeAdapter adapter;

    public ItemTouchCallback(SavedHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so rows cannot be swiped away and onSwiped has nothing to do.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag here. Drags begin from the row handle's touch, which
        // SavedHomeAdapter sends to callback.startDrag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
