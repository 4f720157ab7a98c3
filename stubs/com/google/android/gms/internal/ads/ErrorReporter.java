// Stand-in for RxJava's Exceptions.throwIfFatal (renamed in the code; an SDK internal).
package com.google.android.gms.internal.ads;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
