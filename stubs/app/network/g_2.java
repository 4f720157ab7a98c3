// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: a custom shape marker.
package app.network;

public interface g_2 {
}
