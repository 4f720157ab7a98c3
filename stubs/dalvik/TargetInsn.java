// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's branch instruction.
package dalvik;

import insn.RegisterSpecList;
import insn.SourcePosition;

public class TargetInsn extends DalvikInsn {
    public final CodeAddress target;

    public TargetInsn(DalvikOpcode opcode, SourcePosition position, RegisterSpecList registers, CodeAddress target) {
        this.target = target;
    }
}
