package brinoria.matrimony_lib.Fragments;

import android.content.Context;
import android.content.DialogInterface;

/** Routes dialog button clicks of steps three and four to the handler selected by {@code action}. */
public final class StepDialogClickListener implements DialogInterface.OnClickListener {

	/**
	 * 0 is the step four image delete confirmation; any other value goes to step three.
	 */
	public final int action;
	/**
	 * Passed through unchanged to the selected handler.
	 */
	public final int value;
	public final Context context;

	public StepDialogClickListener(Context context, int value, int action) {
		this.action = action;
		this.value = value;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (action) {
			case 0:
				Mat_Step_four_fragment.onDeleteImgConfirm(value, context, dialog, which);
				return;
			default:
				Mat_Step_three_fragment.onDialogClick(value, context, dialog, which);
		}
	}
}
