/*
 * Shows a list of rows, each a map of strings, that the user can reorder and toggle. Edits change
 * the maps in the given list in place, and each edit sets one of Cat_Arrange_Activity's static
 * edited flags, chosen by mode. The hosting screen supplies the ItemClickListener that starts
 * drags, and ItemTouchCallback calls moveItem as a drag passes over rows.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Cat_Arrange_Activity;

/**
 * The rearrange list of the home sections ("HOME_REARRANGE", title under "category") and of the
 * favourite buttons ("FAV_REARRANGE", title under "title"): each row shows its title, an "is_shown"
 * check box and a drag handle; moving or checking a row marks the list edited.
 */
public final class SavedHomeAdapter extends RecyclerView.Adapter<SavedHomeAdapter.RowHolder> {
    public final Context context;
    public final String mode;
    public final ArrayList<HashMap<String, String>> items;
    public final ItemClickListener callback;

    public SavedHomeAdapter(Context context, String mode, ArrayList items, ItemClickListener callback) {
        this.context = context;
        this.mode = mode;
        this.items = items;
        this.callback = callback;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final CheckBox shown;
        public final ImageView handle;

        public RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rearrange_title);
            shown = itemView.findViewById(R.id.rearrange_shown);
            handle = itemView.findViewById(R.id.rearrange_handle);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.rearrange_item_lay, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HashMap<String, String> item = items.get(position);
        holder.title.setText(item.get(mode.equals("HOME_REARRANGE") ? "category" : "title"));
        // The listener is cleared before setChecked because a recycled holder still carries the
        // previous row's listener. Otherwise setChecked would fire it, writing a value and marking
        // the list edited.
        holder.shown.setOnCheckedChangeListener(null);
        holder.shown.setChecked("1".equals(item.get("is_shown")));
        holder.shown.setOnCheckedChangeListener((button, checked) -> {
            // The position is read when the box is toggled, not when the row is bound, so the
            // value lands on the right row after moves.
            items.get(holder.getAdapterPosition()).put("is_shown", checked ? "1" : "0");
            markEdited();
        });
        holder.handle.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                callback.startDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the handle's own touch handling
            // still runs.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void moveItem(int from, int to) {
        // A swap equals a move only for adjacent rows. For example, a drag from row 0 to row 2
        // reported as (0,1) then (1,2) leaves the dragged row at 2, with the others shifted up.
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
        markEdited();
    }

    private void markEdited() {
        if (mode.equals("HOME_REARRANGE")) {
            Cat_Arrange_Activity.HOME_CAT_EDITED = true;
        } else {
            Cat_Arrange_Activity.isEdited = true;
        }
    }
}
