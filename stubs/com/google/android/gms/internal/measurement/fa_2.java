// Stand-in for a Firebase Analytics flag supplier (an SDK internal, renamed in the code).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class fa_2 {
    public static final Supplier<ia_2> m = ia_2::new;

    private fa_2() {
    }
}
