package app.payment2;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.play_billing.x_2;

/**
 * Dismisses the owner's dialog on click. Both branches do the same thing, so index never changes
 * the result. The dialog is read from the owner when the click happens, not at construction.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int index;

    public final PdfProductAdapter owner;

    public DialogDismissListener(PdfProductAdapter pdfProductAdapter, int index) {
        this.index = index;
        this.owner = pdfProductAdapter;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                PdfProductAdapter pdfProductAdapter = owner;
                x_2.m(pdfProductAdapter, "this$0");
                Dialog dialog = pdfProductAdapter.dialog;
                x_2.j(dialog);
                dialog.dismiss();
                return;
            }
            default -> {
                PdfProductAdapter pdfProductAdapter = owner;
                x_2.m(pdfProductAdapter, "this$0");
                Dialog dialog = pdfProductAdapter.dialog;
                x_2.j(dialog);
                dialog.dismiss();
            }
        }
    }
}
