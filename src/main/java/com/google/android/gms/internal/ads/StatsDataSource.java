/*
 * Wraps an upstream lc1 and forwards every call to it. m sums the bytes read, and b records the
 * opened URI in F and the headers from zze in G.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class StatsDataSource implements lc1 {
    public final lc1 c;
    public long m;
    public Uri F;
    public Map G;

    /** @param upstream {@link lc1} to be wrapped. */
    public StatsDataSource(lc1 upstream) {
        this.c = upstream;
        F = Uri.EMPTY;
        G = Collections.emptyMap();
    }

    @Override
    public final void a(ml1 transferListener) {
        transferListener.getClass();
        c.a(transferListener);
    }

    @Override
    public final long b(ff1 dataSpec) throws IOException {
        // F is set to the requested URI and G emptied before opening, so if upstream b throws they
        // describe this request, not a previous one.
        F = dataSpec.a;
        G = Collections.emptyMap();
        long bytesToRead = c.b(dataSpec);
        // After a successful open, F is replaced with the URI the upstream reports.
        Uri openedUri = zzc();
        openedUri.getClass();
        F = openedUri;
        G = zze();
        return bytesToRead;
    }

    @Override
    public final int c(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = c.c(buffer, offset, readLength);
        // -1 marks the end of the input.
        if (bytesRead != -1) {
            // b does not reset m, so counts accumulate across opens: reading 100 and then 50 bytes
            // leaves m at 150.
            m += bytesRead;
        }
        return bytesRead;
    }


    @Override
    public final Uri zzc() {
        return c.zzc();
    }

    @Override
    public final void zzd() throws IOException {
        c.zzd();
    }

    @Override
    public final Map zze() {
        return c.zze();
    }
}
