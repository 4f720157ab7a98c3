/*
 * Forwards a click on a card-list row to DiyaMyCard, choosing between two static handlers by the
 * selector fixed at construction. Each handler gets the adapter, the view holder, the owning
 * DiyaMyCard, the row position and the clicked view.
 */
package brinoria.diya_library.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardAdapterClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyCard.RecyclerViewAdapter adapter;
    public final DiyaMyCard card;
    public final RecyclerView.ViewHolder holder;
    /**
     * Captured when the listener is built, so the handler receives the index as it stood then, not
     * the holder's current one.
     */
    public final int position;

    public CardAdapterClickListener(int i, int selector, RecyclerView.ViewHolder holder, DiyaMyCard.RecyclerViewAdapter recyclerViewAdapter, DiyaMyCard diyaMyCard) {
        this.selector = selector;
        this.adapter = recyclerViewAdapter;
        this.holder = holder;
        this.card = diyaMyCard;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onHolderClick; any other selector goes to onHolderSecondaryClick.
        switch (this.selector) {
            case 0:
                DiyaMyCard.onHolderClick(this.adapter, this.holder, this.card, this.position, view);
                return;
            default:
                DiyaMyCard.onHolderSecondaryClick(this.adapter, this.holder, this.card, this.position, view);
                return;
        }
    }
}
