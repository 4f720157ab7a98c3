// Stand-in for a Google Mobile Ads SDK internal (renamed vk1 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

public final class vk1 implements bl1 {
    public final Object value;

    public vk1(Object value) {
        this.value = value;
    }

    public static vk1 a(Object value) {
        return new vk1(value);
    }
}
