// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK like batch callback.
package likes;

public class BatchCallback {
    public BatchCallback(Object owner, RequestWrapper first, RequestWrapper second, int kind) {
    }
}
