// Stand-in for an SDK internal (renamed in the code) that app/zip/FixedLengthSource.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package cm;

public class h_2 {

    public long m;

    public void B0(h_2 a0) {
    }

    public void write(h_2 a0, long a1) {
    }

    public void a() {
    }
}
