package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Image_show: 0 is call, 1 download, 2 share and 3 next. Every other value,
 * not only 4, goes to the previous photo.
 */
public final class ImageShowClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Image_show imageShow;

    public ImageShowClickListener(Mat_Image_show imageShow, int action) {
        this.action = action;
        this.imageShow = imageShow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Image_show.onCallClick(this.imageShow, view);
                return;
            case 1:
                Mat_Image_show.onDownloadClick(this.imageShow, view);
                return;
            case 2:
                Mat_Image_show.onShareClick(this.imageShow, view);
                return;
            case 3:
                Mat_Image_show.onNextClick(this.imageShow, view);
                return;
            default:
                Mat_Image_show.onPreviousClick(this.imageShow, view);
                return;
        }
    }
}
