package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner selection handlers of the app's screens, told apart by kind.
 */
public final class w1_2 implements AdapterView.OnItemSelectedListener {
    public final Object a;
    public final int kind;

    public w1_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
