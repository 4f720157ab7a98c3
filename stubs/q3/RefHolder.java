// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Room's database-wrapper cache.
package q3;

public class RefHolder {
    public Object m;
}
