/*
 * Inflates the titled list dialog layout and looks up its title and list views once, so the dialog
 * code reads them from fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of home_list_dialog, the titled grid of sub-items (Main_open_new.showListDialog). */
public final class FormatOptions {
    public final View root, titleView, recyclerView;

    private FormatOptions(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.titleView);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FormatOptions inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet attached,
        // ready to give to a dialog.
        return new FormatOptions(inflater.inflate(R.layout.home_list_dialog, null, false));
    }
}
