/*
 * Runnable that carries the outcome of a picture request: the request, error, cache flag and
 * bitmap. When run, it bundles them into one result object and hands that, with the
 * ProfilePictureView held in the holder, to ProfilePictureView.a.
 */
package app.delegate;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView;
import kotlin.jvm.internal.Intrinsics;

import holders.Holder;

public final class PictureTask implements Runnable {

    public final DrawableIds request;

    public final Exception exception;

    public final boolean fromCache;

    public final Bitmap bitmap;

    public final Holder view;

    public PictureTask(DrawableIds request, Exception exception, boolean fromCache, Bitmap bitmap, Holder view) {
        this.request = request;
        this.exception = exception;
        this.fromCache = fromCache;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void run() {
        DrawableIds request = this.request;
        // Fails fast on a null request, before the view or result object is touched.
        Intrinsics.checkNotNullParameter(request, "$request");
        ProfilePictureView.a((ProfilePictureView) view.value, new com.bumptech.glide.MultiRoleObject(request, this.exception, this.fromCache, this.bitmap));
    }
}
