package com.google.android.gms.internal.ads;

/**
 * R8-merged view binding, told apart by c: 10 the home page section (homepage_child_two_lay: root m,
 * dummy view F, grid G, more button H and its layout I, title layout J and text K, empty layout L,
 * empty text M, toast card N), 12 the share dialog (root m and F, close button G, radio buttons H to
 * J, share button K, card L, title M, title layout N).
 */
public final class HomeSectionShareBinding {
    public final Object m;
    public final Object F;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object N;
    public final int c;

    public HomeSectionShareBinding(Object m, Object F, Object G, Object H, Object I, Object J, Object K, Object L, Object M, Object N, int c) {
        this.m = m;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.c = c;
    }
}
