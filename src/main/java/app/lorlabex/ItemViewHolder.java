/*
 * Wraps one RecyclerView row; its two public TextView fields stay null until assigned after
 * construction.
 */
package app.lorlabex;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView valueView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
