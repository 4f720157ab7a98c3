/*
 * Plain mutable holder for one item's card, title, subtitle, icon and check views; it has no
 * behavior.
 */
package app.payment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemViewHolder {
    public CardView cardView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public ImageView checkView;
}
