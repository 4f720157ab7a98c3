package callback;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The favourites editor behind its adapter (FavEditAdapter): rows changed, or a row was dropped. */
public interface ItemClickListener {
    void updateItems(ArrayList items);

    void onItemDropped(RecyclerView.ViewHolder holder);
}
