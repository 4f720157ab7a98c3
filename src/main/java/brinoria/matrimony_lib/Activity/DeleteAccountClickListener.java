/*
 * Lets one listener class serve several views of the delete account screen: the index fixed in the
 * constructor picks which static Mat_Delete_accounts handler receives the activity and the clicked
 * view.
 */
package brinoria.matrimony_lib.Activity;

// Routes view clicks of the delete account screen by index.
public final class DeleteAccountClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final Mat_Delete_accounts deleteAccounts;

    public DeleteAccountClickListener(Mat_Delete_accounts deleteAccounts, int index) {
        this.index = index;
        this.deleteAccounts = deleteAccounts;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (index) {
            case 0:
                Mat_Delete_accounts.onCallClick(deleteAccounts, v);
                return;
            case 1:
                Mat_Delete_accounts.sendFeedbackEmail(deleteAccounts, v);
                return;
            case 2:
                Mat_Delete_accounts.clearProfileImages(deleteAccounts, v);
                return;
            case 3:
                Mat_Delete_accounts.onDeleteClick(deleteAccounts, v);
                return;
            // Any index other than 0 to 3, including negative ones, ends up in finishOnClick.
            default:
                Mat_Delete_accounts.finishOnClick(deleteAccounts, v);
                return;
        }
    }
}
