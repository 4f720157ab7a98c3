/*
 * Plain holder for the views of one payment option row (card, check image, icon, title and
 * subtitle) with no behaviour of its own.
 */
package app.payment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PaymentOptionViewHolder {
    public CardView cardView;
    public ImageView checkView;
    public ImageView iconView;
    public TextView subtitleView;
    public TextView titleView;
}
