// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package drawable;

public class DrawableTintCompat {

    public static void setTint(android.graphics.drawable.Drawable a0, int a1) {
    }

    public static void setTintList(android.graphics.drawable.Drawable a0, android.content.res.ColorStateList a1) {
    }

    public static void setTintMode(android.graphics.drawable.Drawable a0, Object a1) {
    }
}
