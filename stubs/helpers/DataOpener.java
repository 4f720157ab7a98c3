// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's data opener.
package helpers;

public class DataOpener {
    public final Object owner;

    public DataOpener(Object owner, int kind) {
        this.owner = owner;
    }
}
