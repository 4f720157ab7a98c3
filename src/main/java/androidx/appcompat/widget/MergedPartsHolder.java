package androidx.appcompat.widget;

import android.view.View;

/**
 * Holder of several screens' parts, told apart by kind: the cash book's account rows (kind 10: m and I
 * the row, F its entries count, G initials, H check box, J name), its custom-date dialog views
 * (kind 11: F done, G end date, H start date, I today, J week) and a media browser's callback
 * (m the platform callback, F its browser) and an online-horoscope push (kind 15: H and m its title, F user
 * id, G send-to, I message, J link, type its type).
 */
public final class MergedPartsHolder {
    public final int kind;
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public Object J;
    public Object m;
    public Object type;
    public int c;

    /**
     * The old home's search popup (MainOpenClickListener action 7): m its context, F its menu, I its
     * item handler. No view of the old home opens it, so nothing builds its menu or shows it.
     */
    public MergedPartsHolder(android.content.Context context, View anchor, int a, int b) {
        this.kind = a;
        this.m = context;
    }

    public void v() {
    }

    public MergedPartsHolder(int kind) {
        this.kind = kind;
    }

    public void setTitleMsg(String titleMsg) {
        H = titleMsg;
        m = titleMsg;
    }

    public void setUserId(String userId) {
        F = userId;
    }

    public void setSendTo(String sendTo) {
        G = sendTo;
    }

    public void setMsg(String msg) {
        I = msg;
    }

    public void setLink(String link) {
        J = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MergedPartsHolder(View root, Object F, Object G, Object H, Object I, Object J, int kind) {
        this.kind = kind;
        this.m = root;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
