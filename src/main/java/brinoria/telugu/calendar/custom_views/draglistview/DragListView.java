package brinoria.telugu.calendar.custom_views.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import draglist.touch.DragEventHandler;
import draglist.touch.DragItemAdapter;

/**
 * A list whose items can be dragged to a new place (the smart tools grid): it holds a
 * DragItemRecyclerView and moves an item when it is dragged (long press) onto another position.
 */
public class DragListView extends FrameLayout {
    public final DragItemRecyclerView recyclerView;
    public DragEventHandler dragListListener;
    public boolean canDragHorizontally;
    public Object customDragItem;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new DragItemRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public int getMovementFlags(RecyclerView list, RecyclerView.ViewHolder holder) {
                int horizontal = canDragHorizontally ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | horizontal, 0);
            }

            @Override
            public boolean onMove(RecyclerView list, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                DragItemAdapter adapter = recyclerView.dragItemAdapter;
                Collections.swap(adapter.items, from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(DragItemAdapter adapter, boolean hasFixedItemSize) {
        recyclerView.dragItemAdapter = adapter;
        recyclerView.setHasFixedSize(hasFixedItemSize);
        recyclerView.setAdapter(adapter);
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    public void setCustomDragItem(Object customDragItem) {
        this.customDragItem = customDragItem;
    }

    public void setDragListListener(DragEventHandler listener) {
        this.dragListListener = listener;
    }
}
