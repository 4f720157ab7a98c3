/*
 * Gesture listener for RecyclerView items. Single taps return true, so a GestureDetector built
 * with this listener reports them as handled. Long presses find the item under the touch point and
 * read its adapter position.
 */
package notes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.delegate.DelegatingHandler;

// Single tap and long press gesture detector for recycler view items
public final class NoteGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView recyclerView;
    public final DelegatingHandler itemClickListener;

    public NoteGestureListener(RecyclerView recyclerView, DelegatingHandler itemClickListener) {
        this.recyclerView = recyclerView;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true for the tap's up event.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // findChildViewUnder returns null when the press falls between or outside items, hence the
        // null check.
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.itemClickListener != null) {
            RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(child);
            if (viewHolder != null) {
                int position = viewHolder.getAdapterPosition();
            }
        }
    }
}
