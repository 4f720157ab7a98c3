/*
 * Confirm-button listener shared by a DiyaMyWishList dialog and a Mat_Delete_accounts dialog. Each
 * constructor fixes the selector at 0 or 1 and stores matching objects, so the casts in onClick
 * always agree with what that constructor stored.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import brinoria.matrimony_lib.Activity.Mat_Delete_accounts;

public final class WishListClickListener implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback because both a DiyaMyWishList and an EditText are assigned to it,
     * and that interface is a type they share.
     */
    public final KeyEvent.Callback callback;
    public final Dialog dialog;
    /**
     * Holds the wishlist adapter for selector 0 or the Mat_Delete_accounts screen for selector 1.
     */
    public final Object data;
    public final int selector;
    public final int index;
    public final String text;

    public WishListClickListener(DiyaMyWishList diyaMyWishList, DiyaMyWishList.RecyclerViewAdapter recyclerViewAdapter, Dialog dialog, int i, String str) {
        this.selector = 0;
        this.callback = diyaMyWishList;
        this.data = recyclerViewAdapter;
        this.dialog = dialog;
        this.index = i;
        this.text = str;
    }

    public WishListClickListener(EditText editText, String str, Dialog dialog, Mat_Delete_accounts mat_Delete_accounts, int i) {
        this.selector = 1;
        this.callback = editText;
        this.text = str;
        this.dialog = dialog;
        this.data = mat_Delete_accounts;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                DiyaMyWishList.onDialogConfirmClick((DiyaMyWishList) this.callback, (DiyaMyWishList.RecyclerViewAdapter) this.data, this.dialog, this.index, this.text, view);
                return;
            default:
                Mat_Delete_accounts.onDeleteConfirmClick((EditText) this.callback, this.text, this.dialog, (Mat_Delete_accounts) this.data, this.index, view);
                return;
        }
    }
}
