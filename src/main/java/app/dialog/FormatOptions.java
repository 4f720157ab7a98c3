/*
 * Inflates the more-dialog layout with no parent and keeps its root with the title and list views,
 * leaving the caller to place the root in a dialog.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of homepage_more_dialog.xml: a home section's title and all its tiles. */
public final class FormatOptions {
    public final View root;
    public final View title;
    public final View recycler;

    private FormatOptions(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.more_title);
        this.recycler = root.findViewById(R.id.more_list);
    }

    public static FormatOptions inflate(LayoutInflater inflater) {
        return new FormatOptions(inflater.inflate(R.layout.homepage_more_dialog, null, false));
    }
}
