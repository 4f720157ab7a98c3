// Stand-in for a Facebook SDK internal (its file cache, renamed in the code) that app/delegate/PendingFile.java
// uses: compile-only, just the fields read (the Facebook SDK does not run here).
package app.delegate;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class FileCache {

    public final AtomicLong lastClearTime = new AtomicLong();

    public File directory;

    public final ReentrantLock lock = new ReentrantLock();

    public boolean trimPending;
}
