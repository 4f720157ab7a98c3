package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom-sheet dialog, as the profile option sheets are built. */
public class FilterDateDialog extends BottomSheetDialog {

    public FilterDateDialog(Context context) {
        super(context);
    }

    public FilterDateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
