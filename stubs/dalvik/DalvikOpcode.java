// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's Dalvik opcode.
package dalvik;

public class DalvikOpcode {
    public final int opcode;
    public final boolean hasResult;

    public DalvikOpcode(int opcode, boolean hasResult) {
        this.opcode = opcode;
        this.hasResult = hasResult;
    }
}
