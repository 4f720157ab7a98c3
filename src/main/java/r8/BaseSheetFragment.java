package r8;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** BottomSheetDialogFragment under the name the bottom sheets extend. */
public class BaseSheetFragment extends BottomSheetDialogFragment {
    public void dismissSheet() {
        dismiss();
    }
}
