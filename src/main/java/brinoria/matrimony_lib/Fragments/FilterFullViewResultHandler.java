/*
 * Receives Activity Result API callbacks for a Mat_Filter_full_view_fragment, casts the untyped
 * result according to the selector and passes it to one of two static handlers.
 */
package brinoria.matrimony_lib.Fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FilterFullViewResultHandler implements ActivityResultCallback {
    public final int selector;
    public final Mat_Filter_full_view_fragment fragment;

    public FilterFullViewResultHandler(Mat_Filter_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (selector) {
            case 0:
                Mat_Filter_full_view_fragment.onActivityResultReceived(fragment, (ActivityResult) result);
                break;
            default:
                Mat_Filter_full_view_fragment.onPermissionResult(fragment, (java.lang.Boolean) result);
                break;
        }
    }
}
