/*
 * Plain holder of one product card's view references, with no logic of its own.
 */
package app.payment;

public final class ProductCardViewHolder {
    public androidx.cardview.widget.CardView cardView;
    public android.widget.ImageView imageView;
    public android.widget.TextView titleText;
    public android.widget.TextView subtitleText;
    public android.widget.ImageView thumbnailView;
}
