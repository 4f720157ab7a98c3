package k4;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Glide's circle crop. */
public final class j_2 extends CircleCrop {
}
