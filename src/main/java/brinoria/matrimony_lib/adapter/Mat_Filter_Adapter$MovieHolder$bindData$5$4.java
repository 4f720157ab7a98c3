/*
 * Handles the server reply after a profile in the filter list is favourited, using the list
 * position captured in the constructor. On "success" it updates the row's heart icon and label,
 * flags the profile as favourite in Mat_Match_List_New.get_filter_profiles, and asks in an
 * AlertDialog whether to add a note. Choosing yes opens a note dialog whose save button checks the
 * text and the network, then sends the note through Mat_Match_List_New.Companion.fav_interest with
 * a nested callback. That callback stores the note on the filter profile and on every matched
 * profile with the same id, refreshes both adapters and closes the dialog. All dialogs and toasts
 * use the shared context from Mat_Filter_Adapter.Companion, which must be non-null.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher;
import brinoria.matrimony_lib.Fragments.Mat_Filter_profile;
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile;
import brinoria.matrimony_lib.Interface.CustomCallback;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles;
import brinoria.matrimony_lib.R;
import strings.TextRanges;
import lm.ToastHelper;

public final class Mat_Filter_Adapter$MovieHolder$bindData$5$4 implements CustomCallback {
    /**
     * Row whose favourite heart, label and clickable views onSucess updates.
     */
    final Mat_Filter_Adapter.MovieHolder holder;
    /**
     * Index into get_filter_profiles for the favourited profile; it is also handed on to the note
     * dialog.
     */
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$5$4(Mat_Filter_Adapter.MovieHolder movieHolder, int i) {
        this.holder = movieHolder;
        this.position = i;
    }

    public static void onNoClick(DialogInterface dialogInterface, int which) {
        onSucess$lambda$0(dialogInterface, which);
    }

    /**
     * Entry point used by the note dialog's save button at the end of onSucess$lambda$4.
     */
    public static void onSaveNoteClick(TextInputEditText gen, int i, Dialog dialog, View view) {
        onSucess$lambda$4$lambda$3(gen, i, dialog, view);
    }

    public static void onCancelNoteClick(Dialog dialog, View view) {
        onSucess$lambda$4$lambda$1(dialog, view);
    }

    // Opens the dialog for writing a note on the newly added favourite
    private static final void onSucess$lambda$4(int i, DialogInterface dialogInterface, int which) {
        // checkNotNull throws if the adapter's shared context has not been set.
        Context context = Mat_Filter_Adapter.Companion.getContext();
        Intrinsics.checkNotNull(context);
        Dialog dialog1 = new Dialog(context);
        dialog1.setContentView(R.layout.mat_fav_notes);
        // Touches outside the dialog do not close it, so a half-written note is not lost by a
        // stray tap.
        dialog1.setCanceledOnTouchOutside(false);
        View findViewById = dialog1.findViewById(R.id.buttonContinue);
        TextView btnProceed = (TextView) findViewById;
        View findViewById2 = dialog1.findViewById(R.id.buttonedit_one);
        TextView btnCancel = (TextView) findViewById2;
        View findViewById3 = dialog1.findViewById(R.id.edt_about);
        TextInputEditText gen = (TextInputEditText) findViewById3;
        gen.setHint(R.string.write_note);
        btnCancel.setOnClickListener(new DialogDismissListener(5, dialog1));
        // The save handler needs both the row index, to find the profile, and the dialog, to close
        // it only once the note is saved.
        btnProceed.setOnClickListener(v -> onSaveNoteClick(gen, i, dialog1, v));
        dialog1.show();
    }

    private static final void onSucess$lambda$4$lambda$1(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static final void onSucess$lambda$4$lambda$3(TextInputEditText gen, final int i, final Dialog dialog, View v) {
        String note = String.valueOf(gen.getText());
        // Trims by hand: start moves right past leading characters up to ' ', then end moves left
        // past trailing ones; for "  hi " start stops at 2 and end at 3.
        int end = note.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Skips characters <= ' ' at both ends of the note
        while (start <= end) {
            // While the start is not yet found the start character is tested, afterwards the end
            // character.
            boolean isBlank = Intrinsics.compare(note.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // Only a positive span between start and end goes on; a note of only blanks shows the
        // enter_note toast instead. The trim decides this alone: the untrimmed text is what gets
        // sent and stored.
        if (TextRanges.lengthBetween(end, 1, note, start) > 0) {
            // Without a network the internet toast shows and the dialog stays open for another
            // try.
            if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Filter_Adapter.Companion.getContext())) {
                Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
                Context context4 = Mat_Filter_Adapter.Companion.getContext();
                Intrinsics.checkNotNull(context4);
                // The id comes from Mat_Filter_Adapter.match_list at the same index as the one
                // used for get_filter_profiles below.
                String id = ((Mat_Get_Filter_Profiles) Mat_Filter_Adapter.match_list.get(i)).getId();
                Intrinsics.checkNotNull(id);
                final TextInputEditText gen2 = gen;
                final int i6 = i;
                companion.fav_interest(context4, "favorite", "fid", id, String.valueOf(gen.getText()), new CustomCallback() {
                    @Override
                    public void onSucess(List<Mat_Delete_Report_Verify> value) {
                        // The profile was favourited just before this, so "already fav", like "success", is the
                        // success case for saving a note. Any other status shows an error toast
                        // and leaves the dialog open.
                        if (Intrinsics.areEqual(value.get(0).getStatus(), "success") || Intrinsics.areEqual(value.get(0).getStatus(), "already fav")) {
                            // Keeps the local copy in step with the server so the filter list
                            // shows the note without reloading.
                            Mat_Match_List_New.get_filter_profiles.get(i6).setFavNotes(String.valueOf(gen2.getText()));
                            Mat_Filter_profile.Companion.getAdapter().notifyDataChanged();
                            int size = Mat_Matched_profile.Companion.getGet_match_profiles().size();
                            for (int i1 = 0; i1 < size; i1++) {
                                // Matched profiles are linked by id; an entry with a null id is
                                // skipped.
                                if (((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(i1)).getId() != null && Intrinsics.areEqual(((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(i1)).getId(), Mat_Match_List_New.get_filter_profiles.get(i6).getId())) {
                                    ((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(i1)).setIsfavorite("1");
                                    ((Mat_Get_Match_Profiles) Mat_Matched_profile.Companion.getGet_match_profiles().get(i1)).setFavNotes(String.valueOf(gen2.getText()));
                                    // Called once for each matching entry, inside the loop.
                                    Mat_Matched_profile.Companion.getAdapter().notifyDataChanged();
                                }
                            }
                            dialog.dismiss();
                            return;
                        }
                        Typeface typeface = ToastHelper.currentTypeface;
                        Context context5 = Mat_Filter_Adapter.Companion.getContext();
                        Intrinsics.checkNotNull(context5);
                        // Any other status shows a generic error toast and leaves the note dialog
                        // open.
                        ToastHelper.makeResToast(R.string.some_think, context5).show();
                    }
                });
                return;
            }
            Typeface typeface = ToastHelper.currentTypeface;
            Context context5 = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(context5);
            ToastHelper.makeToast(context5, R.string.internet_toast).show();
            return;
        }
        Typeface typeface2 = ToastHelper.currentTypeface;
        Context context6 = Mat_Filter_Adapter.Companion.getContext();
        Intrinsics.checkNotNull(context6);
        ToastHelper.makeToast(context6, R.string.enter_note).show();
    }

    @Override
    public void onSucess(List<Mat_Delete_Report_Verify> value) {
        // Here only "success" counts; any other status, "already fav" included, takes the toast
        // branch and no note is offered.
        if (Intrinsics.areEqual(value.get(0).getStatus(), "success")) {
            this.holder.getFavirates().setBackgroundResource(R.drawable.mat_ic_fave_heart);
            this.holder.getTxt_favorite().setText(R.string.favorite_send);
            // Marks the profile with "1", the same flag the note callback sets on matched
            // profiles.
            Mat_Match_List_New.get_filter_profiles.get(this.position).setIsfavorite("1");
            Context context = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(context);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setTitle(R.string.app_name_tamil);
            builder1.setMessage(R.string.add_fav_note);
            Context context2 = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(context2);
            String string = context2.getResources().getString(R.string.no);
            builder1.setNegativeButton(string, new DialogClickDispatcher(11));
            Context context3 = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(context3);
            String string2 = context3.getResources().getString(R.string.yes);
            // Copies the position into a local so the yes-button lambda takes the row index.
            int i = this.position;
            builder1.setPositiveButton(string2, (dialogInterface, which) -> onSucess$lambda$4(i, dialogInterface, which));
            builder1.create().show();
        } else {
            Typeface typeface = ToastHelper.currentTypeface;
            Context context = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(context);
            ToastHelper.makeResToast(R.string.some_think, context).show();
        }
        // Runs after either branch, so the favourite views can be tapped again whether the request
        // succeeded or not.
        this.holder.getFavirates().setClickable(true);
        this.holder.getLine_favirotes().setClickable(true);
    }

    private static final void onSucess$lambda$0(DialogInterface dialogInterface, int which) {}
}
