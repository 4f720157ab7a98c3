package p4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's BaseRequestOptions under the short names the code calls; each call applies to options. */
public abstract class a_2 {
    public BaseRequestOptions<?> options;

    protected a_2(BaseRequestOptions<?> options) {
        this.options = options;
    }

    /** diskCacheStrategy */
    public a_2 d(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    /** skipMemoryCache */
    public a_2 s(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    /** placeholder */
    public a_2 l(int drawableId) {
        options = options.placeholder(drawableId);
        return this;
    }

    /** error */
    public a_2 g(int drawableId) {
        options = options.error(drawableId);
        return this;
    }

    /** centerCrop */
    public a_2 h() {
        options = options.centerCrop();
        return this;
    }

    /** downsample with the strategy, then transform */
    public a_2 w(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        options = options.downsample(strategy).transform(transformation);
        return this;
    }
}
