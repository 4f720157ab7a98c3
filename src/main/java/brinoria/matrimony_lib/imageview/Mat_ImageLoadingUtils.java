package brinoria.matrimony_lib.imageview;

import android.content.Context;
import android.graphics.BitmapFactory;

/** Sample size for decoding a photo no larger than needed. */
public final class Mat_ImageLoadingUtils {
    public Mat_ImageLoadingUtils(Context context) {
    }

    /** The largest power of two that keeps both sides at or above the requested size. */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
