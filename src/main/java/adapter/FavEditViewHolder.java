/*
 * Looks up the checkbox, icon, title and card views of a fav_edit_item_view row once, at
 * construction, so each bind reuses them instead of searching the tree again. Each lookup is
 * checked with checkNotNullExpressionValue, which throws when the layout lacks one of the four
 * ids. The adapter reference lets onBindViewHolder reach the adapter's items and context through
 * the holder.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import brinoria.telugu.calendar.R;

public final class FavEditViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final CardView card;
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView title;
    public final FavEditAdapter adapter;

    public FavEditViewHolder(FavEditAdapter favEditAdapter, View view) {
        super(view);
        this.adapter = favEditAdapter;
        View viewFindViewById = view.findViewById(R.id.item_checkbox);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.checkBox = (CheckBox) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.icon_img);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.title_img);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.title = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.parent_crd);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.card = (CardView) viewFindViewById4;
    }
}
