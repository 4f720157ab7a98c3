package app.tools2;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.play_billing.x_2;

import loading.LoadException;

/**
 * Shows or hides one image of an ImageItemBinding after a load. Kind 0 acts on firstImage, and any
 * other kind value acts on secondImage.
 */
public final class SecondaryImageRequestListener implements listener.ImageLoadListener {

    public final int kind;

    public final viewbinding.ImageItemBinding views;

    public SecondaryImageRequestListener(viewbinding.ImageItemBinding views, int kind) {
        this.kind = kind;
        this.views = views;
    }

    @Override
    public final void hideImage(LoadException exception, Object model, targets.LoadTarget target) {
        int kind = this.kind;
        viewbinding.ImageItemBinding views = this.views;
        switch (kind) {
            case 0: {
                x_2.m(model, "model");
                x_2.m(target, "target");
                // 8 is View.GONE, so a failed load collapses the image and its layout space. The
                // exception argument is ignored.
                views.firstImage.setVisibility(8);
                break;
            }
            default: {
                x_2.m(model, "model");
                x_2.m(target, "target");
                views.secondImage.setVisibility(8);
            }
        }

    }

    @Override
    public final void onResourceLoaded(Object resource, Object model, targets.LoadTarget target, datasource.LoadSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                // A resource that is not a Drawable makes this cast throw ClassCastException, and
                // the image stays hidden.
                Drawable drawable = (Drawable) resource;
                showImage(model, target, dataSource);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                showImage(model, target, dataSource);
            }
        }

    }

    public final boolean showImage(Object model, targets.LoadTarget target, datasource.LoadSource dataSource) {
        int kind = this.kind;
        viewbinding.ImageItemBinding views = this.views;
        switch (kind) {
            case 0: {
                x_2.m(model, "model");
                x_2.m(target, "target");
                x_2.m(dataSource, "dataSource");
                // 0 is View.VISIBLE. The return value is always false.
                views.firstImage.setVisibility(0);
                break;
            }
            default: {
                x_2.m(model, "model");
                x_2.m(target, "target");
                x_2.m(dataSource, "dataSource");
                views.secondImage.setVisibility(0);
            }
        }

        return false;
    }
}
