// Stand-in for an SDK internal (renamed in the code) that com/bumptech/glide/MultiRoleObject.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package diskcache;

import java.io.File;

public class CacheEntry {

    public boolean readable;

    public Object currentEditor;

    public File[] dirtyFiles;
}
