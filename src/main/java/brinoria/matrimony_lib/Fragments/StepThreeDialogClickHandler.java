/*
 * Handles View clicks in a Dialog of a Mat_Step_three_fragment: selector 0 calls
 * imagePickCameraClick, and any other value calls imagePickGalleryClick.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.Dialog;
import android.view.View;

public final class StepThreeDialogClickHandler implements View.OnClickListener {
    public final int selector;
    public final Mat_Step_three_fragment fragment;
    /**
     * Passed to the target along with the clicked View, so the target can act on the dialog the
     * click came from.
     */
    public final Dialog dialog;

    public StepThreeDialogClickHandler(Mat_Step_three_fragment fragment, Dialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                // These targets are instance methods, called on the fragment while also receiving
                // the fragment as their first argument.
                fragment.imagePickCameraClick(fragment, dialog, v);
                break;
            default:
                fragment.imagePickGalleryClick(fragment, dialog, v);
                break;
        }
    }
}
