/*
 * Activity-result callback for Mat_Image_show that casts the untyped result by action code: an
 * ActivityResult for code 0, a Boolean otherwise.
 */
package brinoria.matrimony_lib.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ImageShowResultListener implements ActivityResultCallback {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Image_show imageShow;

    public ImageShowResultListener(Mat_Image_show imageShow, int action) {
        this.action = action;
        this.imageShow = imageShow;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                Mat_Image_show.onShareResult(this.imageShow, (ActivityResult) obj);
                return;
            // Every code other than 0 expects a Boolean, and any other type makes the cast throw
            // ClassCastException.
            default:
                Mat_Image_show.onPermissionResult(this.imageShow, (Boolean) obj);
                return;
        }
    }
}
