/*
 * Starts a drag when a card is long-pressed, through the DragController linked to the card's
 * holder, passing the item id and the container view.
 */
package draglist.touch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import adapter.CardViewHolder;

import app.paytm.bridge.DragController;

public final class DragLongClickListener implements View.OnLongClickListener {
    public final CardViewHolder holder;
    public final View container;

    public DragLongClickListener(CardViewHolder cardViewHolder, ConstraintLayout constraintLayout) {
        this.holder = cardViewHolder;
        this.container = constraintLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        CardViewHolder cardViewHolder = this.holder;
        DragController dragController = cardViewHolder.selection;
        // With no controller linked, such as after recycling, the long press is left unconsumed.
        if (dragController == null) {
            return false;
        }
        // Returning true when the drag starts marks the long press as consumed.
        if (dragController.startDrag(cardViewHolder.itemId, this.container)) {
            return true;
        }
        // When the drag does not start but the container is the holder's click target, the long
        // press is still consumed.
        if (this.container == cardViewHolder.clickTarget) {
            cardViewHolder.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            return true;
        }
        return false;
    }
}
