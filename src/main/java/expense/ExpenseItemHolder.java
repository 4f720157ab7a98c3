/*
 * Keeps the adapter that created it and the binding for one expense row, and uses binding field m,
 * which must be a RelativeLayout, as the row view.
 */
package expense;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.MergedPartsHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class ExpenseItemHolder extends RecyclerView.ViewHolder {
    public final ExpenseAdapter adapter;
    public static final int VIEW_TYPE = 0;
    public final MergedPartsHolder binding;

    public ExpenseItemHolder(ExpenseAdapter adapter, MergedPartsHolder binding) {
        super((RelativeLayout) binding.m);
        this.adapter = adapter;
        this.binding = binding;
    }
}
