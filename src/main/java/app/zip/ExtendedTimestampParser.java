/*
 * Parses the extended timestamp extra field of a zip entry as a two-argument callback that takes a
 * header id and a data size. For that header it reads a flags byte, then one value for each set
 * flag bit from the shared source. It writes the modified, access and create times into the c
 * field of the n_2 holders passed in. Other header ids return at once without reading anything.
 */
package app.zip;

import cm.h0_2;

import java.io.IOException;

import app.functions.p_2;

import ng.n_2;

public final class ExtendedTimestampParser extends ng.h_2 implements p_2 {
    public final n_2 accessTime;
    public final n_2 createTime;
    public final n_2 modifiedTime;
    public final cm.j_2 source;

    public ExtendedTimestampParser(h0_2 source, n_2 modifiedTime, n_2 accessTime, n_2 createTime) {
        super(2);
        this.source = source;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override // p_2
    public Object invoke(Object obj, Object obj2) {
        try {
            // The generic entry unboxes the header id and size and forwards them to the typed
            // invoke.
            return invoke(((Number) obj).intValue(), ((Number) obj2).longValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public bg.j_2 invoke(int headerId, long dataSize) {
        try {
            // 21589 (0x5455) is the extended timestamp extra field.
            if (headerId != 21589) {
                return bg.j_2.a;
            }
            // At least the flags byte must be present; otherwise the data is rejected as too
            // short.
            if (dataSize >= 1) {
                cm.j_2 reader = this.source;
                int flag = reader.readByte() & 255;
                boolean hasModifiedTime = (flag & 1) == 1;
                boolean hasAccessTime = (flag & 2) == 2;
                boolean hasCreateTime = (flag & 4) == 4;
                // The expected length is 1 for the flags byte plus 4 for each flagged time; flags
                // 0x07 need 13 bytes and flags 0x02 need 5.
                long size = hasModifiedTime ? 5L : 1L;
                if (hasAccessTime) {
                    size += 4;
                }
                if (hasCreateTime) {
                    size += 4;
                }
                if (dataSize >= size) {
                    if (hasModifiedTime) {
                        // Values are read in bit order, modified then access then create, and each
                        // is multiplied by 1000 before it is stored.
                        Long time = reader.j0() * 1000L;
                        this.modifiedTime.c = time;
                    }
                    if (hasAccessTime) {
                        Long time = reader.j0() * 1000L;
                        this.accessTime.c = time;
                    }
                    if (hasCreateTime) {
                        Long time = reader.j0() * 1000L;
                        this.createTime.c = time;
                    }
                } else {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
            } else {
                throw new IOException("bad zip: extended timestamp extra too short");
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
