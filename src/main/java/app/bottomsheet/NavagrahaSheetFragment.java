/*
 * Builds the navagraha bottom sheet. It inflates its layout, tints the header with the colour
 * saved under "color_codee" and attaches a NavagrahaClickListener to the close button (position 0)
 * and to four item views (positions 1 to 4).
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

public class NavagrahaSheetFragment extends BaseSheetFragment {

    /**
     * Preference helper that the listeners reach through to write "fess_title" before opening a
     * page.
     */
    public final PrefsHelper appSettings = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_navagragalu, viewGroup, false);
    TextView textview = (TextView) inflate.findViewById(R.id.text_head);
    ((ImageView) inflate.findViewById(R.id.close_but)).setOnClickListener(new NavagrahaClickListener(this, 0));
    // Color.parseColor throws IllegalArgumentException unless the stored string is a colour it
    // accepts, such as "#FF5722", so "color_codee" must hold one before this sheet is shown.
    textview.setBackgroundColor(Color.parseColor(appSettings.getString(requireActivity(),"color_codee")));
    inflate.findViewById(R.id.item_layout).setOnClickListener(new NavagrahaClickListener(this, 1));
    inflate.findViewById(R.id.item_layout1).setOnClickListener(new NavagrahaClickListener(this, 2));
    inflate.findViewById(R.id.item_layout2).setOnClickListener(new NavagrahaClickListener(this, 3));
    // item_layout3 gets position 4, which the listener handles in its default branch.
    inflate.findViewById(R.id.item_layout3).setOnClickListener(new NavagrahaClickListener(this, 4));
    return inflate;
    }
}
