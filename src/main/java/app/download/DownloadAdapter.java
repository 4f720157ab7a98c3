/*
 * Lists UserDetail records in a RecyclerView, one card per record showing its name, status and
 * creation date. onCreateViewHolder inflates the row and looks up its views once. onBindViewHolder
 * fills those views and attaches click listeners, and the listeners read the adapter's context,
 * activity and items. Those three public fields must be set before the list is shown, because they
 * are used without null checks.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import horoscope.UserDetail;

import brinoria.telugu.calendar.R;

public final class DownloadAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList items;
    public Activity activity;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for the same position.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // Uses the holder's current adapter position rather than the index argument.
        UserDetail dataItem = (UserDetail) this.items.get(downloadViewHolder.getAdapterPosition());
        downloadViewHolder.nameText.setText(dataItem.name);
        downloadViewHolder.statusText.setText(dataItem.status);
        downloadViewHolder.dateText.setText(dataItem.createdDate);
        // Mode 0 is used for the details card and mode 1 for the back card.
        downloadViewHolder.moreDetailsCard.setOnClickListener(new DownloadClickListener(this, downloadViewHolder, 0));
        downloadViewHolder.backCard.setOnClickListener(new DownloadClickListener(this, downloadViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DownloadViewHolder downloadViewHolder = new DownloadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.download_list_item, viewGroup, false));
        downloadViewHolder.nameText = (TextView) downloadViewHolder.itemView.findViewById(R.id.name_txt);
        downloadViewHolder.statusText = (TextView) downloadViewHolder.itemView.findViewById(R.id.status);
        downloadViewHolder.dateText = (TextView) downloadViewHolder.itemView.findViewById(R.id.datee_txt);
        downloadViewHolder.backCard = (CardView) downloadViewHolder.itemView.findViewById(R.id.back_card);
        downloadViewHolder.moreDetailsCard = (CardView) downloadViewHolder.itemView.findViewById(R.id.more_details_card);
        CardView downloadCard = (CardView) downloadViewHolder.itemView.findViewById(R.id.download_card);
        return downloadViewHolder;
    }
}
