package androidx.appcompat.widget;

import android.view.View;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;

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
            case 8: {
                // Compounding of the compound-interest screen: only "Custom Compound" (4) asks
                // for the number of times per year; any change drops the shown result.
                CompoundInterest screen = (CompoundInterest) a;
                screen.customEdit.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
                if (position != 4) {
                    screen.customEdit.setText("");
                }
                screen.resultLayout.removeAllViews();
                screen.mainLayout.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
