/*
 * Stores a row's chosen quantity unit, as its index, into List_Activity.L and into the adapter's
 * items at the bound position. The adapter reads that index back on the next bind to restore the
 * spinner.
 */
package app.shoplist2;

import android.view.View;
import android.widget.AdapterView;

import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;
import model.ShopItemEntry;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ShopListAdapter adapter;
    public final int position;
    public final ShopItemViewHolder holder;

    public SpinnerSelectionListener(ShopListAdapter adapter, int position, ShopItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * The index is read from the holder's spinner, not from the callback's position argument,
     * which shadows the field. It is stored as a string, so index 2 becomes "2" for
     * onBindViewHolder to parse.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((ShopItemEntry) List_Activity.L.get(this.position)).spinnerPosition=""+this.holder.quantitySpinner.getSelectedItemPosition();
        ((ShopItemEntry) this.adapter.items.get(this.position)).spinnerPosition=""+this.holder.quantitySpinner.getSelectedItemPosition();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
