package d4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies: a caches everything, b caches nothing. */
public final class p_2 {
    public static final o_2 a = new o_2(DiskCacheStrategy.ALL);
    public static final o_2 b = new o_2(DiskCacheStrategy.NONE);

    private p_2() {
    }
}
