/*
 * Wraps one tool card row of ToolsAdapter's reorderable list and wires its touch handling. The
 * constructor takes the root and the card from a TaskHelper. It attaches a drag listener to the
 * card, a long-click one when the adapter is selectable and a touch one otherwise, then adds
 * click, long-click and touch listeners to the root. ToolsAdapter.onBindViewHolder fills itemId
 * and selection on every bind.
 */
package adapter;

import android.view.View;

import androidx.appcompat.widget.MergedTouchListener;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.paytm.bridge.DragController;
import app.listeners.ClickListener;
import app.task2.TaskHelper;
import draglist.touch.DragLongClickListener;
import draglist.touch.DragTouchListener;
import app.touch.LongClickListener;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final View clickTarget;
    public final TaskHelper binding;
    /**
     * Drag listener copied from the adapter on each bind.
     */
    public DragController selection;
    /**
     * Id of the bound item; the adapter hides the row when this equals its downItemId.
     */
    public long itemId;
    public final ToolsAdapter adapter;

    static {
        DEFAULT_TYPE = 0;
    }

    public CardViewHolder(ToolsAdapter toolsAdapter, TaskHelper taskHelper) {
        super((ConstraintLayout) taskHelper.target);
        ConstraintLayout v = (ConstraintLayout) taskHelper.target;
        int n = ((CardView) taskHelper.config).getId();
        boolean selectable = toolsAdapter.selectable;

        this.adapter = toolsAdapter;
        this.clickTarget = v.findViewById(n);
        if (selectable) {
            this.clickTarget.setOnLongClickListener(new DragLongClickListener(this, v));
        } else {
            this.clickTarget.setOnTouchListener(new DragTouchListener(this, v));
        }
        v.setOnClickListener(new ClickListener(this, 4));
        // When the card is the root itself, these two calls are skipped, so the drag listener set
        // above is not replaced.
        if (this.clickTarget != v) {
            v.setOnLongClickListener(new LongClickListener(this, 15));
            v.setOnTouchListener(new MergedTouchListener(this, 6));
        }
        this.binding = taskHelper;
    }
}
