// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's asset path fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 {
    public final AssetManager assets;
    public final String path;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }
}
