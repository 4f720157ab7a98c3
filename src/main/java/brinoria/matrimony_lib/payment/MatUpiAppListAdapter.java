/*
 * Shows each ShareTarget as a padded text row with its icon at the start and its label, and hands
 * a tapped row's target to the listener. The list is held by reference, so the row count follows
 * its current size.
 */
package brinoria.matrimony_lib.payment;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.sharing.ShareTarget;

/** The UPI apps that can pay for a matrimony plan, one row each; a tap tells the listener which app. */
public final class MatUpiAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback for a row tap; this adapter always passes selected as false.
     */
    public interface OnClickUpiApp {
        void onClick(ShareTarget app, boolean selected);
    }

    private final List<ShareTarget> apps;
    private final OnClickUpiApp listener;

    public MatUpiAppListAdapter(List<ShareTarget> apps, OnClickUpiApp listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain TextViews built in code, which is why binding can cast itemView back to
        // TextView; the padding is 32 raw pixels on each side.
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareTarget app = apps.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(app.label);
        row.setCompoundDrawablesWithIntrinsicBounds(app.icon, null, null, null);
        row.setOnClickListener(v -> listener.onClick(app, false));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
