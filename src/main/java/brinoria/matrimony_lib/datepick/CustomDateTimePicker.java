package brinoria.matrimony_lib.datepick;

import android.app.Dialog;
import android.content.DialogInterface;

/** A date and time picker shown in a dialog; it forgets the dialog once that is dismissed. */
public class CustomDateTimePicker {
    public Dialog dialog;

    public static void onPickerDialogDismiss(CustomDateTimePicker picker, DialogInterface dialogInterface) {
        picker.dialog = null;
    }
}
