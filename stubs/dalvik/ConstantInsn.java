// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's constant instruction.
package dalvik;

import constants.Constant;
import insn.RegisterSpecList;
import insn.SourcePosition;

public class ConstantInsn extends DalvikInsn {
    public final Constant constant;

    public ConstantInsn(DalvikOpcode opcode, SourcePosition position, RegisterSpecList registers, Constant constant) {
        this.constant = constant;
    }
}
