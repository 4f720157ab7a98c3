/*
 * Fusion queue holding at most one value for a downstream observer, with the inherited integer as
 * its state. requestFusion accepts only modes that have bit 2 set. poll hands the value out once
 * and then marks it as taken.
 */
package observers;

import reactive.Observer;

// State 16 means a value is ready to be polled; 32 means it was taken or cleared.
public abstract class FusionQueue extends FuseableQueueBase {
    private static final long serialVersionUID = -5502432239815349361L;

    public Object value;
    public final Observer downstream;

    public FusionQueue(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            // Accepting returns 2; a mode without bit 2 gets 0 and leaves the state unchanged.
            lazySet(8);
            return 2;
        }

        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object o = value;
            value = null;
            lazySet(32);
            return o;
        }
        return null;
    }
}
