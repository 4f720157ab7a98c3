// Stand-in for a dependency-injection internal (renamed factory.IndexedFactory in the code; an SDK internal): just the
// members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package factory;

import provide.ValueProvider;

public final class IndexedFactory implements ValueProvider {
    private final ValueProvider[] parts;
    private final int kind;

    public IndexedFactory(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {
        this.parts = new ValueProvider[] {a, b, c};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return parts[kind % 3].get();
    }
}
