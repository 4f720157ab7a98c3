// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: a saved-state controller of an owner.
package e2;

public final class f_2 {
    public final g_2 owner;

    public f_2(g_2 owner) {
        this.owner = owner;
    }
}
