// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Play Core's native library extractor: no split is installed, so nothing is extracted.
package splits;

import java.util.HashSet;

public class SplitExtractor {
    public void extract(SplitInfo split, HashSet entries, Object callback) {
    }
}
