package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click handlers of the tools' info dialogs, told apart by kind.
 */
public final class UpiAppAdapter implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final int kind;

    public UpiAppAdapter(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 27:
                // No compass sensor: OK closes the notice and the screen it belongs to.
                ((Dialog) b).dismiss();
                ((Activity) a).finish();
                break;
            default:
                break;
        }
    }
}
