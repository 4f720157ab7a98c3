/*
 * Builds the poems bottom sheet. It inflates bottom_sheet_poems, colours the header from the
 * "color_codee" preference and attaches PoemsClickListener with position 0 to the close button and
 * 1 and 2 to the two items.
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

public class PoemsSheetFragment extends BaseSheetFragment {

    public final PrefsHelper appSettings = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_poems, viewGroup, false);
        TextView textview = (TextView) inflate.findViewById(R.id.text_head);
        ((ImageView) inflate.findViewById(R.id.close_but)).setOnClickListener(new PoemsClickListener(this, 0));
        // Color.parseColor throws IllegalArgumentException unless the saved value is a valid
        // colour string, for example "#673AB7".
        textview.setBackgroundColor(Color.parseColor(appSettings.getString(requireActivity(),"color_codee")));
        inflate.findViewById(R.id.item_layout).setOnClickListener(new PoemsClickListener(this, 1));
        // Item two is position 2, served by the listener's default branch.
        inflate.findViewById(R.id.item_layout1).setOnClickListener(new PoemsClickListener(this, 2));
        return inflate;
    }
}
