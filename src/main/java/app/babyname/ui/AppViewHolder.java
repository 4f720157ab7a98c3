/*
 * RecyclerView row holder whose root, icon, title and container fields start null, because the
 * constructor only hands the item view to the superclass.
 */
package app.babyname.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public RelativeLayout container;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
