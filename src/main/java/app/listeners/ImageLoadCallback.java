package app.listeners;

import android.graphics.drawable.Drawable;

import adapter.ImageAdapter;
import imageengine.LoadError;
import imagerequest.ImageRequestListener;
import imagesource.DataOrigin;
import imagetarget.ImageTarget;
import brinoria.telugu.calendar.activity.Main_open;

/**
 * Reveals a list item's image and details once the image has loaded.
 */
public final class ImageLoadCallback implements ImageRequestListener {
    public final ImageAdapter source;
    public final ImageViewHolder viewHolder;

    public ImageLoadCallback(ImageAdapter source, ImageViewHolder viewHolder) {
        this.source = source;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onLoadFailed(LoadError error, Object model, ImageTarget target) {
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, DataOrigin origin, boolean firstResource) {
        Drawable drawable = (Drawable) resource;
        // Remember that an image finished loading, then show the content and hide the loader
        Main_open.Companion.saveString(this.source.context, "get_loadd", "okk");
        ImageViewHolder holder = this.viewHolder;
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden loader takes up no space.
        holder.imageView.setVisibility(0);
        holder.detailsView.setVisibility(0);
        holder.loadingView.setVisibility(8);
    }
}
