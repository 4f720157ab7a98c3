// Stand-in for an SDK internal (renamed in the code) that app/zip/Zip64ExtraParser.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package bg;

public class j_2 {

    public static final j_2 a = new j_2();
}
