/*
 * Handles the zip64 extended information extra field as a two-argument callback on a header id and
 * a data size. For header id 1 it replaces each of size, compressed size and header offset that
 * holds the 32-bit marker 0xFFFFFFFF with a value read from the source. Fields are handled in that
 * order, and unmarked fields are left untouched. A shared state flag rejects a second zip64 field,
 * and other header ids are ignored.
 */
package app.zip;

import cm.h0_2;

import java.io.IOException;

import app.functions.p_2;

import ng.m_2;

public final class Zip64ExtraParser extends ng.h_2 implements p_2 {
    public final m_2 compressedSize;
    public final long extraLength;
    public final m_2 headerOffset;
    public final m_2 size;
    public final cm.j_2 source;
    public final ng.k_2 state;

    public Zip64ExtraParser(ng.k_2 state, long extraLength, m_2 size, h0_2 source, m_2 compressedSize, m_2 headerOffset) {
        super(2);
        this.state = state;
        this.extraLength = extraLength;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.headerOffset = headerOffset;
    }

    @Override // p_2
    public Object invoke(Object obj, Object obj2) {
        try {
            return invoke(((Number) obj).intValue(), ((Number) obj2).longValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public bg.j_2 invoke(int headerId, long dataSize) {
        try {
            // Header id 1 is the zip64 extended information extra field.
            if (headerId == 1) {
                // state.c persists across calls, so it rejects a second zip64 field within the
                // same extras.
                if (this.state.c) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                this.state.c = true;
                // extraLength is the size the caller requires; a shorter field fails before
                // anything is read.
                if (dataSize >= this.extraLength) {
                    m_2 sizeRef = this.size;
                    long value = sizeRef.c;
                    cm.j_2 reader = this.source;
                    // 4294967295 is 0xFFFFFFFF, the marker meaning the real value is in this
                    // field; only marked fields consume source bytes, so the reading order
                    // matters.
                    if (value == 4294967295L) {
                        value = reader.r0();
                    }
                    sizeRef.c = value;
                    m_2 compressedSizeRef = this.compressedSize;
                    compressedSizeRef.c = compressedSizeRef.c == 4294967295L ? reader.r0() : compressedSizeRef.c;
                    m_2 headerOffsetRef = this.headerOffset;
                    headerOffsetRef.c = headerOffsetRef.c == 4294967295L ? reader.r0() : headerOffsetRef.c;
                } else {
                    throw new IOException("bad zip: zip64 extra too short");
                }
            }
            return bg.j_2.a;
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
