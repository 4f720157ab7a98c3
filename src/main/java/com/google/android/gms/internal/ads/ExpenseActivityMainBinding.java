package com.google.android.gms.internal.ads;

import android.view.View;

/** Views of expense_activity_main, b (the root) to p, in the order Expense_MainActivity passes them; a is the layout kind. */
public final class ExpenseActivityMainBinding {
    public final int a;
    public final View b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;

    public ExpenseActivityMainBinding(View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o, View p, int a) {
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
    }
}
