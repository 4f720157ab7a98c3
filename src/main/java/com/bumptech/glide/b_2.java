package com.bumptech.glide;

import android.content.Context;

/** Glide's entry points under the short names the code calls: each gives the context's request manager. */
public final class b_2 {

    private b_2() {
    }

    /** The request-manager retriever; h and f on it give the manager for a context. */
    public static b_2 b(Context context) {
        return new b_2();
    }

    public static q_2 e(Context context) {
        return new q_2(Glide.with(context));
    }

    public static q_2 g(Context context) {
        return e(context);
    }

    public q_2 h(Context context) {
        return e(context);
    }

    public q_2 f(Context context) {
        return e(context);
    }
}
