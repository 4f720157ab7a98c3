// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's instruction.
package insn;

public class Insn {
    public Operation operation;
    public SourcePosition position;
    public RegisterSpec result;
    public RegisterSpecList sources;
    public constants.Constant constant;
}
