/*
 * Handles "yes" on the add-a-note prompt by opening a note dialog for the see-list entry at
 * $position. The cancel button closes the dialog. The continue button trims the typed note and, if
 * anything is left and the network is up, sends a favourite request carrying the note through
 * Mat_Match_List_New's companion; the reply goes to the callback that saves the note. An empty
 * note and a missing connection each show their own toast and leave the dialog open. Every context
 * used comes from the static Mat_See_Adapter.context, which must already be set.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import app.adapters.NumberParser;

import java.util.List;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles;
import brinoria.matrimony_lib.R;

import lm.ToastHelper;

public final class Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2 implements DialogInterface.OnClickListener {
    final int $position;

    public Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2(int i) {
        this.$position = i;
    }

    public static void onSaveNoteClick(TextInputEditText gen, int position, Dialog confirm, View view) {
        onClick$lambda$2(gen, position, confirm, view);
    }

    public static void onCancelNoteClick(Dialog confirm, View view) {
        onClick$lambda$0(confirm, view);
    }

    private static final void onClick$lambda$0(Dialog $confirm, View view) {
        Intrinsics.checkNotNullParameter($confirm, "$confirm");
        $confirm.dismiss();
    }

    private static final void onClick$lambda$2(TextInputEditText $gen, int $position, Dialog $confirm, View view) {
        Intrinsics.checkNotNullParameter($gen, "$gen");
        Intrinsics.checkNotNullParameter($confirm, "$confirm");
        String note = String.valueOf($gen.getText());
        // end starts at the last index, so an empty note gives end -1 and the trim loop never
        // runs.
        int end = note.length() - 1;
        int start = 0;
        boolean startFound = false;
        // trim whitespace from both ends of the note
        while (start <= end) {
            // Any character with a code at or below 32 (space and the control characters) counts
            // as blank. The loop first advances start past leading blanks, then walks end back
            // past trailing ones. Example: "  hi " ends with start 2 and end 3, while an all-blank
            // note ends with start past end.
            boolean isBlank = Intrinsics.compare(note.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                end--;
            }
        }
        // Only a non-empty trimmed span passes this check, but the request below still sends the
        // untrimmed text.
        if (NumberParser.subSequenceLength(end, 1, note, start) > 0) {
            Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
            Context context = Mat_See_Adapter.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            } else if (mat_Utils.isNetworkAvailable(context)) {
                Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
                Context context2 = Mat_See_Adapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The id comes from match_list at $position, while the reply callback updates
                // Mat_See_profile's list at the same index, so the two lists need the same order
                // for the note to land on the right profile.
                List<Mat_Get_Filter_Profiles> list = Mat_See_Adapter.match_list;
                if (list != null) {
                    String id = ((Mat_Get_Filter_Profiles) list.get($position)).getId();
                    // A null id fails here, before any request is sent.
                    Intrinsics.checkNotNull(id);
                    // The request carries the strings "favorite" and "fid", the profile id and the
                    // note. The callback also gets the dialog and the edit text so it can read the
                    // note and close the dialog.
                    companion.fav_interest(context2, "favorite", "fid", id, String.valueOf($gen.getText()), new Mat_See_Adapter$MovieHolder$bindData$5$4$onSucess$2$onClick$2$2($position, $gen, $confirm));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("match_list");
                throw null;
            } else {
                Typeface typeface = ToastHelper.typeface;
                Context context3 = Mat_See_Adapter.context;
                if (context3 != null) {
                    // Without a network the dialog stays open, so the user can try again.
                    ToastHelper.makeResToastAlt(context3, R.string.internet_toast).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
        } else {
            Typeface typeface2 = ToastHelper.typeface;
            Context context4 = Mat_See_Adapter.context;
            if (context4 != null) {
                ToastHelper.makeResToastAlt(context4, R.string.enter_note).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Context context = Mat_See_Adapter.context;
        if (context != null) {
            Dialog confirm = new Dialog(context);
            confirm.setContentView(R.layout.mat_fav_notes);
            // Touching outside does not close it, so only the two buttons or the back key end it.
            confirm.setCanceledOnTouchOutside(false);
            View findViewById = confirm.findViewById(R.id.buttonContinue);
            Intrinsics.checkNotNullExpressionValue(findViewById, "confirm.findViewById(R.id.buttonContinue)");
            TextView buttonContinue = (TextView) findViewById;
            findViewById = confirm.findViewById(R.id.buttonedit_one);
            Intrinsics.checkNotNullExpressionValue(findViewById, "confirm.findViewById(R.id.buttonedit_one)");
            TextView buttonedit = (TextView) findViewById;
            findViewById = confirm.findViewById(R.id.edt_about);
            Intrinsics.checkNotNullExpressionValue(findViewById, "confirm.findViewById(R.id.edt_about)");
            TextInputEditText gen = (TextInputEditText) findViewById;
            gen.setHint(R.string.write_note);
            buttonedit.setOnClickListener(v -> onCancelNoteClick(confirm, v));
            buttonContinue.setOnClickListener(v -> onSaveNoteClick(gen, this.$position, confirm, v));
            confirm.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
