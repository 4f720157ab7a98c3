// Stand-in for an SDK internal (renamed in the code) that app/adapters/MessageHandler.java, an R8-merged class, implements or calls:
// ExoPlayer's asynchronous codec buffer enqueuer: the codec, the pending error, a condition to open, the
// shared parameter pool and the secure-queueing lock.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class zq1 {
    public static final ArrayDeque<yq1> g = new ArrayDeque<>();
    public static final Object h = new Object();
    public MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public Condition e = new Condition();

    /** A one-shot condition: o() opens it. */
    public static final class Condition {
        public boolean open;

        public synchronized void o() {
            open = true;
            notifyAll();
        }
    }
}
