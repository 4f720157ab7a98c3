package brinoria.matrimony_lib.Activity;

import android.view.View;

/**
 * Click handler for Mat_Image_show: 0 is call, 1 change, 2 back and 3 delete. Every other value,
 * not only 4, saves.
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
                Mat_Image_show.onChangeClick(this.imageShow, view);
                return;
            case 2:
                Mat_Image_show.onBackClick(this.imageShow, view);
                return;
            case 3:
                Mat_Image_show.onDeleteClick(this.imageShow, view);
                return;
            default:
                Mat_Image_show.onSaveClick(this.imageShow, view);
                return;
        }
    }
}
