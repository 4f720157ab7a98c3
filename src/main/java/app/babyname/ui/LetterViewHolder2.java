/*
 * Caches the TextView with id letter from one letter heading row of a RecyclerView, so binding
 * does not search the view again. A layout without that id throws during construction.
 */
package app.babyname.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.resource_ids.ViewIds;

public final class LetterViewHolder2 extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView letterView;

    public LetterViewHolder2(View view) {
        super(view);
        this.view = view;
        View foundLetter = this.itemView.findViewById(ViewIds.letter);
        Intrinsics.checkNotNullExpressionValue(foundLetter, "findViewById(...)");
        this.letterView = (TextView) foundLetter;
    }
}
