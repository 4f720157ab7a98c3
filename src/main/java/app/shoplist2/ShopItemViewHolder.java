/*
 * Holds the four views of one item row: name, quantity text, quantity spinner and delete icon.
 */
package app.shoplist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public AppCompatEditText quantityEdit;
    public ImageView deleteButton;
    public AppCompatSpinner quantitySpinner;

    /**
     * The fields start null, and ShopListAdapter.onCreateViewHolder fills them from item_shop.
     */
    public ShopItemViewHolder(View view) {
        super(view);
    }
}
