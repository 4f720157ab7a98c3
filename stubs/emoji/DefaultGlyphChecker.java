// Stand-in for AndroidX emoji2's DefaultGlyphChecker (package-private in the library, so the R8-merged
// AppEventHandler reaches it under this name): a is its text paint, b its per-thread string builder.
package emoji;

public class DefaultGlyphChecker {
    public static final ThreadLocal b = new ThreadLocal();
    public final android.graphics.Paint a = new android.graphics.Paint();
}
