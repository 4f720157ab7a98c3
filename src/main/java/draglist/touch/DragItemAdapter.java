/*
 * Base adapter for drag-reorder lists: it counts items, finds an item's position by its id, and
 * clears a holder's drag link when the holder is recycled.
 */
package draglist.touch;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.CardViewHolder;

import app.paytm.bridge.DragController;

public abstract class DragItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DragController dragListener;
    public long downItemId;
    /**
     * Id of the item being dragged; -1 means no drag, and the decoration draws nothing in that
     * case.
     */
    public long dragItemId;
    public List items;

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        super.onViewRecycled(cardViewHolder);
        // Cleared so a recycled holder no longer starts drags; the long-click and touch listeners
        // return false when this is null.
        cardViewHolder.selection = null;
    }

    /**
     * Linear scan over getItemId; it returns the first match, or -1 when no row has that id.
     */
    public final int positionOfId(long j) {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (j == getItemId(i)) {
                return i;
            }
        }
        return -1;
    }
}
