// Stand-in for a dependency-injection internal (renamed modules.ServiceModule in the code; an SDK internal): just the
// members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package modules;

public class ServiceModule {
}
