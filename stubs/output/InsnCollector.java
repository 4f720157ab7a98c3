// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's output collector.
package output;

import java.util.ArrayList;
import java.util.List;

import dalvik.DalvikInsn;

public class InsnCollector {
    public final List<DalvikInsn> insns = new ArrayList<>();

    public void add(DalvikInsn insn) {
        insns.add(insn);
    }
}
