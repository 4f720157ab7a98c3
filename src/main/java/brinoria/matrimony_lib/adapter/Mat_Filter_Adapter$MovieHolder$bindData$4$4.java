/*
 * Handles the reply to adding a favourite. On "success", it fills the heart icon, changes the
 * label, and sets the filtered profile's favourite flag to "1" without refreshing any adapter. It
 * then shows a yes/no prompt asking whether to add a note. Yes opens the note dialog through
 * onSucess$2, and no is handled by DialogClickDispatcher. Other statuses show an error toast.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_Filter_Adapter$MovieHolder$bindData$4$4 implements CustomCallback {
    final Mat_Filter_Adapter.MovieHolder holder;
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$4$4(Mat_Filter_Adapter.MovieHolder movieHolder, int position) {
        this.holder = movieHolder;
        this.position = position;
    }

    /**
     * Forwards to an empty lambda, so calling it has no effect on the dialog or the list.
     */
    public static void onNoClick(DialogInterface dialog, int which) {
        onSucess$lambda$0(dialog, which);
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            holder.getFavirates().setBackgroundResource(R.drawable.mat_ic_fave_heart);
            holder.getTxt_favorite().setText(R.string.favorite_send);
            // Only the filter list is flagged here. Matched profiles are updated later, and only
            // if a note is saved through the note dialog.
            Mat_Match_List_New.get_filter_profiles.get(position).setIsfavorite("1");
            AlertDialog.Builder builder = new AlertDialog.Builder(Mat_Filter_Adapter.Companion.getContext());
            builder.setTitle(R.string.app_name_tamil);
            builder.setMessage(R.string.add_fav_note);
            builder.setNegativeButton(Mat_Filter_Adapter.Companion.getContext().getResources().getString(R.string.no), new DialogClickDispatcher(10));
            // The positive-button listener gets only the position. It reaches the adapter's
            // context and lists through static accessors when it is clicked.
            builder.setPositiveButton(Mat_Filter_Adapter.Companion.getContext().getResources().getString(R.string.yes), new Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2(position));
            builder.create().show();
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Filter_Adapter.Companion.getContext()).show();
        }
        // The views are made clickable again right away, before the note prompt is answered.
        holder.getFavirates().setClickable(true);
        holder.getLine_favirotes().setClickable(true);
    }

    // The "no" button only closes the dialog.
    private static final void onSucess$lambda$0(DialogInterface dialog, int i) {
    }
}
