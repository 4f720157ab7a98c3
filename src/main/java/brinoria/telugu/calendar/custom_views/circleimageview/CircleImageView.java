package brinoria.telugu.calendar.custom_views.circleimageview;

import android.content.Context;
import android.util.AttributeSet;

/** The circular image view of de.hdodenhof's library, under the package the layouts and holders use. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
