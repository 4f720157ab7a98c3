/*
 * Row holder for a RecyclerView list: it keeps the row view only through the superclass and leaves
 * every text and image field unset, so whoever binds the row must look them up before use.
 */
package app.calendar.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The booked-service row of the services list (ItemAdapter): the views its binding fills. */
public final class FilterDoneListener extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView natchitramText;
    public TextView startText;
    public TextView endText;
    public TextView ansText;
    public TextView dateText;
    public TextView infoText;
    public TextView headText;
    public TextView headText1;
    public TextView paymentStatus;
    public TextView titleText;
    public TextView transText;
    public ImageView firstImg;
    public ImageView secImg;
    public ImageView delButton;

    /**
     * No lookups happen here; every field starts as null.
     */
    public FilterDoneListener(View rowView) {
        super(rowView);
    }
}
