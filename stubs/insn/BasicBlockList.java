// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's block list.
package insn;

import java.util.HashMap;
import java.util.Map;

public class BasicBlockList {
    public final Map<Integer, BasicBlock> blocks = new HashMap<>();

    public BasicBlock labelToBlock(int label) {
        BasicBlock block = blocks.get(label);
        if (block == null) {
            throw new IllegalArgumentException("no such label: " + label);
        }
        return block;
    }
}
