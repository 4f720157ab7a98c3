/*
 * Sends clicks from the account screen to one of three static DiyaMyAccount handlers, chosen by
 * the selector given with the screen at construction.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class MyAccountClickListener implements View.OnClickListener {
    public final int selector;
    public final DiyaMyAccount myAccount;

    public MyAccountClickListener(DiyaMyAccount diyaMyAccount, int i) {
        this.selector = i;
        this.myAccount = diyaMyAccount;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 map to their own handlers; 2 or any other value reaches
        // onLoginSecondaryClick.
        switch (this.selector) {
            case 0:
                DiyaMyAccount.onFirstLoadClick(this.myAccount, view);
                return;
            case 1:
                DiyaMyAccount.onLoginClick(this.myAccount, view);
                return;
            default:
                DiyaMyAccount.onLoginSecondaryClick(this.myAccount, view);
                return;
        }
    }
}
