/*
 * Shows video gallery entries as a thumbnail with a title. A tap opens the entry's video URL in
 * whatever app handles it. onBindViewHolder fills the row and attaches a listener made with view
 * code 7. onBindViewHolder$lambda$1$lambda$0 passes the tap to handleVideoClick, which builds the
 * view intent.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.HomamClickRouter;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;

import imageload.ImageLoadDefaults;

import java.util.ArrayList;

public final class Homam_Videogallery_adapter extends RecyclerView.Adapter<Homam_Videogallery_adapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; positions captured at bind time index into this list when a tap comes
     * later.
     */
    private ArrayList<Homam_Gethomam_videogallery.Video> imagelist;
    private Homam_SharedPreference preference;


    public Homam_Videogallery_adapter(Context context, ArrayList<Homam_Gethomam_videogallery.Video> imagelist) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imagelist, "imagelist");
        this.context = context;
        this.imagelist = imagelist;
        this.preference = new Homam_SharedPreference();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final void setPreference(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.preference = homam_SharedPreference;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

            View v = itemView.findViewById(R.id.service_image);
            Intrinsics.checkNotNullExpressionValue(v, "itemView.findViewById(R.id.service_image)");
            service_image = (ImageView) v;
            View v2 = itemView.findViewById(R.id.homam_title);
            Intrinsics.checkNotNullExpressionValue(v2, "itemView.findViewById(R.id.homam_title)");
            homam_title = (TextView) v2;

        }

        private TextView homam_title;
        private ImageView service_image;

        public final TextView getHomam_title() {
            return this.homam_title;
        }

        public final ImageView getService_image() {
            return this.service_image;
        }

        public final void setHomam_title(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.homam_title = textView;
        }

        public final void setService_image(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.service_image = imageView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CursorResponseHelpers.inflaterFor(parent, "parent").inflate(R.layout.homam_videoview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Glide shows the placeholder drawable until the thumbnail loads.
        Glide.with(this.context).load(this.imagelist.get(position).getTumbnailImage()).placeholder(R.drawable.homam_languageletter).diskCacheStrategy(ImageLoadDefaults.DEFAULT).into(holder.getService_image());
        // Concatenating with "" shows a null title as the text "null".
        holder.getHomam_title().setText("" + this.imagelist.get(position).getLangTitle());
        // The position is fixed when the listener is made, and code 7 selects this adapter's
        // video-click path.
        holder.itemView.setOnClickListener(new HomamClickRouter(this,position,7));
    }

    // Entry point used by the item click listener.
    public static void onBindViewHolder$lambda$1$lambda$0(Homam_Videogallery_adapter Homam_Videogallery_adapter, int position, View onCreateViewHolder) {
        handleVideoClick(Homam_Videogallery_adapter,position,onCreateViewHolder);
    }

    private static final void handleVideoClick(Homam_Videogallery_adapter Homam_Videogallery_adapter, int position, View onCreateViewHolder) {
        // The URL is printed to standard output before it is opened.
        String msg = CursorResponseHelpers.concat("==video url == ", Homam_Videogallery_adapter.imagelist.get(position).getVideoUrl());
        System.out.println(msg);
        // ACTION_VIEW with the parsed URL lets Android choose an app for its scheme; if no app can
        // handle it, startActivity throws ActivityNotFoundException.
        Homam_Videogallery_adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Homam_Videogallery_adapter.imagelist.get(position).getVideoUrl())));
    }

    @Override
    public int getItemCount() {
        // One row per video entry.
        return this.imagelist.size();
    }
}
