// Stand-in for an SDK internal (renamed in the code) that app/zip/Zip64ExtraParser.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package cm;

public class j_2 {

    public byte readByte() {
        return 0;
    }

    public int j0() {
        return 0;
    }

    public long r0() {
        return 0L;
    }
}
