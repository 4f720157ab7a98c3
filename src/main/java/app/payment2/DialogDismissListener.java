/*
 * Closes the owning adapter's dialog when the attached view is clicked. The index 0 branch and the
 * default branch both read owner.dialog and dismiss it, so every index value behaves the same.
 */
package app.payment2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final int index;

    public final PdfProductAdapter owner;

    public DialogDismissListener(PdfProductAdapter pdfProductAdapter, int index) {
        this.index = index;
        this.owner = pdfProductAdapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter's dialog must already be set; Intrinsics.checkNotNull throws if it is null,
        // before dismiss is reached.
        switch (index) {
            case 0 -> {
                PdfProductAdapter pdfProductAdapter = owner;
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Dialog dialog = pdfProductAdapter.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            default -> {
                PdfProductAdapter pdfProductAdapter = owner;
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Dialog dialog = pdfProductAdapter.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        }
    }
}
