/*
 * Holds the title, item and mark texts, the validate icon and the ad container of one porutham
 * row; MatchListAdapter fills these fields after inflating the row.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PoruthamViewHolder extends RecyclerView.ViewHolder {

    public TextView title,item,mark;
    public ImageView icon;

    public LinearLayout adContainer;

    public PoruthamViewHolder(View itemView) {
        super(itemView);
    }
}
