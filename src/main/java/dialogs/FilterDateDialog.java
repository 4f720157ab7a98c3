package dialogs;

import android.content.Context;

/** A plain dialog with a theme, as the filter and picker dialogs are built. */
public class FilterDateDialog extends dialog.FilterDateDialog {

    public FilterDateDialog(Context context) {
        super(context);
    }

    public FilterDateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
