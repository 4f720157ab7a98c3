/*
 * Forwards a step-four activity result to one of two static handlers on Mat_Step_four_fragment.
 * Action 0 goes to onSomeActivityResult and every other value goes to onMLauncherResult; each
 * handler receives the stored fragment and the result cast to ActivityResult.
 */
package brinoria.matrimony_lib.Fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Routes activity results of step four to the handler selected by {@code action}. */
public final class ActivityResultListener implements ActivityResultCallback {

	public final int action;
	public final Mat_Step_four_fragment fragment;

	public ActivityResultListener(Mat_Step_four_fragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Object obj) {
		switch (action) {
			case 0:
				Mat_Step_four_fragment.onSomeActivityResult(fragment, (ActivityResult) obj);
				return;
			// Any action other than 0, negative values included, ends up here.
			default:
				Mat_Step_four_fragment.onMLauncherResult(fragment, (ActivityResult) obj);
		}
	}
}
