/*
 * Routes a click to one of two behaviours chosen by mode. Mode 0 hands the stored lists, activity,
 * dialog and place-order activity, together with the clicked view, to
 * DiyaActivityPlaceOrder.onPaymentDialogConfirm. Mode 1 reads a rating bar and opens the store
 * page, a toast or a feedback dialog. Each constructor fixes the mode and fills the same five
 * untyped fields in its own order, so onClick must cast them back according to that mode.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import brinoria.telugu.calendar.activity.Main_open_new;

// Click handler shared by the place-order dialog (mode 0) and the rating dialog (mode 1)
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, 0 for the place-order dialog and 1 for the rating dialog;
     * onClick takes any value other than 0 down the rating branch.
     */
    public final int mode;
    /**
     * The meaning of secondary, tertiary, editor and primary depends on mode; secondary is the
     * gateway list in mode 0 but the Main_open_new activity in mode 1.
     */
    public final Object secondary;
    public final Dialog yesRateDialog;
    public final Object tertiary;
    public final KeyEvent.Callback editor;
    /**
     * Holds the style id list in mode 0 and the RatingBar in mode 1.
     */
    public final Object primary;

    public DialogClickListener(ArrayList StyleIds, Activity _this, List gatewayList, Dialog viewImage, DiyaActivityPlaceOrder sliding) {
        mode = 0;
        primary = StyleIds;
        tertiary = _this;
        secondary = gatewayList;
        yesRateDialog = viewImage;
        editor = sliding;
    }

    public DialogClickListener(RatingBar ratingBar, Main_open_new activity, Dialog yesratedialog, Dialog feedratedialog, AppCompatEditText editText1) {
        mode = 1;
        primary = ratingBar;
        secondary = activity;
        yesRateDialog = yesratedialog;
        tertiary = feedratedialog;
        editor = editText1;
    }

    @Override
    public final void onClick(View v) {
        Object secondValue = secondary;
        Object thirdValue = tertiary;
        int mode = this.mode;
        KeyEvent.Callback callback = editor;
        Object firstValue = primary;

        switch (mode) {
            case 0:

                // These casts match the mode 0 constructor: primary is the first list, tertiary is
                // the activity, secondary is the gateway list and editor is the
                // DiyaActivityPlaceOrder.
                DiyaActivityPlaceOrder.onPaymentDialogConfirm((List) firstValue, (Activity) thirdValue, (List) secondValue, yesRateDialog, (DiyaActivityPlaceOrder) callback, v);

                break;
            default:

                RatingBar ratingBar = (RatingBar) firstValue;
                Main_open_new activity = (Main_open_new) secondValue;
                Dialog feedratedialog = (Dialog) thirdValue;
                AppCompatEditText editText1 = (AppCompatEditText) callback;
                int defaultPosition = Main_open_new.DEFAULT_POSITION;
                Dialog yesratedialog = yesRateDialog;
                try {
                    // Exactly five stars opens the store details page for this app's own package
                    // and closes the rating dialog. A rating of zero shows a toast and leaves the
                    // dialog open. Any value in between, such as 3.5, closes the rating dialog,
                    // shows the feedback dialog and clears its text box.
                    if (ratingBar.getRating() == 5.0f) {
                        String packageName = activity.getPackageName();
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        yesratedialog.dismiss();
                    } else if (ratingBar.getRating() <= 0.0f) {
                        Toast.makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG).show();
                    } else {
                        yesratedialog.dismiss();
                        feedratedialog.show();
                        editText1.setText("");
                    }
                } catch (Exception ignored) {
                    System.out.println();
                }


                break;
        }
    }
}
