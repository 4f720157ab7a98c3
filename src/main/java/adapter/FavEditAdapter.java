/*
 * Shows an editable list in which each entry is a HashMap giving a drawable name, a label, a
 * position tag and an "is_shown" flag, drawn as a card with an icon, a title and a checkbox. The
 * constructor fixes mode to "FAV_EDIT" and viewType to 1. As a result, onCreateViewHolder always
 * takes its first branch and onBindViewHolder always runs its body. Each bind fills a
 * FavEditViewHolder's views from the map and reattaches click listeners to the checkbox and to the
 * whole row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.babyname.ui.NavClickListener;
import kotlin.jvm.internal.Intrinsics;
import callback.ItemClickListener;
import k0.ImageDefaults;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.telugu.calendar.R;

public final class FavEditAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;
    public final String mode;
    public final ItemClickListener clickListener;
    public final int viewType;

    /**
     * checkNotNullParameter throws, naming the parameter, if any argument is null, so the list,
     * context and listener fields are never null after construction.
     */
    public FavEditAdapter(Context context, ArrayList arrayList, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "vegitable_list");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "myclickListener");
        this.items = arrayList;
        this.context = context;
        this.mode = "FAV_EDIT";
        this.clickListener = itemClickListener;
        this.viewType = 1;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == this.viewType) {
            View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.fav_edit_item_view, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new FavEditViewHolder(this, viewInflate);
        }
        View viewInflate2 = LayoutInflater.from(this.context).inflate(R.layout.fav_edit_item_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
        return new FavEditViewHolder(this, viewInflate2);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (Intrinsics.areEqual(this.mode, "FAV_EDIT")) {
            FavEditViewHolder holder = (FavEditViewHolder) viewHolder;
            FavEditAdapter adapter = holder.adapter;
            Object obj = adapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            HashMap map = (HashMap) obj;
            Context context = adapter.context;
            // getIdentifier looks up the drawable named by "img1" in this app's package and
            // returns 0 when no drawable has that name.
            holder.icon.setImageResource(context.getResources().getIdentifier((String) map.get("img1"), "drawable", context.getPackageName()));
            holder.title.setText((CharSequence) map.get("img2"));
            // The map's "position" value becomes the row's tag. It is kept separately from the
            // adapter position i.
            holder.itemView.setTag(map.get("position"));
            // Only the exact string "0" counts as hidden. That value unchecks the box and paints
            // the card white. A missing or null "is_shown" leaves the box checked and the card on
            // list_divider.
            holder.checkBox.setChecked(!Intrinsics.areEqual(map.get("is_shown"), "0"));
            if (Intrinsics.areEqual(map.get("is_shown"), "0")) {
                holder.card.setCardBackgroundColor(ImageDefaults.getColor(context, brinoria.matrimony_lib.R.color.white));
            } else {
                holder.card.setCardBackgroundColor(ImageDefaults.getColor(context, R.color.list_divider));
            }
            // Listeners are set on every bind: the checkbox listener gets the holder and the row
            // listener gets the adapter.
            holder.checkBox.setOnClickListener(new NavClickListener(holder, 6));
            holder.itemView.setOnClickListener(new NavClickListener(adapter, 7));
        }
    }

    /**
     * Both outcomes are 1, which equals viewType, for every position.
     */
    public final int getItemViewType(int i) {
        return Intrinsics.areEqual(this.mode, "FAV_EDIT") ? 1 : 1;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
