/*
 * Forwards view clicks on Mat_Matrimony to its terms, privacy or continue handler, chosen by mode
 * and given the activity and the clicked view.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class MatrimonyClickRouter implements View.OnClickListener {

    public final int mode;
    public final Mat_Matrimony target;

    public MatrimonyClickRouter(Mat_Matrimony target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 or 1 reaches onContinueClick.
        switch (mode) {
            case 0:
                Mat_Matrimony.onTermsClick(target, v);
                break;
            case 1:
                Mat_Matrimony.onPrivacyClick(target, v);
                break;
            default:
                Mat_Matrimony.onContinueClick(target, v);
                break;
        }
    }
}
