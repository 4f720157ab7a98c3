/*
 * Wraps a file together with its modification time, so that files sort oldest first with ties
 * broken by path. equals and compareTo share that one ordering.
 */
package app.delegate;

import java.io.File;

public final class FileByAge implements Comparable {

    public final File file;

    public final long lastModified;

    public FileByAge(File file) {
        this.file = file;
        // The time is read once here, so later changes to the file on disk do not alter ordering
        // or hashing.
        this.lastModified = file.lastModified();
    }

    // Orders by modification time first, then by path
    public final int compareByAge(FileByAge another) {
        long lastModified = this.lastModified;
        long otherModified = another.lastModified;
        return lastModified < otherModified ? -1 : lastModified > otherModified ? 1 : this.file.compareTo(another.file);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FileByAge) && compareByAge((FileByAge) obj) == 0;
    }

    @Override
    public final int hashCode() {
        // The time is reduced modulo Integer.MAX_VALUE before the int cast, so both path and time
        // feed the hash.
        return ((this.file.hashCode() + 1073) * 37) + ((int) (this.lastModified % Integer.MAX_VALUE));
    }

    @Override
    public final int compareTo(Object another) {
        return compareByAge((FileByAge) another);
    }
}
