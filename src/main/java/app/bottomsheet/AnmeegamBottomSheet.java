/*
 * Builds a bottom sheet with a close button and seven item rows, and gives each one its own
 * AnmeegamItemClickListener carrying a numeric action code. The close button gets code 0, and the
 * rows item_layout through item_layout6 get codes 1 to 7 in order, so the listener's switch
 * decides what each tap does.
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

public class AnmeegamBottomSheet extends BaseSheetFragment {
    /**
     * Read here for the header colour, and used by AnmeegamItemClickListener to save the chosen
     * page title.
     */
    public final PrefsHelper settings = new PrefsHelper(2);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_anmeegam, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.text_head);
        ((ImageView) viewInflate.findViewById(R.id.close_but)).setOnClickListener(new AnmeegamItemClickListener(this, 0));
        // The header colour comes from the stored color_codee string; Color.parseColor throws
        // IllegalArgumentException when that string is not a colour it can read, so view creation
        // fails without a valid stored value.
        textView.setBackgroundColor(Color.parseColor(this.settings.getString(requireActivity(), "color_codee")));
        viewInflate.findViewById(R.id.item_layout).setOnClickListener(new AnmeegamItemClickListener(this, 1));
        viewInflate.findViewById(R.id.item_layout1).setOnClickListener(new AnmeegamItemClickListener(this, 2));
        viewInflate.findViewById(R.id.item_layout2).setOnClickListener(new AnmeegamItemClickListener(this, 3));
        viewInflate.findViewById(R.id.item_layout3).setOnClickListener(new AnmeegamItemClickListener(this, 4));
        viewInflate.findViewById(R.id.item_layout4).setOnClickListener(new AnmeegamItemClickListener(this, 5));
        viewInflate.findViewById(R.id.item_layout5).setOnClickListener(new AnmeegamItemClickListener(this, 6));
        viewInflate.findViewById(R.id.item_layout6).setOnClickListener(new AnmeegamItemClickListener(this, 7));
        return viewInflate;
    }
}
