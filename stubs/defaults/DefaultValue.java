// Stand-in for an SDK internal (renamed in the code) that com/google/android/gms/internal/ads/o00.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package defaults;

public class DefaultValue {

    public static Object value;
}
