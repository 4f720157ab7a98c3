/*
 * Builds the pooja bottom sheet. It inflates bottom_sheet_pooja, colours the header from the
 * "color_codee" preference and attaches PoojaClickListener instances: position 0 to the close
 * button and positions 1 to 6 to six item views. The listener's switch depends on these numbers,
 * so adding or reordering an item means changing both classes together.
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

public class PoojaSheetFragment extends BaseSheetFragment {

    /**
     * Shared with PoojaClickListener, which writes fess_title through it before each launch.
     */
    public final PrefsHelper appSettings = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_pooja, viewGroup, false);
        TextView textview = (TextView) inflate.findViewById(R.id.text_head);
        ImageView imageview = (ImageView) inflate.findViewById(R.id.close_but);

        imageview.setOnClickListener(new PoojaClickListener(this, 0));

        // requireActivity is safe during onCreateView, but Color.parseColor throws
        // IllegalArgumentException if the stored value is not a colour such as "#E91E63".
        textview.setBackgroundColor(Color.parseColor(appSettings.getString(requireActivity(),"color_codee")));


        inflate.findViewById(R.id.item_layout).setOnClickListener(new PoojaClickListener(this, 1));
        inflate.findViewById(R.id.item_layout1).setOnClickListener(new PoojaClickListener(this, 2));
        inflate.findViewById(R.id.item_layout2).setOnClickListener(new PoojaClickListener(this, 3));
        inflate.findViewById(R.id.item_layout3).setOnClickListener(new PoojaClickListener(this, 4));
        inflate.findViewById(R.id.item_layout4).setOnClickListener(new PoojaClickListener(this, 5));
        // item_layout6 gets position 6, not a number matching its id. The listener has no case 6,
        // so this item takes the default branch and opens NityaParayanaActivity.
        inflate.findViewById(R.id.item_layout6).setOnClickListener(new PoojaClickListener(this, 6));

        return inflate;
    }
}
