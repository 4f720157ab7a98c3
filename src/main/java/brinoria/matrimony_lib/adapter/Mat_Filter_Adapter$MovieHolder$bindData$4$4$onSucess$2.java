/*
 * Opens a note dialog when the user agrees to add a note to a new favourite. onClick builds the
 * dialog from the note layout, sets a hint, and wires two buttons. The edit button closes through
 * DialogDismissListener, and the continue button calls saveNote. saveNote trims the text and
 * checks for a blank note and for network access before it sends the favourite request. The reply
 * goes to the onClick$2$2 callback, which stores the note and closes the dialog.
 */
package brinoria.matrimony_lib.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.DialogDismissListener;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2 implements DialogInterface.OnClickListener {

    /**
     * The row index. It is used both to read the profile id from Mat_Filter_Adapter.match_list
     * and, in the callback, to update Mat_Match_List_New.get_filter_profiles, so the two lists
     * must line up at this index.
     */
    final int position;

    public Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2(int position) {

        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new dialog is built on every positive-button click. It uses the adapter's companion
        // context, which must be non-null and able to host a dialog.
        Dialog confirm = new Dialog(Mat_Filter_Adapter.Companion.getContext());
        confirm.setContentView(R.layout.mat_fav_notes);
        // Touching outside the dialog does not close it, so it can only be closed by the edit
        // button or by a successful save.
        confirm.setCanceledOnTouchOutside(false);
        View continueView = confirm.findViewById(R.id.buttonContinue);
        TextView buttonContinue = (TextView) continueView;
        View editView = confirm.findViewById(R.id.buttonedit_one);
        TextView buttonEdit = (TextView) editView;
        View noteView = confirm.findViewById(R.id.edt_about);
        TextInputEditText textInputEditText = (TextInputEditText) noteView;
        textInputEditText.setHint(R.string.write_note);
        buttonEdit.setOnClickListener(new DialogDismissListener(4, confirm));
        // The listener captures the editor, position and dialog, so saveNote works on this
        // dialog's own widgets.
        buttonContinue.setOnClickListener(v -> saveNote(textInputEditText, position, confirm, v));
        confirm.show();
    }

    /**
     * Closes the given dialog and ignores the clicked view.
     */
    public static void dismissConfirm(Dialog confirm, View view) {
        onClick$lambda$0(confirm, view);
    }

    public static void saveNote(TextInputEditText gen, int position, Dialog confirm, View view) {
        onClick$lambda$2(gen, position, confirm, view);
    }

    private static final void onClick$lambda$0(Dialog confirm, View view) {
        confirm.dismiss();
    }

    private static final void onClick$lambda$2(TextInputEditText gen, int position, Dialog confirm, View view) {
        // Stays unset unless the note is blank. It is then used by the toast at the end of the
        // method.
        Context context;
        String s = String.valueOf(gen.getText());
        // Trim whitespace from both ends of the note.
        int end = s.length() - 1;
        boolean startFound = false;
        int start = 0;
        // Characters with codes up to 32 count as whitespace. Example: for "  hi " (end 4), start
        // moves to 2 at 'h'. end then drops from 4 to 3 at 'i', so subSequence(2, 4) gives "hi".
        // For "   ", start passes end and the length is 0. For "", end is -1 and the loop never
        // runs.
        while (start <= end) {
            boolean isWhitespace = Intrinsics.compare(s.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        if (s.subSequence(start, end + 1).length() <= 0) {
            context = Mat_Filter_Adapter.Companion.getContext();
        } else if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Filter_Adapter.Companion.getContext())) {
            ToastHelper.makeResToastAlt(Mat_Filter_Adapter.Companion.getContext(), R.string.internet_toast).show();
            return;
        } else {
            Mat_Match_List_New.Companion companion = Mat_Match_List_New.Companion;
            Context adapterContext = Mat_Filter_Adapter.Companion.getContext();
            Intrinsics.checkNotNull(adapterContext);
            // The id must be non-null. checkNotNull fails at this point instead of sending a
            // request with no id.
            String id = Mat_Filter_Adapter.match_list.get(position).getId();
            Intrinsics.checkNotNull(id);
            // The request sends the untrimmed editor text. Trimming only decides whether the note
            // counts as blank.
            companion.fav_interest(adapterContext, "favorite", "fid", id, String.valueOf(gen.getText()), new Mat_Filter_Adapter$MovieHolder$bindData$4$4$onSucess$2$onClick$2$2(position, gen, confirm));
            return;
        }
        // This line is reached only by the blank-note branch. The other two branches return early.
        ToastHelper.makeResToastAlt(context, R.string.enter_note).show();
    }
}
