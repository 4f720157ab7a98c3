// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's register.
package insn;

public class RegisterSpec {
    public final int reg;
    public final TypeBearer typeBearer;

    public RegisterSpec(int reg, Object type) {
        this.reg = reg;
        this.typeBearer = () -> type;
    }

    public static RegisterSpec make(int reg, Object type) {
        return new RegisterSpec(reg, type);
    }

    public interface TypeBearer {
        Object getType();
    }
}
