/*
 * Drives a RecyclerView in one of two modes over one raw items list. Mode 0 binds ShopItemEntry
 * rows whose quantity text and spinner write back through QuantityTextWatcher and
 * SpinnerSelectionListener. Mode 1 binds ShopListEntry rows whose buttons use
 * ShopItemClickListener. viewMode must match the type of the objects in items, or the casts in
 * onBindViewHolder fail.
 */
package app.shoplist2;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MergedRowClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import brinoria.telugu.calendar.R;
import model.ShopItemEntry;
import model.ShopListEntry;

// viewMode 0 shows the items of one list, 1 shows the saved lists.
public final class ShopListAdapter extends RecyclerView.Adapter {
    public Context context;
    public int viewMode;
    public final LayoutInflater inflater;
    public List items;
    /**
     * Maps each quantity field to the watcher it currently carries. A rebind can then detach that
     * watcher before setText. Otherwise setText would fire the old watcher and write this row's
     * quantity into the previous row's index. Weak keys let discarded views drop out of the map.
     */
    private final Map<View, TextWatcher> quantityWatchers = new WeakHashMap<>();

    /**
     * Sets only the mode and inflater. Context and items stay null unless the three-argument
     * constructor assigns them.
     */
    public ShopListAdapter(Context context, int viewMode) {
        this.viewMode = viewMode;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Any mode other than 1 becomes 0; for example, 2 gives item mode.
     */
    public ShopListAdapter(Context context, int viewMode, ArrayList items) {
        this(context,viewMode == 1 ? 1 : 0);
        this.context = context;
        this.items = items;
    }

    public int getItemCount() {
        switch (this.viewMode) {
            case 0:
                return this.items.size();

            default:
                return this.items.size();
        }
    }

    /**
     * In item mode each position is its own view type (row 3 has type 3), so a holder is only
     * reused for the same position. onCreateViewHolder ignores the type and chooses the layout by
     * viewMode alone.
     */
    public int getItemViewType(int position) {
        switch (this.viewMode) {
            case 0:
                return position;

            default:
                return super.getItemViewType(position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewMode) {
            case 0:
                View view = this.inflater.inflate(R.layout.item_shop, parent, false);
                ShopItemViewHolder itemViewHolder = new ShopItemViewHolder(view);
                itemViewHolder.titleText = (TextView) view.findViewById(R.id.txt);
                itemViewHolder.quantityEdit = (AppCompatEditText) view.findViewById(R.id.qunty_txt);
                itemViewHolder.quantitySpinner = (AppCompatSpinner) view.findViewById(R.id.quantit_spin);
                itemViewHolder.deleteButton = (ImageView) view.findViewById(R.id.del_but);
                return itemViewHolder;

            default:
                View listoview = this.inflater.inflate(R.layout.item_shop_list, parent, false);
                ShopListViewHolder listviewHolder = new ShopListViewHolder(listoview);
                listviewHolder.titleText = (TextView) listoview.findViewById(R.id.txt);
                listviewHolder.dateText = (TextView) listoview.findViewById(R.id.date_txt);
                listviewHolder.timeText = (TextView) listoview.findViewById(R.id.time_txt);
                listviewHolder.deleteButton = (ImageView) listoview.findViewById(R.id.del_but);
                listviewHolder.editLayout = (LinearLayout) listoview.findViewById(R.id.edit_lay);
                listviewHolder.viewLayout = (LinearLayout) listoview.findViewById(R.id.view_lay);
                listviewHolder.cloneLayout = (LinearLayout) listoview.findViewById(R.id.clone_lay);
                return listviewHolder;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewMode) {
            case 0:
                ShopItemViewHolder itemViewHolder = (ShopItemViewHolder) holder;
                itemViewHolder.titleText.setText(((ShopItemEntry) this.items.get(position)).title);
                String qunt = ((ShopItemEntry) this.items.get(position)).quantity;
                AppCompatEditText qunty_txt = itemViewHolder.quantityEdit;
                // The old watcher is removed before setText, and the new one is added only after
                // the spinner and tags are set.
                TextWatcher oldWatcher = this.quantityWatchers.remove(qunty_txt);
                if (oldWatcher != null) {
                    qunty_txt.removeTextChangedListener(oldWatcher);
                }
                qunty_txt.setText(qunt);
                // spinnerPosition is kept as a decimal string: "2" selects the third entry. A
                // non-numeric value throws NumberFormatException.
                int quns = Integer.parseInt(((ShopItemEntry) this.items.get(position)).spinnerPosition);
                AppCompatSpinner quantit_spin = itemViewHolder.quantitySpinner;
                quantit_spin.setSelection(quns);
                itemViewHolder.deleteButton.setOnClickListener(new MergedRowClickListener(this, position, 8));
                // Both the spinner and the text field are tagged with the position as a string,
                // such as "4".
                quantit_spin.setTag("" + position);
                qunty_txt.setTag("" + position);
                qunty_txt.setImeOptions(6);
                quantit_spin.setOnItemSelectedListener(new SpinnerSelectionListener(this, position, itemViewHolder));
                // A new watcher is created on every bind and recorded in the map, so the next
                // rebind of this field can find and remove it.
                QuantityTextWatcher quantityWatcher = new QuantityTextWatcher(this, position);
                this.quantityWatchers.put(qunty_txt, quantityWatcher);
                qunty_txt.addTextChangedListener(quantityWatcher);
                return;

            default:
                // List mode attaches one ShopItemClickListener per control, with actions 0 to 3:
                // delete, edit, view and clone.
                ShopListViewHolder listviewHolder = (ShopListViewHolder) holder;
                listviewHolder.titleText.setText(((ShopListEntry) this.items.get(position)).title);
                String dateValue = ((ShopListEntry) this.items.get(position)).date;
                listviewHolder.dateText.setText(dateValue);
                String timeValue = ((ShopListEntry) this.items.get(position)).time;
                listviewHolder.timeText.setText(timeValue);
                listviewHolder.deleteButton.setOnClickListener(new ShopItemClickListener(this, position, 0));
                listviewHolder.editLayout.setOnClickListener(new ShopItemClickListener(this, position, 1));
                listviewHolder.viewLayout.setOnClickListener(new ShopItemClickListener(this, position, 2));
                listviewHolder.cloneLayout.setOnClickListener(new ShopItemClickListener(this, position, 3));
        }
    }
}
