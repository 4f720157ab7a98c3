/*
 * RecyclerView view holder that exposes card, title, icon, header, content and footer views as
 * public fields. The constructor leaves all of them null, so adapter code must assign them before
 * use.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView titleView;
    public ImageView iconView;
    public RelativeLayout headerLayout;
    public LinearLayout contentLayout;
    public LinearLayout footerLayout;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
