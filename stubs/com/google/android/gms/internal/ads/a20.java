// Stand-in for a Google Mobile Ads SDK internal (renamed a20 in the code; the ads SDK is not served and
// no ad loads here): just the members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package com.google.android.gms.internal.ads;

import tasks.TaskCompleteListener;
import tasks.TaskHandle;

public final class a20 implements TaskCompleteListener {
    public a20(Object owner, int kind) {
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
    }
}
