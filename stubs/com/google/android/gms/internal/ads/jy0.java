// Stand-in for a Google Mobile Ads SDK internal (renamed jy0 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

import android.support.v4.media.MergedKindHolder;

import java.util.concurrent.Callable;

public final class jy0 implements Callable<Object> {
    private final MergedKindHolder signals;
    private final int kind;

    public jy0(MergedKindHolder signals, int kind) {
        this.signals = signals;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((my0) (kind == 0 ? signals.f : signals.g)).zza();
    }
}
