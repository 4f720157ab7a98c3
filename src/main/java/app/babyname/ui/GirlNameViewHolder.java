/*
 * Caches the views of one row in the girl name list: a letter text, a number text and a favorite
 * star image. They are looked up by id once, at construction, so each bind can reuse them. The
 * holder also keeps a FavoriteDao from the Room database that FavoriteRoomdb.Companion.getDatabase
 * returns for the adapter's context.
 */
package app.babyname.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import favorites.FavoriteDao;

import brinoria.telugu.baby.names.telugubabyname.internalroom.FavoriteRoomdb;

import app.resource_ids.ViewIds;

public final class GirlNameViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final TextView letterView;
    public final TextView numView;
    public final ImageView starView;

    public final FavoriteDao favDao;

    public GirlNameViewHolder(NameListAdapter nameListAdapter, View view) {
        super(view);
        this.view = view;
        // Each found view is checked for null before being cast, so a layout missing any of these
        // ids fails while the holder is constructed.
        View foundLetter = this.itemView.findViewById(ViewIds.letter_list);
        Intrinsics.checkNotNullExpressionValue(foundLetter, "findViewById(...)");
        this.letterView = (TextView) foundLetter;
        View foundNum = this.itemView.findViewById(ViewIds.text_num);
        Intrinsics.checkNotNullExpressionValue(foundNum, "findViewById(...)");
        this.numView = (TextView) foundNum;
        View foundStar = this.itemView.findViewById(ViewIds.favorite_star);
        Intrinsics.checkNotNullExpressionValue(foundStar, "findViewById(...)");
        this.starView = (ImageView) foundStar;
        // nameListAdapter.context must already be set, because the DAO is obtained from the
        // database for that context.
        this.favDao = FavoriteRoomdb.Companion.getDatabase(
                        nameListAdapter.context)
                .favoriteDao();
    }
}
