// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: SupportSQLiteOpenHelper.Factory.
package g2;

public interface f_2 {
    g_2 l(e_2 configuration);
}
