package brinoria.telugu.calendar.custom_views.draglistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import draglist.touch.DragItemAdapter;

/** The list inside a DragListView: its adapter, whether a drag is under way and the drop-target look. */
public class DragItemRecyclerView extends RecyclerView {
    public DragItemAdapter dragItemAdapter;
    public int dragState;
    public boolean touch;
    public Drawable dropTargetBackground;
    public Drawable dropTargetForeground;

    public DragItemRecyclerView(Context context) {
        super(context);
    }
}
