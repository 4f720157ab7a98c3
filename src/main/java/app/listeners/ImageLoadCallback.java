/*
 * Glide request listener for an image inside a NameListAdapter item. When the image loads, it
 * records a flag through Main_open.Companion.saveString using the adapter's context and reveals
 * the holder's badge and inner card. A failed load changes no views, so they keep whatever
 * visibility they had.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.babyname.ui.NameListAdapter;
import brinoria.telugu.calendar.activity.Main_open;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final NameListAdapter source;
    public final NotiImageViewHolder viewHolder;

    public ImageLoadCallback(NameListAdapter source, NotiImageViewHolder viewHolder) {
        this.source = source;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean firstResource) {
        // Returning false lets Glide go on with its default failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource origin, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        // Remember that an image finished loading, then show the image and its card
        Main_open.Companion.saveString(this.source.context, "get_loadd", "okk");
        NotiImageViewHolder holder = this.viewHolder;
        holder.badge.setVisibility(View.VISIBLE);
        holder.innerCard.setVisibility(View.VISIBLE);
        // Returning false lets Glide still put the drawable into the target itself; the listener
        // only adds side effects.
        return false;
    }
}
