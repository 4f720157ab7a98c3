// Stand-in for an SDK internal (renamed in the code) that app/adapters/MessageHandler.java, an R8-merged class, implements or calls:
// ExoPlayer's asynchronous codec input: one queued buffer's parameters.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class yq1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
