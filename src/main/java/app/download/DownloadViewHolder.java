/*
 * RecyclerView row holder for the download list. Its text and card fields start null and are
 * filled through findViewById in DownloadAdapter.onCreateViewHolder.
 */
package app.download;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView statusText;
    public TextView dateText;
    public CardView backCard;
    public CardView moreDetailsCard;

    public DownloadViewHolder(View view) {
        super(view);
    }
}
