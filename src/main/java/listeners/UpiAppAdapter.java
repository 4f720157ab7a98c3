package listeners;

import android.view.MotionEvent;
import android.view.View;

import brinoria.diya_library.register.DiyaActivityUserReg;

/** A touch listener shared by several screens (an R8-merged lambda class): kind 3 is the address field of the shop's sign-up form. */
public final class UpiAppAdapter implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public UpiAppAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 3) return DiyaActivityUserReg.onAddressTouch((DiyaActivityUserReg) target, v, event);
        return false;
    }
}
