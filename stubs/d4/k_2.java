// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's DiskCache.Writer.
package d4;

public interface k_2 {
}
