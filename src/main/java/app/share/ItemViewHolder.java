/*
 * A RecyclerView row holder with four public view fields that the constructor leaves null; code
 * that binds rows must assign them before use.
 */
package app.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView nameText;
    public ImageView iconView;
    public RelativeLayout rowLayout;

    public ItemViewHolder(View v) {
        super(v);
    }
}
