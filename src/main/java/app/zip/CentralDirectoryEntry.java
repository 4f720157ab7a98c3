/*
 * Holds the fields that describe one zip entry read through an e0_2 source, with an extras list
 * that starts empty for each instance.
 */
package app.zip;

import cm.e0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CentralDirectoryEntry {
    public final boolean flagUtf8;
    public final ArrayList extras;
    public final long compressedSize;
    public final long offset;
    public final int method;
    public final Long lastModified;
    public final long size;
    public final e0_2 source;

    public CentralDirectoryEntry(e0_2 source) {
        // These defaults set offset, size, method and compressed size to -1, lastModified to null,
        // and flagUtf8 to true.
        this(source, true, "", -1L, -1L, -1, null, -1L);
    }

    public CentralDirectoryEntry(e0_2 source, boolean flagUtf8, String comment, long offset, long size, int method, Long lastModified, long compressedSize) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.source = source;
        this.flagUtf8 = flagUtf8;
        this.offset = offset;
        this.size = size;
        this.method = method;
        this.lastModified = lastModified;
        this.compressedSize = compressedSize;
        this.extras = new ArrayList<>();
    }
}
