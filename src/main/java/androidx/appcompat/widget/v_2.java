package androidx.appcompat.widget;

import android.view.View;

/**
 * Holder of several screens' parts, told apart by kind: the cash book's custom-date dialog views
 * (kind 11: F done, G end date, H start date, I today, J week) and a media browser's callback
 * (m the platform callback, F its browser).
 */
public final class v_2 {
    public final int kind;
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public Object J;
    public Object m;

    public v_2(View root, Object F, Object G, Object H, Object I, Object J, int kind) {
        this.kind = kind;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
