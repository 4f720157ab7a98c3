package brinoria.matrimony_lib.Fragments;

import android.content.Context;
import android.content.DialogInterface;

/** The yes button of step three's delete-photo dialog: the picked photo of the given slot is removed. */
public final class DialogContextClickHandler implements DialogInterface.OnClickListener {
    public final Context context;
    public final int load;
    public final int selector;

    public DialogContextClickHandler(Context context, int load, int selector) {
        this.context = context;
        this.load = load;
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Mat_Step_three_fragment.handleDeleteImgConfirm(load, context, dialog, which);
    }
}
