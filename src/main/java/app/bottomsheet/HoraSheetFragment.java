/*
 * Inflates the hora bottom sheet and tints its header with the color string stored under
 * "color_codee". It attaches HoraClickListener with index 0 to the close button and with 1 and 2
 * to the two item rows.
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

public class HoraSheetFragment extends BaseSheetFragment {
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.bottom_sheet_hora, container, false);

        TextView mTitle = view.findViewById(R.id.text_head);

        ImageView mClose = view.findViewById(R.id.close_but);
        mClose.setOnClickListener(new HoraClickListener(this, 0));

        // parseColor throws IllegalArgumentException when the stored value is not a color string
        // the platform recognises, so view creation fails without a valid stored color.
        mTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")));

        view.findViewById(R.id.item_layout).setOnClickListener(new HoraClickListener(this, 1));
        view.findViewById(R.id.item_layout1).setOnClickListener(new HoraClickListener(this, 2));

        return view;
    }
}
