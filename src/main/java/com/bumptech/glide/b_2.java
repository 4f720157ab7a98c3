package com.bumptech.glide;

/** Glide under the short name m_2 and support.BundleChecker still give it; calls go to Glide.with. */
public final class b_2 {

    private b_2() {
    }
}
