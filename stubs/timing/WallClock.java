// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Firebase Analytics' clock.
package timing;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
