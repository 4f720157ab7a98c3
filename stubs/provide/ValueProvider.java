// Stand-in for a dependency-injection internal (renamed provide.ValueProvider in the code; an SDK internal): just the
// members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package provide;

public interface ValueProvider {
    Object get();
}
