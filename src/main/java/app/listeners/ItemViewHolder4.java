/*
 * RecyclerView row holder with four text-view slots; they start null and must be assigned by the
 * code that binds the row.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView dayText;
    public TextView tamilDayText;
    public TextView virathamText;

    public ItemViewHolder4(View view) {
        super(view);
    }
}
