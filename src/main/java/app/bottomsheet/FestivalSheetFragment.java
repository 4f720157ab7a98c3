/*
 * Inflates the festival bottom sheet, colors its header from the "color_codee" preference, and
 * attaches a FestivalClickListener to the close button and to each of the five item rows. The
 * listeners reach the prefs field through their owner reference to store titles.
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
import r8.BaseSheetFragment;
import ud.PrefsHelper;

public class FestivalSheetFragment extends BaseSheetFragment {
    /**
     * Shared with FestivalClickListener, which writes "fess_title" and "fess_year" through it.
     */
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout

        View view = inflater.inflate(R.layout.bottom_sheet_festival, container, false);

        TextView mTitle = view.findViewById(R.id.text_head);

        ImageView mClose = view.findViewById(R.id.close_but);
        // Index 0 makes the listener call dismissSheet. The rows get 1 to 5, and 5 reaches the
        // listener's default branch.
        mClose.setOnClickListener(new FestivalClickListener(this, 0));

        mTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")));

        view.findViewById(R.id.item_layout).setOnClickListener(new FestivalClickListener(this, 1));
        view.findViewById(R.id.item_layout1).setOnClickListener(new FestivalClickListener(this, 2));
        view.findViewById(R.id.item_layout2).setOnClickListener(new FestivalClickListener(this, 3));
        view.findViewById(R.id.item_layout3).setOnClickListener(new FestivalClickListener(this, 4));
        view.findViewById(R.id.item_layout4).setOnClickListener(new FestivalClickListener(this, 5));

        return view;
    }
}
