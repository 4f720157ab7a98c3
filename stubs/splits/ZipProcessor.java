// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Play Core's split APK processor.
package splits;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

public interface ZipProcessor {
    default void process(ZipFile zipFile, HashSet entries) throws IOException {
    }
}
