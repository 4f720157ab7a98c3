// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK like action's completion callback.
package likes;

public interface CompletionCallback {
    default void onComplete() {
    }
}
