package brinoria.matrimony_lib.adapter;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

/**
 * Result handler for a favourite request made from a dialog. The dialog closes only when the first
 * status is "success" or "already fav"; any other status leaves it open and shows an error toast.
 */
public final class Mat_See_Adapter$Companion$fav$2$2 implements CustomCallback {
    final Dialog confirm;

    public Mat_See_Adapter$Companion$fav$2$2(Dialog confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        // Only the first entry of the result is read, so the list must hold at least one item.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success") || Intrinsics.areEqual(value.get(0).getStatus(), "already fav")) {
            confirm.dismiss();
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_See_Adapter.context).show();
        }
    }
}
