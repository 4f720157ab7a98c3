// Stand-in for a dependency-injection internal (renamed cache.CachingProvider in the code; an SDK internal): just the
// members android.support.v4.media.MergedKindHolder, an R8-merged class, uses.
package cache;

import provide.ValueProvider;

public final class CachingProvider implements ValueProvider {
    private final ValueProvider delegate;
    private Object value;
    private boolean done;

    private CachingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(ValueProvider delegate) {
        return delegate instanceof CachingProvider ? delegate : new CachingProvider(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
