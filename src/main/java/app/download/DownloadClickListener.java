/*
 * Handles a tap on a download row. When the network is available, it opens DownloadViewActivity
 * with the tapped UserDetail as the "user_details" extra; otherwise it shows a toast. The position
 * field is a mode flag set by the adapter, not a list index, and both switch branches do the same
 * work.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

public final class DownloadClickListener implements View.OnClickListener {

    public final int position;
    public final DownloadAdapter adapter;
    public final DownloadViewHolder holder;

    public DownloadClickListener(DownloadAdapter adapter, DownloadViewHolder holder, int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        DownloadAdapter downloadAdapter = this.adapter;
        switch (i) {
            case 0:
                if (CalendarUtils.isNetworkAvailable(downloadAdapter.context)) {
                    Activity activity = downloadAdapter.activity;
                    Intent intent = new Intent(activity, DownloadViewActivity.class);
                    // The list index is read from the holder at click time, so it follows the row
                    // after items are inserted or removed.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // The item is cast to Serializable for the extra, so every item in the list
                    // must implement it or the cast throws.
                    activity.startActivity(intent.putExtra("user_details", (Serializable) downloadAdapter.items.get(adapterPosition)));
                    return;
                } else {
                    CalendarUtils.showToast(downloadAdapter.context, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
            default:
                if (CalendarUtils.isNetworkAvailable(downloadAdapter.context)) {
                    Activity activity = downloadAdapter.activity;
                    Intent intent = new Intent(activity, DownloadViewActivity.class);
                    int adapterPosition = viewHolder.getAdapterPosition();
                    activity.startActivity(intent.putExtra("user_details", (Serializable) downloadAdapter.items.get(adapterPosition)));
                    return;
                } else {
                    CalendarUtils.showToast(downloadAdapter.context, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                    return;
                }
        }
    }
}
