/*
 * One holder serves both layouts, and a records which one was bound. The meaning of each field
 * from c to x depends on a, so a reader checks a before casting a field.
 */
package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;

/**
 * View binding of two layouts: kind 2 the calculator (root, then its 22 keys and displays in
 * alphabetical id order), kind 1 the cash book filter screen (root, then its 22 views in id order).
 */
public final class CalculatorFilterBinding {
    /**
     * Passed last to the constructor but read first, since it decides what every other field
     * holds.
     */
    public final int a;
    public final LinearLayout b;
    /**
     * c to x are typed Object so one field list fits both layouts; each must be cast to the view
     * type its layout uses.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    /**
     * Only b is typed, so the root of both layouts must be a LinearLayout; the 22 Object arguments
     * are matched to fields by position alone.
     */
    public CalculatorFilterBinding(LinearLayout b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w, Object x, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
