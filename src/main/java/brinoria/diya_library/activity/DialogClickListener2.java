/*
 * Dialog button listener that sends a click to one of five static handlers on the card, image,
 * mobile number and registration screens. The selector, set with the target in the constructor,
 * decides both the handler and the type the target is cast to, so the two must be paired correctly
 * when the listener is created.
 */
package brinoria.diya_library.activity;

import android.content.DialogInterface;

import brinoria.matrimony_lib.Activity.Mat_Image_show;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Number;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int selector;
    /**
     * Held as Object because its real type depends on the selector: a DiyaMyCard, a
     * Mat_Image_show, a Mat_Mobile_Number, a String array, or a Mat_Registration_New. A mismatch
     * throws ClassCastException only when the button is pressed.
     */
    public final Object target;

    public DialogClickListener2(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                DiyaMyCard.onPlaceOrderDialogClick((DiyaMyCard) this.target, dialogInterface, i);
                return;
            case 1:
                Mat_Image_show.onPermissionDialogClick((Mat_Image_show) this.target, dialogInterface, i);
                return;
            case 2:
                Mat_Mobile_Number.onOtpSuccessDialogClick((Mat_Mobile_Number) this.target, dialogInterface, i);
                return;
            case 3:
                Mat_Mobile_Number.Companion.onChoiceDialogClick((String[]) this.target, dialogInterface, i);
                return;
            default:
                Mat_Registration_New.onPaymentFailureDialogClick((Mat_Registration_New) this.target, dialogInterface, i);
                return;
        }
    }
}
