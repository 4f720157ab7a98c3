// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: SupportSQLiteOpenHelper.
package g2;

public interface g_2 {
}
