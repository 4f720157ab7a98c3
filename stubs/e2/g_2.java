// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: a saved-state owner.
package e2;

public interface g_2 {
}
