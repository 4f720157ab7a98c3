/*
 * Starts a drag as soon as a finger touches a card's container, through the holder's
 * DragController. It consumes only the touch-down that starts a drag and returns false otherwise,
 * so other touch handling still sees the rest of the event stream.
 */
package draglist.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.CardViewHolder;

import brinoria.telugu.calendar.custom_views.draglistview.DragListView;

public final class DragTouchListener implements View.OnTouchListener {
    public final CardViewHolder holder;
    public final View container;

    public DragTouchListener(CardViewHolder cardViewHolder, ConstraintLayout constraintLayout) {
        this.holder = cardViewHolder;
        this.container = constraintLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CardViewHolder cardViewHolder = this.holder;
        if (cardViewHolder.selection == null) {
            return false;
        }
        // Action 0 is MotionEvent.ACTION_DOWN, so later moves in the gesture never start a drag
        // here.
        if (motionEvent.getAction() == 0 && cardViewHolder.selection.startDrag(cardViewHolder.itemId, this.container)) {
            return true;
        }
        int dragState = ((DragListView) cardViewHolder.selection.dragListView).recyclerView.dragState;
        return false;
    }
}
