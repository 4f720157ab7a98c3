/*
 * Forwards a tap on a delete account list dialog row to a static Mat_Delete_accounts handler,
 * together with the options array, the activity, the dialog and the row position.
 */
package brinoria.matrimony_lib.Activity;

// Routes list choices of the delete account dialogs by index.
public final class DeleteAccountChoiceListener implements android.content.DialogInterface.OnClickListener {

    public final int which;
    public final String[] options;
    public final Mat_Delete_accounts deleteAccounts;

    public DeleteAccountChoiceListener(String[] options, Mat_Delete_accounts deleteAccounts, int which) {
        this.which = which;
        this.options = options;
        this.deleteAccounts = deleteAccounts;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int index) {
        // The stored which, fixed at construction, picks the handler; any value but 0 goes to
        // onChoiceSelected.
        switch (which) {
            case 0:
                Mat_Delete_accounts.dialChosenNumber(options, deleteAccounts, dialog, index);
                return;
            default:
                Mat_Delete_accounts.onChoiceSelected(options, deleteAccounts, dialog, index);
                return;
        }
    }
}
