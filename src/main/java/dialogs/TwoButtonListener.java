package dialogs;

import android.content.DialogInterface;

/** The two buttons of a dialog: which 0 runs the positive listener, any other the negative one. */
public final class TwoButtonListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener negative;
    public final DialogInterface.OnClickListener positive;

    public TwoButtonListener(DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive, int kind, int unused) {
        this.negative = negative;
        this.positive = positive;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (which == 0 ? positive : negative).onClick(dialog, which);
    }
}
