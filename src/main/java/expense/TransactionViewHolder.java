/*
 * Wraps one transaction row and uses binding field b as its LinearLayout root.
 */
package expense;

import android.support.v4.media.MergedKindHolder;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickHandler;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final MergedKindHolder binding;
    public static final int VIEW_TYPE = 0;

    public TransactionViewHolder(TransactionAdapter adapter, MergedKindHolder binding) {
        super((LinearLayout) binding.b);
        this.binding = binding;

        // Every holder construction runs both sum queries, so the cost grows with the number of
        // holders RecyclerView creates, not with the number of binds.
        adapter.logTypeTotal("Income");
        adapter.logTypeTotal("Expense");

        itemView.setOnClickListener(new ClickHandler(adapter, this, 9));
    }
}
