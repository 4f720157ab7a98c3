/*
 * Starts dragging a recycler row the moment a finger touches the view, passing the row's holder to
 * the adapter's drag start listener.
 */
package jj;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DesignChangeAdapter;

/** Kind 2: pressing a home section's drag handle starts dragging its row (the design screen's rearrange list). */
public final class DragTouchListener implements View.OnTouchListener {
    public final DesignChangeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public DragTouchListener(DesignChangeAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the down action starts the drag; moves and releases are ignored.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            adapter.dragStartListener.onStartDrag(holder);
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
