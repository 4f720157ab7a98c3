/*
 * Completes a cache write. If the store was cleared after the cutoff, the temporary file is
 * deleted. Otherwise it is moved into the store's directory under a converted name, and a
 * background task on the store is queued, unless one is already pending, while the store's lock is
 * held.
 */
package app.delegate;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class PendingFile {

    public final long cutoff;

    public final FileCache store;

    public final File file;

    public final String fileName;

    public PendingFile(long cutoff, FileCache store, File file, String fileName) {
        this.cutoff = cutoff;
        this.store = store;
        this.file = file;
        this.fileName = fileName;
    }

    public final void commit() {
        if (this.cutoff < this.store.lastClearTime.get()) {
            this.file.delete();
        } else {
            // A failed rename deletes the temporary file, but the task scheduling below is still
            // reached.
            if (!this.file.renameTo(new File(this.store.directory, Utility.toFileName(this.fileName)))) {
                this.file.delete();
            }
            ReentrantLock lock = this.store.lock;
            lock.lock();
            try {
                // Schedule a single background trim at a time
                if (!this.store.trimPending) {
                    this.store.trimPending = true;
                    com.facebook.s_2.d().execute(new androidx.activity.d_2(this.store, 18));
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
