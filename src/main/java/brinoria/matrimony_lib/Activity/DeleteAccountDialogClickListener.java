/*
 * Serves the buttons of several delete account dialogs from one class: the constructor's index
 * selects the static handler, and the dialog and the pressed button code are forwarded unchanged.
 */
package brinoria.matrimony_lib.Activity;

// Routes dialog button clicks of the delete account screen by index.
public final class DeleteAccountDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int index;
    public final Mat_Delete_accounts deleteAccounts;

    public DeleteAccountDialogClickListener(Mat_Delete_accounts deleteAccounts, int index) {
        this.index = index;
        this.deleteAccounts = deleteAccounts;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Index 0 goes to confirmCancelRequest; index 1 and every other value each call a
        // reloadDeletePage, but on two different helper classes.
        switch (index) {
            case 0:
                Mat_Delete_accounts.confirmCancelRequest(deleteAccounts, dialog, which);
                return;
            case 1:
                Mat_Delete_accounts$delete_account$1.reloadDeletePage(deleteAccounts, dialog, which);
                return;
            default:
                Mat_Delete_accounts$request_cancel$1.reloadDeletePage(deleteAccounts, dialog, which);
                return;
        }
    }
}
