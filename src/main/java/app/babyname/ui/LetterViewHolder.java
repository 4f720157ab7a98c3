/*
 * Row holder that keeps the row view and its letter TextView, found once by id when it is built. A
 * layout without that id fails there with an exception.
 */
package app.babyname.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource_ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class LetterViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView letterText;

    public LetterViewHolder(final View view) {
        super(view);
        this.view = view;
        final View viewById = this.itemView.findViewById(ViewIds.letter);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.letterText = (TextView)viewById;
    }
}
