/*
 * Wraps one DragItemRecyclerView that fills the whole frame and passes the layout manager and
 * adapter through to it, so callers set up the list only through this view. The drag listener, the
 * horizontal-drag flag and the custom drag item are only held in public fields here for other code
 * to read; this class does not act on them.
 */
package brinoria.telugu.calendar.custom_views.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import draglist.touch.DragEventHandler;
import draglist.touch.DragItemAdapter;

/**
 * The smart-tools grid: a DragItemRecyclerView in a frame, fed by a DragItemAdapter. An item starts
 * moving only when the adapter's drag controller accepts the drag.
 */
public class DragListView extends FrameLayout {
    public final DragItemRecyclerView recyclerView;
    public DragEventHandler dragListListener;
    public boolean canDragHorizontally;
    public Object customDragItem;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new DragItemRecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDragListListener(DragEventHandler listener) {
        dragListListener = listener;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(DragItemAdapter adapter, boolean hasFixedItemSize) {
        // Fixed size lets the RecyclerView skip re-measuring itself when only the adapter's
        // contents change.
        recyclerView.setHasFixedSize(hasFixedItemSize);
        // The same adapter is kept in the recycler's typed field and also installed as its
        // RecyclerView adapter.
        recyclerView.dragItemAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    public void setCustomDragItem(Object dragItem) {
        customDragItem = dragItem;
    }
}
