/*
 * RecyclerView row holder for four text views and a button; the constructor assigns none of them,
 * so they stay null until set elsewhere.
 */
package app.billing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
    public TextView detail;
    public TextView time;
    public TextView subtitle;
    public TextView title;
    public Button action;

    public PurchaseViewHolder(View view) {
        super(view);
    }
}
