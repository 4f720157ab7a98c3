/*
 * Copies every edit of one row's quantity field into two lists at the same index: List_Activity.L
 * and the adapter's items. This keeps both lists in step, but both must hold a ShopItemEntry at
 * that index.
 */
package app.shoplist2;

import android.text.Editable;
import android.text.TextWatcher;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;
import model.ShopItemEntry;

public final class QuantityTextWatcher implements TextWatcher {
    public final ShopListAdapter adapter;
    public final int position;

    public QuantityTextWatcher(ShopListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The index is fixed when the adapter binds the row, so the watcher must be swapped out
     * whenever the field is bound to another row.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((ShopItemEntry) List_Activity.L.get(this.position)).quantity=editable.toString();
        ((ShopItemEntry) this.adapter.items.get(this.position)).quantity=editable.toString();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
