// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's model transform Function.
package h4;

public interface o_2 {
    Object apply(Object input);
}
