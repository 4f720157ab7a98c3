package callback;

import androidx.recyclerview.widget.w1_2;

import java.util.ArrayList;

/** The favourites editor behind its adapter (FavEditAdapter): rows changed, or a row was dropped. */
public interface ItemClickListener {
    void updateItems(ArrayList items);

    void onItemDropped(w1_2 holder);
}
