/*
 * Forwards an activity result from a launcher registered for Mat_See_full_view_fragment to the
 * fragment handler that matches the index given at construction.
 */
package brinoria.matrimony_lib.Fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackDispatcher implements ActivityResultCallback {
    public final int index;
    public final Mat_See_full_view_fragment fragment;

    public ResultCallbackDispatcher(Mat_See_full_view_fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (index) {
            case 0: Mat_See_full_view_fragment.onLauncherResult(fragment, (ActivityResult) result);
                break;
            default: Mat_See_full_view_fragment.onPermissionResult(fragment, (Boolean) result);
                break;
        }
    }
}
