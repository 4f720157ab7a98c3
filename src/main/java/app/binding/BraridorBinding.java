/*
 * Inflates braridor.xml and looks up its three birth-date fields and its result card once, so
 * callers reach them as fields instead of through repeated findViewById calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import brinoria.telugu.calendar.R;

/**
 * View binding of braridor.xml: the birth date (day, month, year) and the card with its result.
 */
public final class BraridorBinding {
    public final View rootView;
    public final EditText dayEdit;
    public final EditText monthEdit;
    public final EditText yearEdit;
    public final View braridorDateResultCardLay;

    private BraridorBinding(View root) {
        rootView = root;
        dayEdit = root.findViewById(R.id.day_edit);
        monthEdit = root.findViewById(R.id.month_edit);
        yearEdit = root.findViewById(R.id.year_edit);
        braridorDateResultCardLay = root.findViewById(R.id.braridor_date_result_card_lay);
    }

    /**
     * attach goes straight to LayoutInflater.inflate: when it is true the returned root is parent
     * itself rather than the layout's own root, and the ids are then looked up under parent.
     */
    public static BraridorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BraridorBinding(inflater.inflate(R.layout.braridor, parent, attach));
    }

    public final View getRoot() {
        return rootView;
    }
}
