/*
 * Works as a Glide request listener that reveals or collapses an ad image on the home layout, with
 * code that matches ImageRequestListener line for line. When kind is 0 it acts on calendarAd1, and
 * for any other kind on calendarAd2. onLoadFailed hides the view with GONE, while onResourceReady
 * goes through showImage, which makes it VISIBLE. All three methods return false, which leaves
 * Glide free to apply the drawable or its error handling to the target as it normally would.
 */
package app.tools2;

import android.graphics.drawable.Drawable;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class SecondaryImageRequestListener implements RequestListener<Drawable> {

    /**
     * Selector for the view; any non-zero value, such as 1 or 5, targets calendarAd2.
     */
    public final int kind;

    /**
     * Both toggled views are taken from this binding at callback time.
     */
    public final binding.HomeBinding views;

    public SecondaryImageRequestListener(binding.HomeBinding views, int kind) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        int kind = this.kind;
        binding.HomeBinding views = this.views;
        // Uses the same selector as showImage, so success and failure for one listener always
        // touch the same view.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                // A failed load collapses the image and its layout space. The
                // exception argument is ignored.
                views.calendarAd1.setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                views.calendarAd2.setVisibility(View.GONE);
            }
        }

        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Each branch makes the same call; showImage does the view selection with its own switch
        // on kind.
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                showImage(model, target, dataSource);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                showImage(model, target, dataSource);
            }
        }

        return false;
    }

    /**
     * Its three arguments are checked for null before the view is touched, so a null dataSource
     * throws and the view stays as it was.
     */
    public final boolean showImage(Object model, Target<Drawable> target, DataSource dataSource) {
        int kind = this.kind;
        binding.HomeBinding views = this.views;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // The return value is always false.
                views.calendarAd1.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                views.calendarAd2.setVisibility(View.VISIBLE);
            }
        }

        return false;
    }
}
