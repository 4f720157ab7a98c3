/*
 * Wraps a source and counts the bytes read through it, failing with an IOException when the stream
 * ends before the expected length or runs past it. With enforceLimit set, reads are capped so they
 * stop exactly at that length.
 */
package app.zip;

import cm.n0_2;
import cm.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class FixedLengthSource extends t_2 {
    public final boolean enforceLimit;
    public final long expectedLength;
    public long bytesRead;

    public FixedLengthSource(n0_2 delegate, long expectedLength, boolean enforceLimit) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLimit = enforceLimit;
    }

    @Override // cm.t_2, cm.n0_2
    public long read(cm.h_2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long alreadyRead = this.bytesRead;
            long expected = this.expectedLength;
            // Once past the limit, later reads ask for zero bytes and then fail the length check
            // below.
            if (alreadyRead > expected) {
                byteCount = 0;
            } else if (this.enforceLimit) {
                long remaining = expected - alreadyRead;
                if (remaining == 0) {
                    return -1L;
                }
                // Example: with 10 expected and 7 already read, a request for 8192 becomes 3.
                byteCount = Math.min(byteCount, remaining);
            }
            long result = super.read(sink, byteCount);
            // End of stream (-1) is not added to the count.
            if (result != -1) {
                this.bytesRead += result;
            }
            long total = this.bytesRead;
            if ((total < expected && result == -1) || total > expected) {
                // Drops the bytes read past the expected length before failing.
                if (result > 0 && total > expected) {
                    // keepCount is sink.m less the overshoot; with 10 expected and a total of 12,
                    // the overshoot is 2.
                    long keepCount = sink.m - (total - expected);
                    cm.h_2 buffer = new cm.h_2();
                    buffer.B0(sink);
                    sink.write(buffer, keepCount);
                    buffer.a();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
