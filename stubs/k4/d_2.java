// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's LazyBitmapDrawableResource.
package k4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import d4.e0_2;

public final class d_2 implements e0_2<BitmapDrawable> {
    private final Resources resources;
    private final e0_2<Bitmap> bitmap;

    public d_2(Resources resources, e0_2<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }
}
