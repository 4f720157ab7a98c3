/*
 * Bridges the generic adapter callbacks to the favourites list's own names: setItems forwards to
 * updateItems and startDrag forwards to onItemDropped, so implementers write only those two
 * methods.
 */
package draglist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/** The favourites list's form of adapters.ItemClickListener (updateItems, onItemDropped). */
public interface ItemClickListener extends adapters.ItemClickListener {
    void updateItems(ArrayList items);

    void onItemDropped(RecyclerView.ViewHolder holder);

    @Override
    default void setItems(ArrayList<HashMap<String, String>> items) {
        updateItems(items);
    }

    @Override
    default void startDrag(RecyclerView.ViewHolder holder) {
        onItemDropped(holder);
    }
}
