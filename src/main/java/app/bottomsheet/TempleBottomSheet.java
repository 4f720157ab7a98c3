/*
 * Builds the temple bottom sheet with a close button and ten deity rows, each wired to a
 * TempleItemClickListener whose action code picks the deity. Unlike the Anmeegam, audio-video and
 * vegetable sheets, the close button here uses code 2, and the codes do not follow row order. Rows
 * item_layout to item_layout7 get codes 3 to 10, while item_layout8 and item_layout9 get 0 and 1.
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

public class TempleBottomSheet extends BaseSheetFragment {
    public final PrefsHelper settings = new PrefsHelper(2);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_temple, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.text_head);
        ((ImageView) viewInflate.findViewById(R.id.close_but)).setOnClickListener(new TempleItemClickListener(this, 2));
        // The header colour is parsed from the stored color_codee string; an unreadable value
        // makes Color.parseColor throw IllegalArgumentException.
        textView.setBackgroundColor(Color.parseColor(this.settings.getString(requireActivity(), "color_codee")));
        viewInflate.findViewById(R.id.item_layout).setOnClickListener(new TempleItemClickListener(this, 3));
        viewInflate.findViewById(R.id.item_layout1).setOnClickListener(new TempleItemClickListener(this, 4));
        viewInflate.findViewById(R.id.item_layout2).setOnClickListener(new TempleItemClickListener(this, 5));
        viewInflate.findViewById(R.id.item_layout3).setOnClickListener(new TempleItemClickListener(this, 6));
        viewInflate.findViewById(R.id.item_layout4).setOnClickListener(new TempleItemClickListener(this, 7));
        viewInflate.findViewById(R.id.item_layout5).setOnClickListener(new TempleItemClickListener(this, 8));
        viewInflate.findViewById(R.id.item_layout6).setOnClickListener(new TempleItemClickListener(this, 9));
        viewInflate.findViewById(R.id.item_layout7).setOnClickListener(new TempleItemClickListener(this, 10));
        // Codes 0 and 1 go to the last two rows. Any code changed here must match a case in
        // TempleItemClickListener, or the row falls through to the default saibaba entry.
        viewInflate.findViewById(R.id.item_layout8).setOnClickListener(new TempleItemClickListener(this, 0));
        viewInflate.findViewById(R.id.item_layout9).setOnClickListener(new TempleItemClickListener(this, 1));
        return viewInflate;
    }
}
