// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: FacebookSdk (sign-in/share SDK, not rebuilt): its app context, executor and graph API version.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s_2 {
    public static Context applicationContext;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /** The SDK object itself, as the R8-merged classes read it. */
    public static final s_2 a = new s_2();

    private s_2() {
    }

    public static Context a() {
        return applicationContext;
    }

    public static Executor d() {
        return EXECUTOR;
    }

    public static String e() {
        return "v16.0";
    }
}
