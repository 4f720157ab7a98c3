package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handlers of the app's fields and cards, told apart by kind.
 */
public final class b2_2 implements View.OnTouchListener {
    public final Object a;
    public final int kind;

    public b2_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            default:
                return false;
        }
    }
}
