/*
 * Shows images from a list of Homam_Gethomam_images.Image entries, loading each entry's URL into a
 * homam_photoview row with Glide. Tapping an image writes its URL, its service value and its
 * position to shared preferences under "img_position", "servicepos" and "position", then starts
 * Homamimages_View. The intent carries no extras, so the tapped image's details reach the next
 * screen only through those stored preferences.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homamimages_View;
import com.brinoria.homam_services.model.Homam_Gethomam_images;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class Homam_Photogalary_adapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Row count is this list's size. Tap handlers read it by the position captured at bind time.
     */
    private ArrayList<Homam_Gethomam_images.Image> imagelist;
    private Homam_SharedPreference preference;



    public Homam_Photogalary_adapter(Context context, ArrayList<Homam_Gethomam_images.Image> imagelist){
    super();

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

    public final void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    public int getItemCount() {
        return this.imagelist.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_photoview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // On a load failure the homam_languageletter drawable is shown. DiskCacheStrategy.ALL
        // caches both the fetched and the resized image.
        Glide.with(this.context).load(this.imagelist.get(position).getImageUrl()).error(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getService_image());
        // Captures this bind's position for the tap handler below.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$1$lambda$0(this, position, view));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView service_image;

        public ViewHolder(View itemView) {
            super(itemView);
            View findViewById = this.itemView.findViewById(R.id.service_image);
            this.service_image = (ImageView) findViewById;
        }

        public final ImageView getService_image() {
            return this.service_image;
        }

        public final void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }
    }

    /**
     * All three preference writes come before startActivity, so the values are stored before the
     * new screen is launched. Despite its name, "img_position" holds the image URL, while the
     * numeric index goes under "position". For example, tapping the third image stores 2 under
     * "position".
     */
    public static final void onBindViewHolder$lambda$1$lambda$0(Homam_Photogalary_adapter this$0, int $position, View it) {
        Intent intent = new Intent(this$0.context, Homamimages_View.class);
        this$0.preference.putString(this$0.context, "img_position", this$0.imagelist.get($position).getImageUrl());
        this$0.preference.putString(this$0.context, "servicepos", this$0.imagelist.get($position).getService());
        this$0.preference.putInt(this$0.context, "position", $position);
        this$0.context.startActivity(intent);
    }
}
