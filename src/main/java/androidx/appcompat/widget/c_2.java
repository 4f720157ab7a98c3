package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Click handlers of the app's screens and dialogs, told apart by kind.
 */
public final class c_2 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final int kind;

    public c_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public c_2(Object a, Object b, int kind, int unused) {
        this(a, b, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // OK of the no-internet box: close it, then tell the caller's listener.
                ((Dialog) b).dismiss();
                if (a != null) {
                    ((DialogInterface.OnClickListener) a).onClick((DialogInterface) b, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case 4:
                ((Dialog) a).dismiss();
                ((DialogInterface.OnClickListener) b).onClick((DialogInterface) a, DialogInterface.BUTTON_POSITIVE);
                break;
            case 6:
            case 9:
            case 10:
            case 11:
            case 20:
                // "No" / close buttons and the toolbar's back arrow just close their dialog.
                ((Dialog) b).dismiss();
                break;
            default:
                break;
        }
    }
}
