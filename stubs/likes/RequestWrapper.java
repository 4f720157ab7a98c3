// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK like request wrapper.
package likes;

public class RequestWrapper {
    public final Object request = new Object();
}
