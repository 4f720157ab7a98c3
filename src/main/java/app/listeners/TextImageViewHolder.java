/*
 * View holder for a card row with an image and a title; the constructor sets none of the public
 * fields, so they start as null.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView titleText;


    public CardView cardView;

    public TextImageViewHolder(View view) {
        super(view);


    }
}
