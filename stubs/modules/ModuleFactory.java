// Stand-in for a dependency-injection internal (renamed modules.ModuleFactory in the code; an SDK internal): just the
// members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package modules;

import provide.ValueProvider;

public final class ModuleFactory implements ValueProvider {
    public final ServiceModule module;
    public final int kind;

    public ModuleFactory(ServiceModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module;
    }
}
