// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the dex compiler's int constant.
package constants;

public class IntConstant extends Constant {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }
}
