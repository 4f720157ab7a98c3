/*
 * Carries what a dialog option click needs and, when the click arrives, passes it with the clicked
 * view to the onDialogOptionClick of one of three screens, chosen by kind.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int kind;
    public final ArrayList list;
    public final AppCompatActivity activity;
    public final boolean flag;
    public final int position;
    public final Dialog dialog;

    public ActivityClickRouter(ArrayList dataList, AppCompatActivity receiver, boolean flagValue, int index, Dialog dlg, int kind) {
        this.kind = kind;
        this.list = dataList;
        this.activity = receiver;
        this.flag = flagValue;
        this.position = index;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 pick two screens, and any other value goes to Homam_View_Completetrans.
        // The activity must be an instance of the class picked, or the cast throws
        // ClassCastException when the view is clicked.
        switch (kind) {
            case 0: Homam_EditDetails.onDialogOptionClick(list, (Homam_EditDetails) activity, flag, position, dialog, v); break;
            case 1: Homam_SecondUser_Details.onDialogOptionClick(list, (Homam_SecondUser_Details) activity, flag, position, dialog, v); break;
            default: Homam_View_Completetrans.onDialogOptionClick(list, (Homam_View_Completetrans) activity, flag, position, dialog, v); break;
        }
    }
}
