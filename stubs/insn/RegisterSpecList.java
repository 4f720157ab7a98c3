// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's register list.
package insn;

import java.util.Arrays;
import java.util.List;

public class RegisterSpecList {
    public final List<RegisterSpec> registers;

    public RegisterSpecList(RegisterSpec... registers) {
        this.registers = Arrays.asList(registers);
    }

    public static RegisterSpecList make(RegisterSpec first, RegisterSpec second) {
        return new RegisterSpecList(first, second);
    }
}
