package d4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategies the image loads use: DEFAULT caches nothing, the others everything. */
public class ImageLoadDefaults {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy DEFAULT_OPTION = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy DISK_CACHE = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy placeholder = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
}
