package pages;

import android.app.Activity;
import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of activity_virathalu_view.xml: m is the pager, p the "n / count" label. */
public final class PagerBinding {
    public final View m;
    public final View p;

    public PagerBinding(Activity activity) {
        m = activity.findViewById(R.id.view_pager);
        p = activity.findViewById(R.id.text_count);
    }
}
