package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handlers of the app's fields and cards, told apart by kind.
 */
public final class MergedTouchListener implements View.OnTouchListener {
    public final Object a;
    public final int kind;

    public MergedTouchListener(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 5:
            case 9: {
                // The Telugu keyboard's field (5) and a count field of the cash tally (9) take the
                // touch with no input type, so the phone's keyboard stays closed and the app's own
                // keyboard or number pad serves it.
                android.widget.EditText field = (android.widget.EditText) view;
                int inputType = field.getInputType();
                field.setInputType(android.text.InputType.TYPE_NULL);
                field.onTouchEvent(event);
                field.setInputType(inputType);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    field.performClick();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
