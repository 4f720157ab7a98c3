/*
 * Plain holder of one secondary card's view references, with no logic of its own.
 */
package app.payment;

public final class SecondaryCardViewHolder {
    public android.widget.TextView titleText;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.TextView subtitleText;
    public android.widget.ImageView imageView;
    public android.widget.ImageView thumbnailView;
}
