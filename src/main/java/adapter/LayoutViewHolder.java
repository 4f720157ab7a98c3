/*
 * Wraps a row whose root is the helper's target, cast to LinearLayout, and keeps both that helper
 * and the ChildAdapter that owns the row.
 */
package adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.task2.TaskHelper;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final TaskHelper binding;
    public final ChildAdapter owner;

    public LayoutViewHolder(ChildAdapter childAdapter, TaskHelper taskHelper) {
        super((LinearLayout) taskHelper.target);
        this.owner = childAdapter;
        this.binding = taskHelper;
    }
}
