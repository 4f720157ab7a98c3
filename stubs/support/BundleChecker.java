// Stand-in for an SDK internal (renamed in the code) that com/bumptech/glide/MultiRoleObject.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package support;

public class BundleChecker {

    public static Object createRegistry(com.bumptech.glide.Glide a0, java.util.List a1) {
        return null;
    }
}
