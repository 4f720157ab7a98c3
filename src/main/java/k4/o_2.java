package k4;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's downsample strategies: b keeps the whole image inside the view. */
public final class o_2 {
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_INSIDE;

    private o_2() {
    }
}
