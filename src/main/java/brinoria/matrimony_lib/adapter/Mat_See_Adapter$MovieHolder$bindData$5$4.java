/*
 * Handles the reply to a favourite request for the see-list entry at $position. On "success" it
 * shows the filled heart and the favorite_send label, marks the entry as favourite in
 * Mat_See_profile's list, and opens an alert asking whether to add a note. In that alert, "no"
 * goes to DialogClickDispatcher with code 22 and "yes" opens the note dialog. Any other status
 * shows the generic some_think toast. On both outcomes the holder's favourite views are made
 * clickable again.
 */
package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Fragments.DialogClickDispatcher;
import brinoria.matrimony_lib.Fragments.Mat_See_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

import lm.ToastHelper;

public final class Mat_See_Adapter$MovieHolder$bindData$5$4 implements CustomCallback {
    final int $position;
    final Mat_See_Adapter.MovieHolder this$0;

    public Mat_See_Adapter$MovieHolder$bindData$5$4(Mat_See_Adapter.MovieHolder movieHolder, int i) {
        this.this$0 = movieHolder;
        this.$position = i;
    }

    public static void onNoteNoClick(DialogInterface dialog, int which) {
        onSucess$lambda$0(dialog, which);
    }

    private static final void onSucess$lambda$0(DialogInterface dialog, int which) {
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only entry 0 of the reply is read, so an empty list fails with an index error.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            this.this$0.getFavirates().setBackgroundResource(R.drawable.mat_ic_fave_heart);
            this.this$0.getTxt_favorite().setText(R.string.favorite_send);
            ((Mat_Get_Filter_Profiles) Mat_See_profile.Companion.getGet_see_profiles().get(this.$position)).setIsfavorite("1");
            Context context = Mat_See_Adapter.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle(R.string.app_name_tamil);
            dialogBuilder.setMessage(R.string.add_fav_note);
            Context context1 = Mat_See_Adapter.context;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The shared context is read and checked again before each use, here and for the "yes"
            // label below.
            dialogBuilder.setNegativeButton(context1.getResources().getString(R.string.no), new DialogClickDispatcher(22));
            Context context2 = Mat_See_Adapter.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string2 = context2.getResources().getString(R.string.yes);
            int i = this.$position;
            // The "yes" handler receives only the position and builds its own note dialog from the
            // shared context when pressed.
            dialogBuilder.setPositiveButton(string2, new Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2(i));
            dialogBuilder.create().show();
        } else {
            Typeface typeface = ToastHelper.typeface;
            Context context3 = Mat_See_Adapter.context;
            if (context3 != null) {
                ToastHelper.makeResToast(R.string.some_think, context3).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        // These lines run after either branch, so the heart and its row accept taps again even
        // after an error reply.
        this.this$0.getFavirates().setClickable(true);
        this.this$0.getLine_favirotes().setClickable(true);
    }
}
