/*
 * Routes a dialog button press to one of three handlers chosen by the kind fixed at construction,
 * passing the stored target and row position together with the dialog and the pressed button
 * index.
 */
package com.brinoria.homam_services.activity;

import android.content.DialogInterface;

import brinoria.matrimony_lib.adapter.Mat_Blocked_Adapter;
import brinoria.matrimony_lib.adapter.Mat_Dontshow_Adapter;

public final class HomamDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public HomamDialogClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Homam_Home_screen.choiceDialog$lambda$0((Homam_Home_screen) this.target, this.position, dialogInterface, i);
                return;
            case 1:
                Mat_Blocked_Adapter.MovieHolder.onYesClicked((Mat_Blocked_Adapter.MovieHolder) this.target, this.position, dialogInterface, i);
                return;
            // Every kind other than 0 and 1 lands here, so for those kinds the target must be a
            // don't-show row holder.
            default:
                Mat_Dontshow_Adapter.MovieHolder.removeFromDontShow((Mat_Dontshow_Adapter.MovieHolder) this.target, this.position, dialogInterface, i);
                return;
        }
    }
}
