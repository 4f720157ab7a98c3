// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's opcode table.
package dalvik;

import insn.Insn;

public final class OpcodeMapper {
    private OpcodeMapper() {
    }

    public static DalvikOpcode opcodeFor(Insn insn) {
        return new DalvikOpcode(insn.operation.code, insn.result != null);
    }
}
