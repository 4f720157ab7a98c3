/*
 * Builds the baby-care bottom sheet view. It inflates the layout, tints the header with a color
 * string read from preferences, and gives the close button and two item rows each their own
 * BabyCareItemClickListener, told apart only by the index 0, 1 or 2.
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

public class BabySheetFragment extends BaseSheetFragment {
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.bottom_sheet_baby, container, false);

        TextView mTitle = view.findViewById(R.id.text_head);

        ImageView mClose = view.findViewById(R.id.close_but);
        mClose.setOnClickListener(new BabyCareItemClickListener(this, 0));

        // Color.parseColor throws IllegalArgumentException if the stored string is not a color it
        // recognises, such as "#RRGGBB", so view creation fails unless the preference holds one.
        mTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(),"color_codee")));

        view.findViewById(R.id.item_layout).setOnClickListener(new BabyCareItemClickListener(this, 1));
        view.findViewById(R.id.item_layout1).setOnClickListener(new BabyCareItemClickListener(this, 2));

        return view;
    }
}
