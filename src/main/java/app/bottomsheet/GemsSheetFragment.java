/*
 * Inflates the gemstone bottom sheet, colors its header from the "color_codee" preference, and
 * wires the close button plus twelve item rows to GemsClickListener. Each binding passes a
 * distinct index, and that index alone decides which gem page the listener opens. The row bindings
 * here and the case numbers in the listener must therefore be kept in step.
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

public class GemsSheetFragment extends BaseSheetFragment {
    public final PrefsHelper prefs = new PrefsHelper(2);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.bottom_sheet_gems, container, false);

        TextView mTitle = view.findViewById(R.id.text_head);

        ImageView mClose = view.findViewById(R.id.close_but);
        // 4 is the listener's close branch, not 0 as in the other sheets.
        mClose.setOnClickListener(new GemsClickListener(this, 4));

        mTitle.setBackgroundColor(Color.parseColor(prefs.getString(requireActivity(), "color_codee")));

        // Rows item_layout through item_layout7 take 5 to 12. Index 12 has no explicit case and
        // falls to the listener's default branch.
        view.findViewById(R.id.item_layout).setOnClickListener(new GemsClickListener(this, 5));
        view.findViewById(R.id.item_layout1).setOnClickListener(new GemsClickListener(this, 6));
        view.findViewById(R.id.item_layout2).setOnClickListener(new GemsClickListener(this, 7));
        view.findViewById(R.id.item_layout3).setOnClickListener(new GemsClickListener(this, 8));
        view.findViewById(R.id.item_layout4).setOnClickListener(new GemsClickListener(this, 9));
        view.findViewById(R.id.item_layout5).setOnClickListener(new GemsClickListener(this, 10));
        view.findViewById(R.id.item_layout6).setOnClickListener(new GemsClickListener(this, 11));
        view.findViewById(R.id.item_layout7).setOnClickListener(new GemsClickListener(this, 12));
        // The last four rows wrap around to indexes 0 to 3.
        view.findViewById(R.id.item_layout8).setOnClickListener(new GemsClickListener(this, 0));
        view.findViewById(R.id.item_layout9).setOnClickListener(new GemsClickListener(this, 1));
        view.findViewById(R.id.item_layout10).setOnClickListener(new GemsClickListener(this, 2));
        view.findViewById(R.id.item_layout11).setOnClickListener(new GemsClickListener(this, 3));

        return view;
    }
}
