package brinoria.diya_library.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/** The shop's zoomable image: the PDF store's TouchImageView under the shop's name. */
public class TouchImageView extends brinoria.pdf.store.library.imageslider.TouchImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
