package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/** The screen behind a rearrange list (SavedHomeAdapter): its rows changed, or a row's drag starts. */
public interface ItemClickListener {
    default void setItems(ArrayList<HashMap<String, String>> items) {
    }

    default void startDrag(RecyclerView.ViewHolder holder) {
    }

    default void onListChanged(ArrayList<HashMap<String, String>> items) {
        setItems(items);
    }
}
