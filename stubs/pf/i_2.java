// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: RxJava's zip coordinator: its zipper function.
package pf;

public class i_2 {
    public Object F;
}
