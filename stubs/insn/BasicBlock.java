// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's basic block.
package insn;

import java.util.ArrayList;
import java.util.List;

public class BasicBlock {
    public final List<Integer> successors = new ArrayList<>();
    public int primarySuccessor = -1;
    public final List<Insn> insns = new ArrayList<>();
}
