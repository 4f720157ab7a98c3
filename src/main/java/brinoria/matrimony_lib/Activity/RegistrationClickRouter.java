/*
 * Forwards clicks on buttons inside dialogs to static handlers on three activities, passing the
 * dialog, one captured value and the activity. The value and the activity are stored as broad
 * types and cast per mode. The caller must therefore pair mode, value type and activity class
 * correctly, or onClick throws ClassCastException.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import dialogs.FilterDateDialog;

/** Dialog {@link View.OnClickListener} that passes the click, the dialog, a captured value
 *  and the activity to the handler selected by {@code mode}. */
public final class RegistrationClickRouter implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;
    /**
     * Holds a TextInputEditText for modes 0 and 3, a String for 1 and the default, and an EditText
     * for 2.
     */
    public final Object value;
    public final AppCompatActivity activity;

    /**
     * Fixes mode at 4, which falls to the default branch and calls confirmCloseDialog with the
     * String value.
     */
    public RegistrationClickRouter(Dialog dialog, String value, Mat_Registration_New activity) {
        this.mode = 4;
        this.dialog = dialog;
        this.value = value;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Mat_Intrest_Activity.onNoteSubmitClick((TextInputEditText) value, (Mat_Intrest_Activity) activity, dialog, v);
                break;
            case 1:
                Mat_Match_List_New.onCallNumbersClicked((String) value, (Mat_Match_List_New) activity, dialog, v);
                break;
            case 2:
                Mat_Match_List_New.onFeedbackSubmitClicked((EditText) value, (Mat_Match_List_New) activity, dialog, v);
                break;
            case 3:
                // Mode 3 also casts the dialog to FilterDateDialog.
                Mat_Match_List_New.onSearchIdSubmitted((TextInputEditText) value, (Mat_Match_List_New) activity, (FilterDateDialog) dialog, v);
                break;
            default:
                Mat_Registration_New.confirmCloseDialog(dialog, (String) value, (Mat_Registration_New) activity, v);
                break;
        }

    }

    /**
     * General form for the other modes; it takes the value, the activity, the dialog and then the
     * mode.
     */
    public RegistrationClickRouter(Object value, AppCompatActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.value = value;
        this.activity = activity;
        this.dialog = dialog;
    }
}
