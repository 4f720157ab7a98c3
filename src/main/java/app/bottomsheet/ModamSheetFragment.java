/*
 * Inflates the modam bottom sheet and colors its header from the "color_codee" preference. It
 * binds ModamClickListener with index 0 to the close button and with 1 and 2 to the two item rows.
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

public class ModamSheetFragment extends BaseSheetFragment {
    /**
     * ModamClickListener reaches this through its owner field to write "fess_title" and
     * "fess_year", so it must stay accessible to that class.
     */
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.bottom_sheet_modam, container, false);

        TextView mTitle = view.findViewById(R.id.text_head);

        ImageView mClose = view.findViewById(R.id.close_but);
        mClose.setOnClickListener(new ModamClickListener(this, 0));

        mTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")));

        view.findViewById(R.id.item_layout).setOnClickListener(new ModamClickListener(this, 1));
        view.findViewById(R.id.item_layout1).setOnClickListener(new ModamClickListener(this, 2));

        return view;
    }
}
