package brinoria.telugu.calendar.custom_views.draglistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import draglist.touch.AutoScrollListener;
import draglist.touch.AutoScroller;
import draglist.touch.DragItemAdapter;
import draglist.touch.DragItemDecoration;

/** The list inside DragListView: it highlights the dragged item's row with the drop-target drawables. */
public class DragItemRecyclerView extends RecyclerView implements AutoScrollListener {
    /** 0 while nothing is dragged. */
    public int dragState;
    public Drawable dropTargetBackground;
    public Drawable dropTargetForeground;
    public DragItemAdapter dragItemAdapter;
    public AutoScroller autoScroller;

    public DragItemRecyclerView(Context context) {
        super(context);
        addItemDecoration(new DragItemDecoration(this));
    }

    /** A step of AutoScroller moved the list: the dragged row's highlight is drawn again. */
    public void onAutoScrolled() {
        invalidateItemDecorations();
    }
}
