/*
 * Builds the food bottom sheet with a close button and four item rows, each given a
 * VegetableItemClickListener with its own action code. The close button gets 0, and item_layout
 * through item_layout3 get 1 to 4, which the listener maps to the fruits, vegetables, leafy
 * vegetables and pulses pages.
 */
package app.bottomsheet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;
import sheet.BaseSheetFragment;

public class VegetableBottomSheet extends BaseSheetFragment {
    public final PrefsHelper settings = new PrefsHelper(2);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_vegitablesets, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.text_head);
        ((ImageView) viewInflate.findViewById(R.id.close_but)).setOnClickListener(new VegetableItemClickListener(this, 0));
        // The header takes the stored color_codee colour; Color.parseColor throws
        // IllegalArgumentException if that string is not a readable colour.
        textView.setBackgroundColor(Color.parseColor(this.settings.getString(requireActivity(), "color_codee")));
        viewInflate.findViewById(R.id.item_layout).setOnClickListener(new VegetableItemClickListener(this, 1));
        viewInflate.findViewById(R.id.item_layout1).setOnClickListener(new VegetableItemClickListener(this, 2));
        viewInflate.findViewById(R.id.item_layout2).setOnClickListener(new VegetableItemClickListener(this, 3));
        viewInflate.findViewById(R.id.item_layout3).setOnClickListener(new VegetableItemClickListener(this, 4));
        return viewInflate;
    }
}
