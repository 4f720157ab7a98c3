/*
 * View holder for a notification list row whose icon, card, badge, title and profile-image fields
 * are public. The constructor only hands the row view to RecyclerView.ViewHolder, so every field
 * stays null until the code that builds the holder assigns it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import brinoria.telugu.calendar.custom_views.circleimageview.CircleImageView;

public final class NotiImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon, shareIcon, deleteIcon;
    public TextView titleText;


    public CardView innerCard, outerCard;
    public ImageView badge;


    public CircleImageView profileImage;

    public NotiImageViewHolder(View view) {
        super(view);


    }
}
