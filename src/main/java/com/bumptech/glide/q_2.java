package com.bumptech.glide;

/** Glide's RequestManager under the short names the code calls. */
public final class q_2 {
    public final RequestManager manager;

    public q_2(RequestManager manager) {
        this.manager = manager;
    }

    /** load */
    public o_2 n(String url) {
        return new o_2(manager.load(url));
    }

    /** as */
    public o_2 k(Class<?> type) {
        return new o_2(manager.as(type));
    }

    /** asDrawable */
    public o_2 l() {
        return new o_2(manager.asDrawable());
    }
}
