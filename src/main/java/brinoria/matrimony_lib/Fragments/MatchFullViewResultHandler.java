/*
 * Delivers Activity Result API callbacks for a Mat_Match_full_view_fragment, casting the untyped
 * result according to the selector before passing it to a static handler.
 */
package brinoria.matrimony_lib.Fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MatchFullViewResultHandler implements ActivityResultCallback {
    public final int selector;
    public final Mat_Match_full_view_fragment fragment;

    public MatchFullViewResultHandler(Mat_Match_full_view_fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (selector) {
            case 0:
                Mat_Match_full_view_fragment.onLauncherResult(fragment, (ActivityResult) result);
                break;
            default:
                Mat_Match_full_view_fragment.onPermissionResult(fragment, (java.lang.Boolean) result);
                break;
        }
    }
}
