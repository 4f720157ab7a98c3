/*
 * RecyclerView holder whose view fields all start as null. The constructor only passes the item
 * view up, so whatever creates the holder must find and assign the container, title, icon, side
 * layouts and card itself.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView titleText;
    public ImageView icon;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public CardView card;

    public EventViewHolder(View itemView) {
        super(itemView);
    }
}
