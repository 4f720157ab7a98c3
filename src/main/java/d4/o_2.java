package d4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** A DiskCacheStrategy that hands every decision to one of Glide's own strategies. */
public final class o_2 extends DiskCacheStrategy {
    private final DiskCacheStrategy strategy;

    public o_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
