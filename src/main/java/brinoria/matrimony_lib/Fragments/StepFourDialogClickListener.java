/*
 * Lets one View.OnClickListener class serve three buttons of a step-four dialog. Action 0 calls
 * onImagePickClick, 1 calls imagePickConfirm and any other value calls onConformCancelClick. Each
 * handler receives the stored fragment, the dialog and the clicked view.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.Dialog;
import android.view.View;

/** Routes dialog button clicks of step four to the handler selected by {@code action}. */
public final class StepFourDialogClickListener implements View.OnClickListener {

	public final int action;
	public final Mat_Step_four_fragment fragment;
	public final Dialog dialog;

	public StepFourDialogClickListener(Mat_Step_four_fragment fragment, Dialog dialog, int action) {
		this.action = action;
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				Mat_Step_four_fragment.onImagePickClick(fragment, dialog, view);
				return;
			case 1:
				Mat_Step_four_fragment.imagePickConfirm(fragment, dialog, view);
				return;
			default:
				Mat_Step_four_fragment.onConformCancelClick(fragment, dialog, view);
		}
	}
}
