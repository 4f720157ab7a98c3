package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * List row click handlers of the app's screens, told apart by kind.
 */
public final class y2_2 implements AdapterView.OnItemClickListener {
    public final Object a;
    public final int kind;

    public y2_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            default:
                break;
        }
    }
}
