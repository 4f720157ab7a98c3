/*
 * Builds PodopuSheetFragment's view. It inflates bottom_sheet_podopu, sets the header background
 * from the saved "color_codee" colour and binds PodopuClickListener instances with positions 0
 * (close) and 1 to 2 (items).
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

public class PodopuSheetFragment extends BaseSheetFragment {

    /**
     * The listeners use this helper to record the title before opening a screen.
     */
    public final PrefsHelper appSettings = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_podopu, viewGroup, false);
        TextView textview = (TextView) inflate.findViewById(R.id.text_head);
        ImageView imageview = (ImageView) inflate.findViewById(R.id.close_but);

        imageview.setOnClickListener(new PodopuClickListener(this, 0));

        // Throws IllegalArgumentException if the stored colour cannot be parsed. It must look like
        // "#009688" or another form Color.parseColor accepts.
        textview.setBackgroundColor(Color.parseColor(appSettings.getString(requireActivity(),"color_codee")));
        inflate.findViewById(R.id.item_layout).setOnClickListener(new PodopuClickListener(this, 1));
        inflate.findViewById(R.id.item_layout1).setOnClickListener(new PodopuClickListener(this, 2));
        return inflate;
    }
}
