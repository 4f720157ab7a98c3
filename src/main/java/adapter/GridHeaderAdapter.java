/*
 * Supplies the header cells of a calendar grid, one per entry of dayTexts. kind 0 inflates
 * grid_head1 and draws white text on a background color read from shared preferences. Any other
 * kind inflates grid_head2 and only sets the text. Every call inflates a new, non-clickable view.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import brinoria.telugu.calendar.R;

/**
 * BaseAdapter for calendar grid headers
 */
public final class GridHeaderAdapter extends BaseAdapter {
    /**
     * 0 selects the grid_head1 styling and any other value the grid_head2 styling.
     */
    public final int kind;
    public final String[] dayTexts;
    public final Context context;

    public GridHeaderAdapter(int n, FragmentActivity context, String[] stringArray) {
        super();
        this.kind = n;
        this.context = context;
        this.dayTexts = stringArray;
    }

    @Override
    public final long getItemId(int n) {
        // Every position reports id 0 and item null; header text is read by position from
        // dayTexts.
        return 0L;
    }

    @Override
    public final Object getItem(int n) {
        return null;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            default: {
                return this.dayTexts.length;
            }
            case 0: 
        }
        return this.dayTexts.length;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        Context context = this.context;
        String[] stringArray = this.dayTexts;
        switch (this.kind) {
            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Text and color are set only when a new view is inflated. A passed-in view is
                // replaced by a newly inflated one.
                if (view == null) {
                    new View(context);
                    view = layoutInflater.inflate(R.layout.grid_head1, null);
                    TextView dateText = (TextView) view.findViewById(R.id.date_txt);
                    dateText.setTextColor(Color.WHITE);
                    dateText.setText(stringArray[n]);
                    // Reads the key "color_codee" from the private "pref" file for every header
                    // cell; the stored value must be a string Color.parseColor accepts, or it
                    // throws IllegalArgumentException.
                    dateText.setBackgroundColor(Color.parseColor(context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                            .getString("color_codee", "")));
                    view.setClickable(false);
                } else {
                    view = this.getView(n, null, viewGroup);
                }
                return view;
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (view == null) {
                    new View(context);
                    view = layoutInflater.inflate(R.layout.grid_head2, null);
                    ((TextView) view.findViewById(R.id.date_txt)).setText(stringArray[n]);
                    view.setClickable(false);
                } else {
                    view = this.getView(n, null, viewGroup);
                }
                return view;
            }
        }
    }
}
