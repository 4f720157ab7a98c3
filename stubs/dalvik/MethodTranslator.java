// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's method translator.
package dalvik;

import insn.Insn;
import insn.RegisterSpec;
import insn.RegisterSpecList;

public class MethodTranslator {
    public boolean paramsAreInOrder = true;
    public int regCount;
    public int paramSize;
    public final Addresses addresses = new Addresses();
    public final Method method = new Method();

    public static RegisterSpecList getRegs(Insn insn, RegisterSpec result) {
        return result == null ? insn.sources : new RegisterSpecList(result);
    }

    public static final class Addresses {
        public Object starts = new CodeAddress[0];
    }

    public static final class Method {
        public Object blocks = new insn.BasicBlockList();
    }
}
