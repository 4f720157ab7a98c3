/*
 * Holds a note row's four text views; they stay null until assigned outside the constructor.
 */
package notes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView, descriptionView, timestampView, numberView;

    public NoteViewHolder(View itemView) {
        super(itemView);
    }
}
