/*
 * Makes a see holder's favourite heart and its row clickable again when the attached dialog
 * closes, whether it was dismissed or cancelled.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class Mat_See_Adapter$MovieHolder$bindData$5$3 implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        onDismiss(dialogInterface);
    }

    final Mat_See_Adapter.MovieHolder this$0;

    public Mat_See_Adapter$MovieHolder$bindData$5$3(Mat_See_Adapter.MovieHolder movieHolder) {
        this.this$0 = movieHolder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.this$0.getFavirates().setClickable(true);
        this.this$0.getLine_favirotes().setClickable(true);
    }
}
