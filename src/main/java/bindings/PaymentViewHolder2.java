package bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import databinding.ActivityBinding;

/** Views of expense_add_expense, in layout order from b (the root ScrollView) to o (the update button). */
public final class PaymentViewHolder2 extends ActivityBinding {
    public final View b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public PaymentViewHolder2(View b, TextInputEditText c, View d, View e, View f, View g, View h, View i, View j,
            TextInputEditText k, View l, View m, View n, View o) {
        super(c, k);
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
    }
}
