/*
 * View holder for a row with three text views that stay null until assigned.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    public TextView firstText, secondText, thirdText;


    public ThreeTextViewHolder(View view) {
        super(view);

    }
}
