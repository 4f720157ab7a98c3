/*
 * Inflates a card and fills its two text views from the fragment's arguments, rendering the tips
 * as legacy HTML.
 */
package jalvira;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import brinoria.telugu.calendar.R;

/** One card of the vastu tips or proverbs: its heading ("flag") and its tips ("title", HTML). */
public final class JalviraFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // attachToRoot is false because the fragment system adds the returned view to the parent
        // itself.
        View view = inflater.inflate(R.layout.jalvira_card_lay, parent, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so callers must set them before it is shown.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.ri_h)).setText(args.getString("flag"));
        ((TextView) view.findViewById(R.id.riddles_qus)).setText(Html.fromHtml(args.getString("title"), Html.FROM_HTML_MODE_LEGACY));
        return view;
    }
}
