/*
 * Opens a name entry in the Main_open screen when a RecyclerView row is clicked. The row position
 * is read from the view holder at click time, so it reflects the row's current place in the
 * adapter. It is then passed to openItem as a decimal string.
 */
package app.listeners;

import android.view.View;

import app.babyname.ui.NameListAdapter;
import brinoria.telugu.calendar.activity.Main_open;

public final class MainOpenClickListener2 implements View.OnClickListener
{

    public final int kind;
    /**
     * The adapter supplies both the item list and the source screen that receives the open
     * request.
     */
    public final NameListAdapter holder;
    public final NotiImageViewHolder viewHolder;

    public MainOpenClickListener2(NameListAdapter holder, NotiImageViewHolder viewHolder, int i)
    {
        kind = i;
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        switch ( kind )
        {
            case 0:
                // Rows whose english value is "ads" are skipped. For the rest, items must hold
                // BabyName objects and source must be a Main_open, or the casts throw.
                if (!((app.babyname.ui.BabyName) holder.items.get(viewHolder.getAdapterPosition())).english.equals("ads")) {
                    ((Main_open) holder.source).openItem("" + viewHolder.getAdapterPosition());
                }
                break;
            case 1:
                if (!((app.babyname.ui.BabyName) holder.items.get(viewHolder.getAdapterPosition())).english.equals("ads")) {
                    ((Main_open) holder.source).openItem("" + viewHolder.getAdapterPosition());
                }
                break;
            case 2:
                if (!((app.babyname.ui.BabyName) holder.items.get(viewHolder.getAdapterPosition())).english.equals("ads")) {
                    ((Main_open) holder.source).openItem("" + viewHolder.getAdapterPosition());
                }
                break;
            default:
                if (!((app.babyname.ui.BabyName) holder.items.get(viewHolder.getAdapterPosition())).english.equals("ads")) {
                    ((Main_open) holder.source).openItem("" + viewHolder.getAdapterPosition());
                }
                break;
        }
    }
}
