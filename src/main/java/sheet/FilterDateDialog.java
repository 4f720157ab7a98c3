package sheet;

import android.content.Context;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom-sheet dialog, as the profile option sheets are built. */
public class FilterDateDialog extends BottomSheetDialog {
    /** The sheet's container, behavior and edge-to-edge callback, as the window-insets listener reads them. */
    public View container;
    public BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public FilterDateDialog(Context context) {
        super(context);
    }

    public FilterDateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
