// Stand-in for an SDK internal (renamed in the code) that app/zip/FixedLengthSource.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package cm;

public interface n0_2 {

    long read(h_2 a0, long a1);
}
