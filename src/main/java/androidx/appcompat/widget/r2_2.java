package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watchers of the app's inputs, told apart by kind; each acts once the text has changed.
 */
public final class r2_2 implements TextWatcher {
    public final Object a;
    public final int kind;

    public r2_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 11:
                // Search box of a searchable list: the list shows the entries holding the text.
                ((search.SearchableListDialog) a).getFilter().filter(s);
                break;
            case 16:
                // Input of the unit converter: every unit's value follows the text.
                ((app.units.UnitConverterFragment) a).convertInput();
                break;
            default:
                break;
        }
    }
}
