// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's instruction visitor.
package insn;

public interface InsnVisitor {
    default void visitThrowingInsn(ThrowingInsn insn) {
    }

    default void visitThrowingCstInsn(ThrowingCstInsn insn) {
    }

    default void visitPlainCstInsn(PlainCstInsn insn) {
    }

    default void visitPlainInsn(PlainInsn insn) {
    }
}
