/*
 * ThreadFactory with three modes, chosen by the constructor and recorded in kind. state holds
 * either an AtomicInteger counter for this factory or a fixed thread name, and newThread casts it
 * according to kind. Mode 0 builds a bare Thread named arch_disk_io_ plus a counter starting at 0.
 * Mode 1 uses the default factory and names threads PlayBillingLibrary- plus a counter starting at
 * 1. Mode 2 wraps the runnable in RunnableWrapper and gives every thread the same name.
 */
package executor;

import tasks.RunnableWrapper;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * In mode 0 this holds the BackgroundExecutor, which newThread never reads; in the other modes
     * it holds the default factory.
     */
    public final Object delegateFactory;
    public final Serializable state;
    public final int kind;
    public NamedThreadFactory(BackgroundExecutor delegateFactory) {
        this.kind = 0;
        this.state = new AtomicInteger(0);
        this.delegateFactory = delegateFactory;
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.delegateFactory = Executors.defaultThreadFactory();
        this.state = new AtomicInteger(1);
    }

    public NamedThreadFactory(String name) {
        this.kind = 2;
        this.delegateFactory = Executors.defaultThreadFactory();
        this.state = name;
    }
    @Override
    public final Thread newThread(Runnable runnable) {
        // kind 2, and any other value, goes to the default branch.
        switch (kind) {
            case 0: {
                Thread thread = new Thread(runnable);
                // getAndIncrement returns the old value atomically, so the first thread is
                // arch_disk_io_0 and names stay unique even when threads are created at the same
                // time.
                thread.setName("arch_disk_io_" + ((AtomicInteger) state).getAndIncrement());
                return thread;
            }
            case 1: {
                AtomicInteger threadNumber = (AtomicInteger) state;
                Thread thread = ((ThreadFactory) delegateFactory).newThread(runnable);
                thread.setName("PlayBillingLibrary-" + threadNumber.getAndIncrement());
                return thread;
            }
            default: {
                Runnable delegateRunnable = new RunnableWrapper(runnable, 0);
                Thread thread = ((ThreadFactory) delegateFactory).newThread(delegateRunnable);
                // Every thread from this factory gets the identical name.
                thread.setName((String) state);
                return thread;
            }
        }
    }
}
