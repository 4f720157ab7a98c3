/*
 * Builds the price bottom sheet. It inflates its layout, colours the header from the "color_codee"
 * preference and wires a PetrolClickListener to the close button (0) and to two item views (1 and
 * 2).
 */
package app.bottomsheet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseSheetFragment;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

public class PetrolSheetFragment extends BaseSheetFragment {

    public final PrefsHelper appSettings = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_petrol, viewGroup, false);
        TextView textview = (TextView) inflate.findViewById(R.id.text_head);
        ((ImageView) inflate.findViewById(R.id.close_but)).setOnClickListener(new PetrolClickListener(this, 0));
        // Color.parseColor throws IllegalArgumentException if the saved value is not a colour
        // string such as "#3F51B5".
        textview.setBackgroundColor(Color.parseColor(appSettings.getString(requireActivity(),"color_codee")));
        inflate.findViewById(R.id.item_layout).setOnClickListener(new PetrolClickListener(this, 1));
        // Position 2 is served by the listener's default branch.
        inflate.findViewById(R.id.item_layout1).setOnClickListener(new PetrolClickListener(this, 2));
        return inflate;
    }
}
