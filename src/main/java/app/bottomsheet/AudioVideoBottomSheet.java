/*
 * Builds the audio and video bottom sheet from a close button and three item rows, each given an
 * AudioVideoItemClickListener with its own action code. The close button gets 0, and item_layout,
 * item_layout1 and item_layout2 get 1, 2 and 3, which the listener maps to the video screen, the
 * audio screen and the online playlists page.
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

public class AudioVideoBottomSheet extends BaseSheetFragment {
    public final PrefsHelper settings = new PrefsHelper(2);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_audio_video, viewGroup, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.text_head);
        ((ImageView) viewInflate.findViewById(R.id.close_but)).setOnClickListener(new AudioVideoItemClickListener(this, 0));
        // Tints the header with the stored color_codee colour, the same key the other sheets read,
        // so all of them show one shared colour.
        textView.setBackgroundColor(Color.parseColor(this.settings.getString(requireActivity(), "color_codee")));
        viewInflate.findViewById(R.id.item_layout).setOnClickListener(new AudioVideoItemClickListener(this, 1));
        viewInflate.findViewById(R.id.item_layout1).setOnClickListener(new AudioVideoItemClickListener(this, 2));
        viewInflate.findViewById(R.id.item_layout2).setOnClickListener(new AudioVideoItemClickListener(this, 3));
        return viewInflate;
    }
}
