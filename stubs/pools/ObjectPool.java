// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a simple object pool.
package pools;

public class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int size, int kind) {
        this.pool = new Object[size];
    }
}
