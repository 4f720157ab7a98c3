/*
 * Holds the views of one saved-list row, which ShopListAdapter fills from item_shop_list in list
 * mode. These are a title, date, time, delete icon and the edit, view and clone areas.
 */
package app.shoplist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShopListViewHolder extends RecyclerView.ViewHolder {

    public ImageView deleteButton;
    public LinearLayout editLayout;
    public LinearLayout viewLayout;
    public LinearLayout cloneLayout;
    public TextView titleText;
    public TextView dateText;
    public TextView timeText;

    public ShopListViewHolder(View view) {
        super(view);
    }
}
