package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The marriage matching home's banner listener (kind 1): the ad area shows once an ad loads and
 * is hidden when none comes.
 */
public final class BannerVisibilityAdListener extends AdListener {
    public final Object activity;
    public final ViewGroup adContainer;
    public final int kind;

    public BannerVisibilityAdListener(Object activity, ViewGroup adContainer, int kind) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adContainer.setVisibility(View.GONE);
    }
}
