// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's simple instruction.
package dalvik;

import insn.RegisterSpecList;
import insn.SourcePosition;

public class SimpleInsn extends DalvikInsn {
    public final DalvikOpcode opcode;
    public final RegisterSpecList registers;

    public SimpleInsn(DalvikOpcode opcode, SourcePosition position, RegisterSpecList registers) {
        this.opcode = opcode;
        this.registers = registers;
    }
}
